/*
 * Holds the editable layout of one product page and draws it through a ProductRenderer. Messages
 * and image pickers live in parallel lists, where the entries at the same index belong together.
 * The signature, locomotion and yakety yak each pair one instance with one rect, and every rect is
 * in product coordinates. prepare computes mScale from the display size and must run before the
 * render helpers, which scale rects, transforms, widths and font sizes by it. Serialization is
 * written by hand in writeObject and readObject, which must read exactly what was written, in the
 * same order.
 */
package agi.app.product;

import agi.product.PathWrapper;
import agi.product.AnimationInfo;
import agi.product.TextElement;
import agi.product.ProductRenderer;
import agi.product.PathContainer;
import agi.product.FaceLayout;
import agi.product.ProductImage;
import agi.product.instance.ImagePicker;
import agi.product.instance.Locomotion;
import agi.product.instance.Message;
import agi.product.instance.Signature;
import agi.product.instance.ProductImageWrapper;
import agi.product.instance.TextPropertiesWrapper;
import agi.product.instance.PathsWrapper;
import agi.product.text.LineInfo;
import agi.product.util.GeometryUtils;
import agi.product.util.Path;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Be very careful editing this class. It is serialized and thus is very easy to
 * make incompatible changes.
 */
public abstract class DefaultEditablePage implements ProductPage, Serializable {
	/**
	 * Changing this value makes pages serialized under the old value fail to read back.
	 */
	private static final long serialVersionUID = 1730473988429613347L;

	/**
	 * Size of the whole product. Every other rect is relative to it, and prepare divides by its
	 * width and height.
	 */
	protected RectF mProductSize;
	/**
	 * Rounded page rect in display pixels, set by prepare and not serialized.
	 */
	protected RectF mPageRect;
	/**
	 * Only stored and handed back through setDefaultPageRect and getDefaultPageRect, and not
	 * serialized.
	 */
	private RectF mScaledPageRect;

	protected RectF mSignatureRect;
	protected RectF mLocomotionRect;
	protected RectF mYaketyYakRect;

	protected PathContainer mSignature;
	protected AnimationInfo mLocomotion;
	protected FaceLayout mYaketyYak;
	
	/**
	 * Index i of mMessages goes with index i of mMessageRects. renderMessages and writeObject look
	 * up each rect by the message index, so the rect list must be at least as long as the message
	 * list.
	 */
	protected List<TextElement> mMessages = new ArrayList<TextElement>();
	protected List<RectF> mMessageRects = new ArrayList<RectF>();

	/**
	 * Index i of mImagePickers goes with index i of mPickerRects. renderImagePickers reads a rect
	 * for every picker, so a shorter rect list makes it fail.
	 */
	protected List<ProductImage> mImagePickers = new ArrayList<ProductImage>();
	protected List<RectF> mPickerRects = new ArrayList<RectF>();

	/**
	 * Supplies instance ids. Field initializers do not run when a Serializable object is read
	 * back, which is why readObject creates a new Random.
	 */
	private Random mRandom = new Random();
	/**
	 * Color given to new signatures when setSignatureRect passes an empty color. A non-empty color
	 * replaces it for later signatures too.
	 */
	private String mDefaultSignatureColor = "#000000";
	
	/**
	 * Written and read with the page, but nothing else in this class uses it.
	 */
	String mDefaultFont;
	float mDefaultFontSize;
	/**
	 * Display scale from the last prepare call. It starts at 1 for new pages, but a page read back
	 * skips this initializer, so it reads 0 until prepare runs.
	 */
	private float mScale = 1;

	/**
	 * @param productSize the rectangle indicating the size of this product. All positioning
	 * and sizing is relative to it.
	 */
	public DefaultEditablePage(RectF productSize) {
		mProductSize = productSize;
	}

	@Override
	public RectF getProductSize() {
		return mProductSize;
	}
	
