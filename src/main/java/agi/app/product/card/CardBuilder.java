/*
 * Turns parsed card SVG into a DefaultRenderableCard. createCard sets the size, bleeds and flags;
 * build then walks each page node and places text slots, photo pickers, a signature box, moving
 * images and yak figures on the matching ProductPage. Sizes and image URLs for the signature,
 * locomotion and yak parts come from regular-expression searches over librarySvg, which
 * CardBuildTask must set before build runs. The card field is filled at the start of build and
 * read by the helpers after it.
 */
package agi.app.product.card;

import agi.app.cardbuilder.svg.LocomotionNode;
import agi.app.cardbuilder.svg.MessageNode;
import agi.app.cardbuilder.svg.SvgDefsParser;
import agi.app.cardbuilder.svg.SvgNode;
import agi.app.cardbuilder.svg.SvgParser;
import agi.app.cardbuilder.svg.SvgParser.UseElement;
import agi.app.cardbuilder.svg.YakNode;
import agi.app.product.DefaultRenderableCard;
import agi.app.product.ProductPage;
import agi.client.catalog.Product3;
import agi.product.RenderableProduct;
import agi.product.callback.ProductCallback;
import agi.product.callback.ProductTag;
import agi.product.instance.YaketyYak;
import agi.product.primitives.Image;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Node;

/**
 * Builds an in-memory representation of a product card given a product model
 * object and callback.
 */
public class CardBuilder implements ProductTag {

	Context context;
	Product3 product;
	DefaultRenderableCard card;
	String librarySvg = "";
	String baseUrl;
	String mainSvg;

	public CardBuilder(Context ctx, Product3 product, String baseUrl, String mainSvg) {
		this.baseUrl = baseUrl;
		// The application context is stored instead of the one passed in; the background task
		// reads this field later.
		this.context = ctx.getApplicationContext();
		this.product = product;
		this.mainSvg = mainSvg;
	}

	/**
	 * Each call starts a new background task; AsyncTask requires execute to be called from the
	 * main thread, and the callback fires there when the build ends.
	 */
	public void load(ProductCallback callback) {
		CardBuildTask task = new CardBuildTask(this, callback);
		task.execute();
	}

	public RenderableProduct build(SvgParser parser, SvgDefsParser definesParser) {
		card = createCard(parser);
		card.setMainSvgTemplate(mainSvg);
		List<String> backgrounds = new ArrayList<String>();
		int numPages = card.getPages().size();
		// Pages are numbered from 1, matching SVG nodes named "page_1", "page_2" and so on;
		// backgrounds gets one entry per page, in that order.
		for (int i = 1; i <= numPages; i++) {
			String pageName = "page_" + i;
			Node pageNode = parser.getNamedNode(pageName);
			ProductPage page = (ProductPage) card.getPage(i);
			backgrounds.add(parser.findImageHref(pageNode, definesParser));

			List<UseElement> useElements = parser.getUseElements(pageNode);
			for (UseElement e : useElements) {
				// Drops the leading "#" of the fragment reference, so "#msg1" looks up the
				// definition "msg1".
				String nestedId = e.getHref().substring(1);
				if (e.isTextElement()) {
					MessageNode slot = definesParser.getSlot(nestedId);
					addMessage(e, slot, page);
				} else if (e.isPhotoElement()) {
					SvgNode image = definesParser.getEntry(nestedId);
					addPhoto(e, image, page);
				} else if (e.isSignatureElement()) {
					addSignature(e, librarySvg, page);
				} else if (e.isLocomotionElement()) {
					LocomotionNode motion = (LocomotionNode) definesParser.getEntry(nestedId);
					addLocomotion(e, motion, librarySvg, page);
				} else if (e.isYakElement()) {
					YakNode yak = (YakNode) definesParser.getEntry(nestedId);
					addYak(e, yak, librarySvg, page);
				}
			}
			
			// Both read librarySvg rather than the page, so every page sets the same card-wide
			// glitter and audio values.
			checkGlitter(librarySvg, page, pageNode);
			addAudio(librarySvg);
		}

		card.setBackgroundImages(backgrounds);

		return card;
	}