	protected RectF scaleRect(RectF rectF, float scale) {
        // Every edge is multiplied, so the rect moves as well as shrinks: (10, 20, 110, 70) at 0.5
        // becomes (5, 10, 55, 35). A new rect is returned and the input is left unchanged.
        return new RectF(rectF.left * scale, rectF.top * scale, rectF.right * scale, rectF.bottom * scale);
    }
	
	@Override
	public void setDefaultPageRect(RectF scaledPageRect) {
	    mScaledPageRect = scaledPageRect;
	}
	
	@Override
	public RectF getDefaultPageRect() {
	    return mScaledPageRect;
	}

	/**
	 * Computes the scale and the page rect for the display size and passes the page rect
	 * to the renderer.
	 * 
	 * @param productRenderer
	 * @param displaySize
	 * @param pageNumber
	 */
	protected void prepare(ProductRenderer productRenderer, RectF displaySize, int pageNumber) {
		// Fits the product in the display while keeping its aspect ratio. A 500 x 700 product in a
		// 1000 x 1000 display gives min(2, 1.43) = 1.43, limited by the height.
		mScale = Math.min(displaySize.width() / mProductSize.width(), displaySize.height() / mProductSize.height());
		
		RectF scaledRect = scaleRect(mProductSize, mScale);
		
        // Edges are rounded to whole pixels, so in that example a product at the origin becomes
        // (0, 0, 714, 1000). The background is then drawn in this rect as part of prepare.
        mPageRect = new RectF(Math.round(scaledRect.left), Math.round(scaledRect.top), Math.round(scaledRect.right), Math.round(scaledRect.bottom));
		productRenderer.renderBackground(mPageRect);
	}

	/**
	 * Both render overloads are empty here, so a page only draws what an overriding class calls.
	 */
	@Override
	public void render(ProductRenderer productRenderer, RectF displaySize) {
	}
	
	@Override
	public void render(ProductRenderer productRenderer, RectF displaySize, RenderableCard card) {
	}
	
	/**
	 * Renders the photo pickers.
	 * 
	 * @param productRenderer
	 * @param displaySize
	 * @param card
	 */
	protected void renderImagePickers(ProductRenderer productRenderer, RectF displaySize, RenderableCard card) {
		// n comes from the picker list, and each picker is paired with the rect at the same index.
		for (int i = 0, n = mImagePickers.size(); i < n; ++i) {
			renderImagePicker(productRenderer, displaySize, mImagePickers.get(i), mPickerRects.get(i), card);
		}
	}
	
	protected void renderImagePicker(ProductRenderer productRenderer, RectF displaySize, ProductImage imgPicker, RectF imgRect, RenderableCard card) {
        // A null entry is skipped. A picker with a non-empty image URI draws its drawable with its
        // stored transform scaled by mScale. Any other picker is drawn as an empty area through
        // renderImage.
        if (imgPicker != null) {
            if (imgPicker.getImageUri() != null && !"".equals(imgPicker.getImageUri().toString())) {
                // Copying first means the scaling works on a new Matrix rather than the picker's
                // own one.
                Matrix serverTransform = new Matrix(imgPicker.getImageTransform());
                Matrix scaledTransform = GeometryUtils.scaleMatrix(serverTransform, mScale);

                ProductImageWrapper imageWrapper = 
                        new ProductImageWrapper(productRenderer, imgPicker, this, displaySize, mProductSize);

                productRenderer.renderImageDrawable(imageWrapper, scaleRect(imgRect, mScale), imgPicker.getImageDrawable(), scaledTransform);
                // The foreground follows each filled picker, so it is drawn over the photo. Empty
                // pickers get no foreground from here.
                renderForeground(productRenderer);
            } else {
                productRenderer.renderImage(new ProductImageWrapper(productRenderer, imgPicker, this, displaySize, mProductSize), scaleRect(imgRect, mScale));
            }
        }
    }
	
	/**
	 * Renders the editable text
	 * 
     * @param productRenderer
     * @param displaySize
     * @param card
     */
    protected void renderMessages(ProductRenderer productRenderer, RectF displaySize, RenderableCard card) {

        for (int i = 0, n = mMessages.size(); i < n; ++i) {
            TextElement message = mMessages.get(i);
            RectF messageRect = mMessageRects.get(i);
            renderMessage(productRenderer, displaySize, message, messageRect, card);
        }
    }
    
    protected void renderMessage(ProductRenderer productRenderer, RectF displaySize, TextElement message, RectF messageRect, RenderableCard card) {
        // the message has neither a prompt nor a text yet
        if (TextUtils.isEmpty(message.getPrompt()) && TextUtils.isEmpty(message.getText())) {
            // There is nothing to lay out, so only the empty text field is drawn in its scaled
            // rect.
            productRenderer.renderText(new TextPropertiesWrapper(card, productRenderer, message, displaySize, this), scaleRect(messageRect, mScale));

        } else {
            
            // Stored line breaks are used when present; otherwise a single line is built below.
            LineInfo[] lineInfo = message.getLineInfo();
            
            if (lacksLineInfo(message)) {
                String messageText = message.getText();
                String messagePrompt = message.getPrompt();
                
                // Empty text falls back to the prompt, so a message with text "" and prompt "Name"
                // is laid out as the one line "Name".
                if ("".equals(messageText)) {
                    if (!"".equals(messagePrompt)) {
                        messageText = messagePrompt;
                    } else {
                        messageText = "";
                    }
                }
                
                // When both text and prompt are empty, lineInfo stays null and is passed on as is.
                if (!"".equals(messageText)) {
                    lineInfo = new LineInfo[] { new LineInfo(messageText) };
                }
            }

            TextPropertiesWrapper textPropertiesWrapper = new TextPropertiesWrapper(card, productRenderer, message, displaySize, this);
            textPropertiesWrapper.setAnchor(message.getAnchor());
            
            // Line metrics and font size are scaled by mScale, so a size 20 message at scale 0.5
            // is drawn at 10. The text argument is the message's own text, not the prompt
            // fallback.
            LineInfo[] scaledLineInfos = LineInfo.scale(lineInfo, mScale);
            productRenderer.renderTextLayout(textPropertiesWrapper, scaleRect(messageRect, mScale), message.getText(),
                    message.getFont(), message.getColor(), message.getSize() * mScale, message.getTransform(), scaledLineInfos);
        }
    }

	private boolean lacksLineInfo(TextElement message) {
        return message.getLineInfo() == null;
    }
    
	protected void renderBackground(ProductRenderer productRenderer) {
		// Draws the image from getBackgroundUri with an identity matrix. A null URI draws nothing.
		Uri bgUri = getBackgroundUri();
		
		if (bgUri != null) {
			productRenderer.renderImageTransform(bgUri, new Matrix());
		}
	}

	protected abstract Uri getBackgroundUri();
	
	protected void renderForeground(ProductRenderer productRenderer) {
		// getForegroundUri returns null here, so nothing is drawn unless it is overridden.
		Uri fgUri = getForegroundUri();
		
		if (fgUri != null) {
			productRenderer.renderImageTransform(fgUri, new Matrix());
		}
	}
	/**
	 * A signature with no paths is drawn as an empty field through renderPaths. Otherwise each path
	 * is drawn with its width scaled, so 4 at 0.5 becomes 2.
	 */
	protected void renderSignature(ProductRenderer productRenderer, RectF displaySize, RenderableCard card) {
		// With no signature nothing is drawn. One exists after setSignatureRect with a color,
		// after setSignatureInstance, or after readObject found one.
		if (mSignature != null) {
			PathsWrapper pathsWrapper = new PathsWrapper(card, productRenderer, mSignature, displaySize, this);
			if (mSignature.getPaths().size() == 0) {
				productRenderer.renderPaths(pathsWrapper, scaleRect(mSignatureRect, mScale));
			} else {
				// One matrix and one scaled rect serve every path. The matrix scales path
				// coordinates by mScale, matching the scaled stroke width.
				Matrix scaleMatrix = new Matrix();
				scaleMatrix.setScale(mScale, mScale);
				for (PathWrapper p : mSignature.getPaths()) {
					productRenderer.renderPath(pathsWrapper, scaleRect(mSignatureRect, mScale), new Path(p.path), p.color, p.width * mScale, scaleMatrix, p.getPathOperations());
				}
			}
		}
	}
	