	private void addSignature(UseElement element, String svg, ProductPage page) {
		float x = element.getX();
		float y = element.getY();
		Pattern sigPattern = Pattern
				.compile("id=\"signature\" width=\"([\\d.]+)\" height=\"([\\d.]+)\"");
		Matcher matcher = sigPattern.matcher(svg);
		// With no match, group throws IllegalStateException. A library without a signature element
		// whose width and height appear in exactly this order therefore fails the whole build, and
		// CardBuildTask reports the error.
		matcher.find();
		float width = Float.parseFloat(matcher.group(1));
		float height = Float.parseFloat(matcher.group(2));
		RectF bounds = new RectF(x, y, x + width, y + height);
		String strokeColor = findStrokeColor(svg);
		page.setSignatureRect(bounds, strokeColor);
	}

	String findStrokeColor(String svg) {
		// Takes the first stroke attribute anywhere in the text: six hex digits with "#", or three
		// with or without it. "#1A2B3C" and "abc" are both returned as written, and no match gives
		// an empty string.
		Pattern colorPattern = Pattern.compile("stroke=\"(#[A-Fa-f0-9]{6}|#?[A-Fa-f0-9]{3})\"");
		Matcher matcher = colorPattern.matcher(svg);
		if (matcher.find()) {
			return matcher.group(1);
		} else {
			return "";
		}
	}

	private void addPhoto(UseElement e, SvgNode image, ProductPage page) {
		float x = e.getX();
		float y = e.getY();
		float width = image.getWidth();
		float height = image.getHeight();
		RectF rect = new RectF(x, y, x + width, y + height);
		page.addPhotoPickerRect(rect);
	}

	private void addMessage(UseElement e, MessageNode message, ProductPage page) {
		float x = e.getX();
		float y = e.getY();
		// A use element whose slot has no definition adds nothing to the page.
		if (null != message) {
			float width = message.getWidth();
			float height = message.getHeight();
			String fontFamily = message.getFontFamily();
			String fontFill = message.getFill();
			float fontSize = message.getFontSize();
			String textAnchor = message.getTextAnchor();
			RectF rect = new RectF(x, y, x + width, y + height);
			String text = e.getText();
			String prompt = e.getPrompt();
			page.addMessage(rect, fontFamily, fontFill, fontSize, text, prompt, textAnchor);
		}
	}

	private void checkGlitter(String main, ProductPage page, Node pageNode) {
		Pattern pattern = Pattern.compile("agi:type=\"glitter-effect\"");
		Matcher matcher = pattern.matcher(main);
		boolean found = matcher.find();
		card.setHasGlitter(found);
	}

	private void addAudio(String svg) {
		// The href's last two path parts give the audio type and a single-digit index:
		// ".../voice_clip/3" with type="audio/mpeg" yields "voice_clip" and 3. Only the first
		// match counts.
		Pattern pattern = Pattern.compile("xlink:href=\".*/([a-z_]*)/(\\d)\" type=\"audio/mpeg\"");
		Matcher matcher = pattern.matcher(svg);
		if (matcher.find()) {
			String type = matcher.group(1);
			int index = Integer.valueOf(matcher.group(2));
			card.setAudioAssetInfo(type, index);
		}
	}

	private void addLocomotion(UseElement e, LocomotionNode motion, String svg, ProductPage page) {
		float x = e.getX();
		float y = e.getY();
		Pattern imgPattern = Pattern
				.compile("id=\"locomotor\" xlink:href=\"([^\"]+)\" width=\"([\\d.]+)\" height=\"([\\d.]+)\"");
		Matcher matcher = imgPattern.matcher(svg);
		matcher.find();
		String imageUri = matcher.group(1);
		float width = Float.parseFloat(matcher.group(2));
		float height = Float.parseFloat(matcher.group(3));
		float distance = motion.getDeltaX();
		float duration = motion.getDuration();
		RectF rect = new RectF(x, y, x + width, y + height);
		page.addLocomotion(rect, imageUri, distance, duration);
	}