	protected Uri getForegroundUri() {
		return null;
	}
	
	public float getScale() {
	    return mScale;
	}

	@Override
	public int getPageNumber() {
		return 0;
	}

	@Override
	public boolean hasCustomizations() {
		// True as soon as any picker has a non-empty image URI, any message has non-empty text, or
		// the signature holds at least one path. Prompts, locomotion and yakety yak do not count.
		boolean customizations = false;
		for (int i = 0; i < mImagePickers.size(); ++i) {
			ProductImage p = mImagePickers.get(i);
			
			Uri imageUri = p.getImageUri();
			customizations |= imageUri != null && !"".equals(imageUri.toString());
		}

		for (int i = 0; i < mMessages.size(); ++i) {
			TextElement t = mMessages.get(i);
			
			String text = t.getText();
			customizations |= text != null && !"".equals(text);
		}
		customizations |= (mSignature != null && mSignature.getPaths().size() > 0);
		return customizations;
	}

	public boolean isSpread() {
		return false;
	}

	/**
	 * Adds a text element to render
	 * 
	 * @param rect the bounds of the text to render
	 */
	@Override
	public void addMessage(RectF rect, String anchor, String prompt, float size, String text, String font, String color) {
		// addMessage takes the anchor before the prompt, while createMessage takes the prompt
		// first. The message and its rect are appended together so their indexes stay aligned.
		TextElement message = createMessage(prompt, anchor, size, text, font, color);
		mMessages.add(message);
		mMessageRects.add(rect);
	}

	@Override
	public void addPhotoPickerRect(RectF rect) {
        // The rect and a new picker are appended together to keep both lists the same length.
        mPickerRects.add(rect);
        mImagePickers.add(createImagePicker());
    }

	public void setImagePickers(List<ProductImage> imagePickers) {
	    // Replaces the list itself. Pair it with setPhotoPickerRects so both lists keep matching
	    // lengths.
	    mImagePickers = imagePickers;
	}
	
	public void setPhotoPickerRects(List<RectF> photoPickerRects) {
	    mPickerRects = photoPickerRects;
	}
	
	/**
	 * Adds a locomotion instance sized to the given rect.
	 */
	@Override
	public void addLocomotion(RectF rect, String assetId, float programElementX, float programElementY) {
        // The casts truncate, so a 120.7 x 80.9 rect gives a 120 x 80 asset.
        int assetWidth = (int) rect.width(); 
        int assetHeight = (int) rect.height();
        
        // Replaces any earlier locomotion. The last argument is a random int from mRandom passed
        // through Math.abs.
        mLocomotion = new Locomotion(assetId, assetWidth, assetHeight, programElementX, programElementY, Math.abs(mRandom.nextInt()));
        mLocomotionRect = rect;
    }
	
	/**
	 * Adds a yakety yak instance.
	 * 
	 * @param rect
	 * @param yaketyYakInstance
	 */
	@Override
	public void addYaketyYak(RectF rect, FaceLayout yaketyYakInstance) {
        // Replaces any earlier instance and rect.
        mYaketyYak = yaketyYakInstance; 
        mYaketyYakRect = rect;
    }
	
	private ProductImage createImagePicker() {
		return new ImagePicker(Math.abs(mRandom.nextInt()));
	}