	private void addYak(UseElement e, YakNode yak, String svg, ProductPage page) {
		YaketyYak product = new YaketyYak(42);
		product.setAnimation(yak.getAnimation());

		// The head is placed at the yak's origin. The left eye, pupil, bubble and shine use the
		// node's points; the right bubble and shine use its transform points.
		Image head = loadImage("head", svg);
		product.setHeadImage(head);
		product.setHeadRect(rectAt(new PointF(0, 0), head));
		product.setHeadBoundsRect(yak.getRect());

		Image eye = loadImage("eye", svg);
		product.setEyeImage(eye);
		product.setLeftEyeRect(rectAt(yak.getLeftEye(), eye));
		product.setRightEyeRect(rectAt(yak.getRightEye(), eye));

		Image pupil = loadImage("pupil", svg);
		product.setPupilImage(pupil);
		product.setLeftPupilRect(rectAt(yak.getLeftPupil(), pupil));
		product.setLeftPupilBoundsPoint(yak.getLeftEyeCenter());
		product.setLeftPupilBoundsRadius(yak.getLeftEyeRadius());
		product.setRightPupilRect(rectAt(yak.getRightPupil(), pupil));
		product.setRightPupilBoundsPoint(yak.getRightEyeCenter());
		product.setRightPupilBoundsRadius(yak.getRightEyeRadius());

		Image bubble = loadImage("bubble", svg);
		product.setBubbleImage(bubble);
		product.setLeftBubbleRect(rectAt(yak.getBubble(), bubble));
		product.setRightBubbleRect(rectAt(yak.getBubbleTransform(), bubble));

		Image shine = loadImage("shine", svg);
		product.setShineImage(shine);
		product.setLeftShineRect(rectAt(yak.getShine(), shine));
		product.setRightShineRect(rectAt(yak.getShineTransform(), shine));

		// The page rectangle is the head image's size placed at the use element's position.
		float x = e.getX();
		float y = e.getY();
		int width = head.getWidth();
		int height = head.getHeight();
		RectF rect = new RectF(x, y, x + width, y + height);
		page.addYaketyYak(rect, product);
	}

	/**
	 * Finds an image element by id, with the same attribute order as the locomotor pattern. Width
	 * and height are truncated to int, so "120.7" becomes 120; no match throws from group.
	 */
	private Image loadImage(String elementId, String svg) {
		Pattern imgPattern = Pattern.compile("id=\"" + elementId
				+ "\" xlink:href=\"([^\"]+)\" width=\"([\\d.]+)\" height=\"([\\d.]+)\"");
		Matcher matcher = imgPattern.matcher(svg);
		matcher.find();
		String imageUri = matcher.group(1);
		float width = Float.parseFloat(matcher.group(2));
		float height = Float.parseFloat(matcher.group(3));
		return new Image(imageUri, (int) width, (int) height);
	}

	/**
	 * Places the image's size at the point: point (10, 20) with a 30 by 40 image gives (10, 20,
	 * 40, 60).
	 */
	private RectF rectAt(PointF point, Image image) {
		float x = point.x;
		float y = point.y;
		int width = image.getWidth();
		int height = image.getHeight();
		RectF rect = new RectF(x, y, x + width, y + height);
		return rect;
	}

	private DefaultRenderableCard createCard(SvgParser parser) {
		int width = parser.getWidth();
		int height = parser.getHeight();
		// Fall back to the default card size when the SVG declares none
		if (width == 0 || height == 0) {
			width = 1560;
			height = 2160;
		}
		RectF bounds = new RectF(0, 0, width, height);
		boolean userRecordedAudio = parser.isUserRecordedAudio();
		boolean refreshEnabled = parser.isRefreshEnabled();
		// A last-modified value that fails to parse is logged and left as 0.
		long temp = 0;
		try {
			temp = product.getLastModified();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		final long lastModifiedEpoch = temp;
		DefaultRenderableCard card = new DefaultRenderableCard(context, bounds, lastModifiedEpoch, baseUrl,
				userRecordedAudio, refreshEnabled);
		card.setBleeds(parser.getViewBoxX(), parser.getViewBoxY(), parser.getOffsetX(),
				parser.getOffsetY());
		// librarySvg must already hold the library text here; while it is still empty, the flag is
		// false.
		boolean hasForeground = librarySvg.contains("/ioc/1");
		card.setHasIOCForeground(hasForeground);
		return card;
	}
}