	private TextElement createMessage(String prompt, String anchor, float size, String text, String font, String color) {
		// The constructor takes no text, so the text is set afterwards.
		TextElement message = new Message(prompt, anchor, size, Math.abs(mRandom.nextInt()), font, color);
		message.setText(text);
		
		return message;
	}

	public void setMessageInstances(List<TextElement> messages) {
	    mMessages = messages;
	}
	
	/**
     * Creates a signature; a non-empty color becomes the default signature color.
     */
    private PathContainer createSignature(String defaultSignatureColor) {
        // A null or empty color keeps the stored default. A non-empty color also becomes the
        // default for every later signature.
        if (!TextUtils.isEmpty(defaultSignatureColor)) {
            mDefaultSignatureColor = defaultSignatureColor;
        }
        
        return new Signature(mDefaultSignatureColor, Math.abs(mRandom.nextInt()));
    }
	
	@Override
	public List<ProductImage> getImagePickerInstances() {
		return mImagePickers;
	}

	@Override
	public List<RectF> getImagePickerRects() {
		return mPickerRects;
	}

	@Override
	public List<TextElement> getMessageInstances() {
		return mMessages;
	}

	@Override
	public List<RectF> getMessageRects() {
		return mMessageRects;
	}  
	
	public void setMessageRects(List<RectF> messageRects) {
	    mMessageRects = messageRects;
	}

	@Override
	public PathContainer getSignatureInstance() {
		return mSignature;
	}

	public String getDefaultSignatureColor() {
        return mDefaultSignatureColor;
    }
	
	public void setSignatureInstance(PathContainer signature) {
	    mSignature = signature;
	}
	
	@Override
	public RectF getSignatureRect() {
		return mSignatureRect;
	}

	/**
     * Sets the signature rect and creates a new signature instance
     * @param bounds
     * @param defaultSignatureColor
     */
    @Override
    public void setSignatureRect(RectF bounds, String defaultSignatureColor) {
        mSignatureRect = bounds;
        // A new signature is always created, so the paths in the previous one are dropped. The
        // one-argument overload keeps them.
        mSignature = createSignature(defaultSignatureColor);
    }

    /**
     * Sets the signature rect and keeps the current signature instance
     * @param bounds
     */
    public void setSignatureRect(RectF bounds) {
        mSignatureRect = bounds;
    }
    
	@Override
	public AnimationInfo getLocomotionInstance() {
		return mLocomotion;
	}

	@Override
	public RectF getLocomotionRect() {
		return mLocomotionRect;
	}

	@Override
	public FaceLayout getYaketyYakInstance() {
		return mYaketyYak;
	}

	@Override
    public RectF getYaketyYakRect() {
        return mYaketyYakRect;
    }
	
	/**
	 * Writes a fixed sequence: product size, optional signature rect, picker rects, optional
	 * signature, each message followed by its rect, the pickers, optional default font, optional
	 * signature color, font size, then optional locomotion and optional yakety yak, each followed
	 * by its rect. Each optional item is preceded by a boolean flag.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
        // Each rect is written as four floats in the order left, top, right, bottom.
        out.writeFloat(mProductSize.left);
        out.writeFloat(mProductSize.top);
        out.writeFloat(mProductSize.right);
        out.writeFloat(mProductSize.bottom);
        
        out.writeBoolean(mSignatureRect != null);
        if (mSignatureRect != null) {
            out.writeFloat(mSignatureRect.left);
            out.writeFloat(mSignatureRect.top);
            out.writeFloat(mSignatureRect.right);
            out.writeFloat(mSignatureRect.bottom);
        }
        
        // Picker rects come here, before the signature, while the pickers themselves come after
        // the messages. readObject follows the same split.
        out.writeInt(mPickerRects.size());
        for (int i = 0; i < mPickerRects.size(); ++i) {
            RectF photoPickerRect = mPickerRects.get(i);
            
            out.writeFloat(photoPickerRect.left);
            out.writeFloat(photoPickerRect.top);
            out.writeFloat(photoPickerRect.right);
            out.writeFloat(photoPickerRect.bottom);
        }
        
        out.writeBoolean(mSignature != null);
        if (mSignature != null) {
            out.writeObject(mSignature);
        }
        
        out.writeInt(mMessages.size());
        for (int i = 0; i < mMessages.size(); ++i) {
            // Each message's rect is looked up by the message index.
            out.writeObject((TextElement) mMessages.get(i));
            
            RectF messageRect = mMessageRects.get(i);
            out.writeFloat(messageRect.left);
            out.writeFloat(messageRect.top);
            out.writeFloat(messageRect.right);
            out.writeFloat(messageRect.bottom);
        }

        out.writeInt(mImagePickers.size());
        for (int i = 0; i < mImagePickers.size(); ++i) {
            out.writeObject(mImagePickers.get(i));
        }
        
        out.writeBoolean(mDefaultFont != null);
        if (mDefaultFont != null) {
            out.writeUTF(mDefaultFont);
        }
        
        out.writeBoolean(mDefaultSignatureColor != null);
        if (mDefaultSignatureColor != null) {
            out.writeUTF(mDefaultSignatureColor);
        }
        
        // The font size has no flag and is always written.
        out.writeFloat(mDefaultFontSize);
        
        out.writeBoolean(mLocomotion != null);
        if (mLocomotion != null) {
            // A locomotion is written with its rect, so the rect must be set whenever the instance
            // is; addLocomotion sets both.
            out.writeObject(mLocomotion);
            out.writeFloat(mLocomotionRect.left);
            out.writeFloat(mLocomotionRect.top);
            out.writeFloat(mLocomotionRect.right);
            out.writeFloat(mLocomotionRect.bottom);
        }
        
        out.writeBoolean(mYaketyYak != null);
        if (mYaketyYak != null) {
            out.writeObject(mYaketyYak);
            out.writeFloat(mYaketyYakRect.left);
            out.writeFloat(mYaketyYakRect.top);
            out.writeFloat(mYaketyYakRect.right);
            out.writeFloat(mYaketyYakRect.bottom);
        }
    }

    /**
     * Reads exactly what writeObject wrote. mScale, mPageRect and mScaledPageRect are not restored
     * and keep Java defaults until set again.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers are skipped when reading back, so without this line mRandom would be
        // null.
        mRandom = new Random();
        mProductSize = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        
        if (in.readBoolean()) {
            mSignatureRect = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        }
        
        int picSize = in.readInt();
        // The lists are created here for the same reason. The picker list stays empty until after
        // the messages, matching the write order.
        mImagePickers = new ArrayList<ProductImage>();
        mPickerRects = new ArrayList<RectF>();
        for (int i = 0; i < picSize; ++i) {
            RectF photoPickerRect = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
            
            mPickerRects.add(photoPickerRect);
        }
               
        if (in.readBoolean()) {
            mSignature = (PathContainer) in.readObject();
        }
        
        int messageSize = in.readInt();
        mMessages = new ArrayList<TextElement>();
        mMessageRects = new ArrayList<RectF>();
        for (int i = 0; i < messageSize; ++i) {
            mMessages.add((TextElement) in.readObject());
            mMessageRects.add(new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat()));
        }
        
        int imagePickerSize = in.readInt();
        for (int i = 0; i < imagePickerSize; ++i) {
            mImagePickers.add((ProductImage) in.readObject());
        }
        
        if (in.readBoolean()) {
            mDefaultFont = in.readUTF();
        }
        
        if (in.readBoolean()) {
            mDefaultSignatureColor = in.readUTF();
        }
        
        mDefaultFontSize = in.readFloat();
        
        if (in.readBoolean()) {
            mLocomotion = (AnimationInfo) in.readObject();
            mLocomotionRect = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        }
        
        if (in.readBoolean()) {
            mYaketyYak = (FaceLayout) in.readObject();
            mYaketyYakRect = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        }
    }
}
