/*
 * Models a four-page folding card. Its pages are held in an EnumMap keyed by Card, and each is a
 * nested DefaultEditablePage subclass that keeps this card as its owner. Pages get their
 * background, foreground and overlay artwork as URIs that the card builds from the API key on the
 * application context, the product number and the client id, and they push images, messages and
 * signatures to a ProductRenderer in a page-specific order. The two inside pages can also be
 * viewed as one 3060-wide spread, built on demand, with right-page rects shifted by 1530. Custom
 * writeObject/readObject code writes a version tag and then each field explicitly; the Context is
 * not written, so setContext must be called after reading and before anything builds URIs or
 * resolves the cover type.
 */
package agi.app.product;

import agi.app.R;
import agi.apiclient.ApiEnvironment;
import agi.product.AnimationInfo;
import agi.product.FaceLayout;
import agi.product.ProductImage;
import agi.product.ProductRenderer;
import agi.product.instance.ImagePropertiesWrapper;
import agi.product.layout.Card;
import agi.product.layout.ProductLayout;
import app.util.Logger2;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Default implementation of a renderable card.
 */
public class DefaultRenderableCard implements RenderableCard, Serializable {
    /**
     * Used for deserialization.
     */
    private static final long serialVersionUID = -2327200649760806088L;

    /**
     * Tags passed to the renderer with each yakety-yak layer image and with the locomotion image,
     * so every drawn image is labelled with its role.
     */
    public static final String YAKETY_YAK_HEAD = "head";
    public static final String YAKETY_YAK_EYE = "eye";
    public static final String YAKETY_YAK_PUPIL = "pupil";
    public static final String YAKETY_YAK_BUBBLE = "bubble";
    public static final String YAKETY_YAK_SHINE = "shine";
    public static final String LOCOMOTION = "locomotion";

    /**
     * Page geometry in product units: outer pages are 1560 by 2160 and each inside page is 1530 by
     * 2160. The spread is exactly two inside pages wide (2 × 1530 = 3060), which is why right-page
     * rects are shifted by 1530 when a spread is assembled.
     */
    private static final RectF OUTER_PAGE_RECT = new RectF(0, 0, 1560, 2160);
    private static final RectF INSIDE_PAGE_RECT = new RectF(0, 0, 1530, 2160);
    private static final RectF SPREAD_RECT = new RectF(0, 0, 3060, 2160);

    /**
     * Holds the same value as the width of SPREAD_RECT.
     */
    @Deprecated
    public static final int IOC_SPREAD_WIDTH = 3060;



    /**
     * Used to reach the application context, which is cast to ApiEnvironment for the API key, and
     * the resources; it is not written during serialization, so it is null after readObject until
     * setContext is called.
     */
    private Context mContext;

    private RectF mProductSize;

    /**
     * Fills the product segment of proxy URIs and the {content_id} placeholder in generateUri.
     */
    private long mProductNumber;

    private String mClientId;

    /**
     * Read directly by the inside pages: when set, ioc image 1 becomes the inside background and
     * ioc image 0 moves to the left page's foreground.
     */
    boolean mHasIOCForeground;

    /**
     * Set to the product number by the constructor; only a deserialized card can hold a different
     * value.
     */
    private long mContentId;

    /**
     * Null means getCoverType falls back to the string resource; it is written as an empty string
     * and turned back into null on reading.
     */
    private String mCoverType;

    /**
     * SVG template of the product, with the inside background references replaced by page image placeholders.
     */
    private String mMainSvgTemplate;

    private boolean mAllowsRefresh;

    private boolean mAllowsUserRecordedAudio;

    /**
     * Background image per page. Entries starting with http are used as they are; other non-empty entries load the product's own
     * artwork.
     */
    List<String> mBackgroundImages;

    private boolean mHasGlitter;

    private boolean mHasFoil;

    /**
     * Bleed on each side. Defaults to zero.
     */
    private int mLeftBleed = 0;
    private int mTopBleed = 0;
    private int mRightBleed = 0;
    private int mBottomBleed = 0;

    /**
     * Type of audio asset. Empty when there is no associated audio.
     */
    private String mAudioAssetType = "";

    /**
     * Index of the audio asset to use.
     */
    private int mAudioAssetIndex;

    /**
     * EnumMap iterates in the declaration order of Card, and that order fixes the list positions
     * returned by getPages and relied on by getSvgPages.
     */
    public EnumMap<Card, ProductPage> mPages;

    /**
     * Builds the four fixed pages at once but leaves the background list null; it must be set
     * before any page's background URI is requested, since each page indexes into it.
     */
    public DefaultRenderableCard(final Context context, final RectF productSize, final long productNumber, final String clientId,
            final boolean allowsUserRecordedAudio, final boolean allowsRefresh) {
        mProductNumber = productNumber;
        mContext = context;
        mProductSize = productSize;
        mContentId = mProductNumber;
        mClientId = clientId;
        if (mPages == null) {
            mPages = createPages();
        }
        mAllowsUserRecordedAudio = allowsUserRecordedAudio;
        mAllowsRefresh = allowsRefresh;
    }

    /**
     * Cover and Back use the 1560-wide outer rect and both inside pages use the 1530-wide inside
     * rect; each page keeps this card as owner for URI building and background lookup.
     */
    private EnumMap<Card, ProductPage> createPages() {
        EnumMap<Card, ProductPage> pages = new EnumMap<Card, ProductPage>(Card.class);
        pages.put(Card.COVER, new DefaultRenderableCard.Cover(this, OUTER_PAGE_RECT));
        pages.put(Card.INSIDE_LEFT, new DefaultRenderableCard.InsideLeft(this, INSIDE_PAGE_RECT));
        pages.put(Card.INSIDE_RIGHT, new DefaultRenderableCard.InsideRight(this, INSIDE_PAGE_RECT));
        pages.put(Card.BACK, new DefaultRenderableCard.Back(this, OUTER_PAGE_RECT));
        return pages;
    }

    /**
     * Always true, so getSvgPages always takes its spread branch.
     */
    @Override
    public boolean isModernProduct() {
        return true;

    }

    @Override
    public List<ProductLayout> getPages() {
        // Builds a new list on each call, so changing the list leaves mPages alone, though the
        // page objects themselves are shared.
        List<ProductLayout> pages = new ArrayList<ProductLayout>();
        for (Map.Entry<Card, ProductPage> entry : mPages.entrySet()) {
            pages.add(entry.getValue());
        }
        return pages;
    }

    @Override
    public List<ProductLayout> getSvgPages() {
        List<ProductLayout> pages = getPages();
        if (isModernProduct()) {
            List<ProductLayout> newPages = new ArrayList<ProductLayout>();

            // Positions 0 to 3 follow Card order. The result has three entries, with the pages at
            // positions 1 and 2 merged into a freshly built spread, which requires both to be
            // DefaultEditablePage instances.
            newPages.add(pages.get(0));
            newPages.add(new DefaultRenderableCard.InsideSpread(this, SPREAD_RECT, (DefaultEditablePage) pages.get(1),
                    (DefaultEditablePage) pages.get(2)));
            newPages.add(pages.get(3));

            pages = newPages;
        }

        return pages;
    }

    @Override
    public ProductLayout getPage(final int i) {
        // Page number 23 is not stored: a new spread is built from pages 2 and 3 on each call, so
        // it reflects their contents at that moment. Other numbers are found by a linear search
        // over the stored pages, and an unknown number such as 5 throws IllegalArgumentException.
        if (i == DefaultRenderableCard.InsideSpread.PAGE_NUMBER) {
            return new DefaultRenderableCard.InsideSpread(this, SPREAD_RECT, (DefaultEditablePage) getPage(2),
                    (DefaultEditablePage) getPage(3));
        } else {
            for (ProductLayout p : getPages()) {
                if (p.getPageNumber() == i) {
                    return p;
                }
            }
            throw new IllegalArgumentException(String.format("Page %s does not exist", i));
        }
    }

    @Override
    public ProductLayout getPage(final Card card) {
        // Looks up the stored page directly; a Card without an entry yields null.
        return mPages.get(card);

    }

    @Override
    public boolean hasCustomizations() {
        // True as soon as any stored page reports customizations; Back always reports false, so
        // only the other three pages can make this true.
        for (ProductLayout p : getPages()) {
            if (p.hasCustomizations()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Uri> getImageUri() {
        // Collects URIs in page order and skips pages whose picker list is null and pickers that
        // have no image; the cast expects every stored page to be a ProductPage.
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (ProductLayout p : getPages()) {
            List<ProductImage> pickers = ((ProductPage) p).getImagePickerInstances();
            if (pickers != null) {
                for (ProductImage prop : pickers) {
                    Uri uri = prop.getImageUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            }
        }
        return uris;
    }

    public List<String> getBackgroundImages() {
        return mBackgroundImages;
    }

    @Override
    public void setBackgroundImages(final List<String> backgroundImages) {
        // Stores the list reference as given; the pages read entries 0 to 3 from it, so it needs
        // one entry per page.
        mBackgroundImages = backgroundImages;
    }

    public void setHasIOCForeground(final boolean hasIocForeground) {
        mHasIOCForeground = hasIocForeground;
    }

    @Override
    @Deprecated
    public String getDefaultColor() {
        return null;
    }

    @Override
    public String getClientId() {
        return mClientId;
    }

    @Override
    public RectF getProductSize() {
        return mProductSize;
    }

    @Override
    public long getContentId() {
        return mContentId;
    }

    @Override
    public void setContext(final Context context) {
        mContext = context;
    }

    @Override
    public float getScale(final int pageNumber) {
        // Resolves the page through getPage(int), so 23 scales a newly built spread and an unknown
        // number throws.
        return ((DefaultEditablePage) getPage(pageNumber)).getScale();
    }

    /**
     * Passes this card to the page, so the page's render path can use the card's URIs and
     * settings.
     */
    @Override
    public void renderPage(final int pageNumber, final ProductRenderer renderer, final RectF size) {
        ((ProductPage) getPage(pageNumber)).render(renderer, size, this);
    }

    @Override
    public boolean hasGlitter() {
        return mHasGlitter;
    }

    @Override
    public void setHasGlitter(final boolean hasGlitter) {
        mHasGlitter = hasGlitter;
    }

    @Override
    public Uri getGlitterBase() {
        // The glitter layers are fixed artwork names, loaded through the proxy at image index 0.
        return buildPageImageUri("foc_glitter_base");
    }

    @Override
    public Uri getGlitterHighlight() {
        return buildPageImageUri("foc_glitter_highlight");
    }

    @Override
    public Uri getGlitterShimmer() {
        return buildPageImageUri("foc_glitter_shimmer");
    }

    @Override
    public boolean hasFoil() {
        return mHasFoil;
    }

    @Override
    public void setHasFoil(final boolean hasFoil) {
        mHasFoil = hasFoil;
    }

    @Override
    public boolean allowsUserRecordedAudio() {
        return mAllowsUserRecordedAudio;
    }

    public boolean getAllowsRefresh() {
        return mAllowsRefresh;
    }

    @Override
    public void setBleeds(final int l, final int t, final int r, final int b) {
        mLeftBleed = l;
        mTopBleed = t;
        mRightBleed = r;
        mBottomBleed = b;
    }

    @Override
    public int getLeftBleed() {
        return mLeftBleed;
    }

    @Override
    public int getTopBleed() {
        return mTopBleed;
    }

    @Override
    public int getRightBleed() {
        return mRightBleed;
    }

    @Override
    public int getBottomBleed() {
        return mBottomBleed;
    }

    @Override
    public void setMainSvgTemplate(final String svgTemplate) {
        // A null template leaves the previous value unchanged. The two use elements that place the
        // iocbg symbol at offset 0 and at -1530, the left and right halves of the spread, are
        // swapped for image elements pointing at the PAGE_2_IMAGE and PAGE_3_IMAGE placeholders.
        if (svgTemplate != null) {
            final int insideLeftMarker = DefaultRenderableCard.InsideLeft.PAGE_NUMBER;
            final int insideRightMarker = DefaultRenderableCard.InsideRight.PAGE_NUMBER;
            // Truncates the float product size to whole units for the width and height attributes;
            // a 1560 by 2160 product gives width="1560" height="2160".
            int width = (int) mProductSize.width();
            int height = (int) mProductSize.height();
            String left = String.format("<image xlink:href=\"PAGE_%d_IMAGE\" width=\"%d\" height=\"%d\"/>",
                    insideLeftMarker, width, height);
            String right = String.format("<image xlink:href=\"PAGE_%d_IMAGE\" width=\"%d\" height=\"%d\"/>",
                    insideRightMarker, width, height);
            String toReplace = "<use xlink:href=\"#iocbg\" transform=\"matrix(1 0 0 1 0 0)\"/>";
            mMainSvgTemplate = svgTemplate.replace(toReplace, left);
            toReplace = "<use xlink:href=\"#iocbg\" transform=\"matrix(1 0 0 1 -1530 0)\"/>";
            mMainSvgTemplate = mMainSvgTemplate.replace(toReplace, right);
            // Collapses each run of two or more whitespace characters into a single space. On an
            // already processed template, as copy passes in, the replacements above find nothing
            // and only this collapse repeats.
            mMainSvgTemplate = mMainSvgTemplate.replaceAll("\\s{2,}", " ");
        }
    }

    @Override
    public String getMainSvgTemplate() {
        return mMainSvgTemplate;
    }

    @Override
    public DefaultRenderableCard copy() {
        // The constructor builds fresh, empty pages; the settings and per-page content below are
        // then carried over onto them.
        final DefaultRenderableCard newCard = new DefaultRenderableCard(mContext, mProductSize, mProductNumber, mClientId,
                mAllowsUserRecordedAudio, mAllowsRefresh);
        newCard.setMainSvgTemplate(mMainSvgTemplate);
        // The new card shares the same background list instance as this card.
        newCard.setBackgroundImages(mBackgroundImages);
        newCard.setCoverType(getCoverType());
        newCard.setHasIOCForeground(mHasIOCForeground);
        newCard.setHasGlitter(mHasGlitter);
        newCard.setHasFoil(mHasFoil);
        newCard.setAudioAssetInfo(mAudioAssetType, mAudioAssetIndex);
        newCard.setBleeds(getLeftBleed(), getTopBleed(), getRightBleed(), getBottomBleed());
        List<ProductLayout> pages = getPages();
        for (final ProductLayout l : pages) {
            final ProductPage page = (ProductPage) l;
            // Pages are matched by page number, so each of the four stored pages maps to its
            // counterpart in the new card.
            DefaultEditablePage newPage = (DefaultEditablePage) newCard.getPage(page.getPageNumber());
            newPage.setImagePickers(page.getImagePickerInstances());
            newPage.setPhotoPickerRects(page.getImagePickerRects());
            newPage.setSignatureRect(page.getSignatureRect());
            newPage.setSignatureInstance(page.getSignatureInstance());
            newPage.setMessageInstances(page.getMessageInstances());
            newPage.setMessageRects(page.getMessageRects());
        }
        return newCard;
    }

    @Override
    public Uri getAudioAssetUri() {
        // An empty type, the default, means no audio. Audio URIs are built with clearProxy set, so
        // they use http and carry use_secure=false before the client id is added.
        if (TextUtils.isEmpty(mAudioAssetType)) {
            return null;
        }
        return buildProxyUri(mAudioAssetType, mAudioAssetIndex, true);
    }

    public void setAudioAssetInfo(final String type, final int index) {
        mAudioAssetType = type;
        mAudioAssetIndex = index;
    }

    /**
     * Fills in the api host and content id placeholders of the given url and appends the client id.
     */
    protected Uri generateUri(final String imageName) {
        // The application context must implement ApiEnvironment or the cast fails. For product 42,
        // a url containing {content_id} gets 42 in its place, and client_id is then appended
        // unless the url already mentions it.
        String withKey = imageName.replace("{api_host}", ((ApiEnvironment) mContext.getApplicationContext()).getApiKey());
        String withProduct = withKey.replace("{content_id}", String.valueOf(mProductNumber));
        Uri loadPathUri = Uri.parse(appendClientId(withProduct));
        return loadPathUri;
    }

    private Uri buildProxyUri(final String imageName, final int imgIndex, final boolean clearProxy) {
        // Parts in order are the API key value, product number, image name and index; product 42,
        // name ioc and index 1 give the key value followed by /proxy/imgag/product/42/ioc/1.
        String filename = "%s/proxy/imgag/product/%s/%s/%s";

        String path = String.format(filename, ((ApiEnvironment) mContext.getApplicationContext()).getApiKey(), mProductNumber,
                imageName, imgIndex);
        if (clearProxy) {
            // String.replace swaps every occurrence of https, not only the scheme. The query is
            // started here with ?, so appendClientId then adds client_id with &.
            path = path.replace("https", "http");
            path = path + "?use_secure=false";
        }
        return Uri.parse(appendClientId(path));
    }


    /**
     * Non-audio proxy images keep their scheme and get no use_secure parameter.
     */
    final Uri buildImageUri(final String imageName, final int imgIndex) {
        return buildProxyUri(imageName, imgIndex, false);
    }

    Uri buildPageImageUri(final String pageName) {
        return buildImageUri(pageName, 0);
    }

    private String appendClientId(final String uri) {
        String result = uri;
        // Any occurrence of client_id, even inside another value, counts as present and leaves the
        // uri unchanged. Otherwise the separator depends on an existing query: a/b becomes
        // a/b?client_id=ID, and a/b?x=1 becomes a/b?x=1&client_id=ID.
        if (!uri.contains("client_id")) {
            StringBuilder builder = new StringBuilder(uri);
            if (uri.contains("?")) {
                builder.append("&");
            } else {
                builder.append("?");
            }
            builder.append("client_id=").append(getClientId());
            result = builder.toString();
        }
        return result;
    }

    /**
     * Returns the cover type, falling back to the agiclient_cover_type resource when none is set.
     */
    public String getCoverType() {
        // While no cover type is set, the resource is read on each call, which needs a non-null
        // context.
        if (mCoverType == null) {
            return mContext.getResources().getString(R.string.agiclient_cover_type);
        }
        return mCoverType;
    }

    @Override
    public void setCoverType(final String coverType) {
        mCoverType = coverType;
    }

    @Override
    public AnimationInfo getLocomotion() {
        // Returns the first non-null locomotion in Card order, or null when no page has one; the
        // three lookups below follow the same pattern.
        AnimationInfo animationPath = null;
        for (ProductPage p : mPages.values()) {
            animationPath = p.getLocomotionInstance();
            if (animationPath != null) {
                break;
            }
        }
        return animationPath;
    }

    @Override
    public RectF getLocomotionRect() {
        RectF locomotionRect = null;
        for (ProductPage p : mPages.values()) {
            locomotionRect = p.getLocomotionRect();
            if (locomotionRect != null) {
                break;
            }
        }
        return locomotionRect;
    }

    @Override
    public FaceLayout getYaketyYak() {
        FaceLayout yakety = null;
        for (ProductPage p : mPages.values()) {
            yakety = p.getYaketyYakInstance();
            if (yakety != null) {
                break;
            }
        }
        return yakety;
    }

    public RectF getYaketyYakRect() {
        RectF yaketyYak = null;
        for (ProductPage p : mPages.values()) {
            yaketyYak = p.getYaketyYakRect();
            if (yaketyYak != null) {
                break;
            }
        }
        return yaketyYak;
    }

    /**
     * The stream layout is the string 1, then the versioned fields, then the foil flag, and
     * readObject relies on exactly this order. No defaultWriteObject call is made, so only the
     * values written here are stored.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        // write current version number
        out.writeUTF(String.valueOf(1));
        writeVersionedFields(out);
        out.writeBoolean(mHasFoil);
    }

    private void writeVersionedFields(final ObjectOutputStream out) throws IOException {
        out.writeUTF(getClientId());
        out.writeLong(mProductNumber);
        final RectF productSize = getProductSize();
        out.writeFloat(productSize.left);
        out.writeFloat(productSize.top);
        out.writeFloat(productSize.right);
        out.writeFloat(productSize.bottom);
        out.writeLong(mContentId);
        out.writeBoolean(mHasGlitter);
        out.writeBoolean(mAllowsUserRecordedAudio);
        out.writeBoolean(mAllowsRefresh);
        // writeUTF cannot take null, so an unset cover type is written as an empty string.
        out.writeUTF(mCoverType == null ? "" : mCoverType);
        out.writeObject(mPages);
        out.writeUTF(mMainSvgTemplate);
        out.writeInt(mLeftBleed);
        out.writeInt(mTopBleed);
        out.writeInt(mRightBleed);
        out.writeInt(mBottomBleed);
        out.writeObject(mBackgroundImages);
        out.writeBoolean(mHasIOCForeground);
        out.writeUTF(mAudioAssetType);
        out.writeInt(mAudioAssetIndex);
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        // read first UTF string: could either be version number, or client id depending on version
        final String firstString = in.readUTF();
        // Decides the stream layout: a version 1 stream starts with the string 1, while an older
        // stream starts directly with the client id. Any number above 1 or any non-numeric string
        // is therefore taken as a version 0 client id; "abc", for example, yields version 0 with
        // client id abc.
        int version;
        try {
            version = Integer.parseInt(firstString);
            if (version > 1) {
                // assume this is firstString actually being client ID of version 0
                version = 0;
            }
        } catch (NumberFormatException e) {
            version = 0;
        }

        Logger2.info("Version " + version);
        // Version 0 streams have no foil flag, so mHasFoil keeps its default of false.
        if (version == 0) {
            mClientId = firstString;
            readBaseFields(in);
        } else {
            readVersionedFields(in);
        }
    }

    private void readVersionedFields(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        mClientId = in.readUTF();
        readBaseFields(in);
        // The foil flag comes after all base fields, matching its position in writeObject.
        mHasFoil = in.readBoolean();
    }

    @SuppressWarnings("unchecked")
    private void readBaseFields(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        // After the client id, the read order must match writeVersionedFields field for field.
        mProductNumber = in.readLong();
        // Java evaluates arguments left to right, so the four floats fill left, top, right and
        // bottom in the order they were written.
        mProductSize = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        mContentId = in.readLong();
        mHasGlitter = in.readBoolean();
        mAllowsUserRecordedAudio = in.readBoolean();
        mAllowsRefresh = in.readBoolean();
        mCoverType = in.readUTF();
        // Reverses the empty-string encoding, so getCoverType falls back to the resource again.
        if (TextUtils.isEmpty(mCoverType)) {
            mCoverType = null;
        }
        mPages = (EnumMap<Card, ProductPage>) in.readObject();
        mMainSvgTemplate = in.readUTF();
        mLeftBleed = in.readInt();
        mTopBleed = in.readInt();
        mRightBleed = in.readInt();
        mBottomBleed = in.readInt();
        mBackgroundImages = (List<String>) in.readObject();
        mHasIOCForeground = in.readBoolean();
        mAudioAssetType = in.readUTF();
        mAudioAssetIndex = in.readInt();

    }

/**
 * The front page, page number 1; it draws pickers, background, messages and the yakety-yak face,
 * and takes its background from entry 0 of the card's background list.
 */
public static class Cover extends DefaultEditablePage {
    private static final long serialVersionUID = -4768093217635214464L;

    public static final int PAGE_NUMBER = 1;

    final DefaultRenderableCard owner;

    public Cover(final DefaultRenderableCard card, final RectF rect) {
        super(rect);
        owner = card;
    }

    @Override
    public int getPageNumber() {
        return PAGE_NUMBER;
    }

    @Override
    public boolean isSpread() {
        return false;
    }

    @Override
    protected Uri getBackgroundUri() {
        String name = owner.mBackgroundImages.get(0);

        Uri result = null;
        // An empty or null entry means no background, and an entry starting with http, https
        // included, is used as given. Anything else loads artwork named by the cover type when
        // that is foc or thumb_alternate in any case, otherwise foc; cover type THUMB_ALTERNATE
        // loads THUMB_ALTERNATE at index 0, while xyz loads foc.
        if (TextUtils.isEmpty(name)) {
            return null;
        } else if (name.startsWith("http")) {
            result = Uri.parse(name);
        } else {
            String prebuiltName = "foc";
            if (isSupportedCoverType(owner.getCoverType())) {
                prebuiltName = owner.getCoverType();
            }
            result = owner.buildPageImageUri(prebuiltName);
        }
        return result;
    }

    private boolean isSupportedCoverType(final String str) {
        return "foc".equalsIgnoreCase(str) || "thumb_alternate".equalsIgnoreCase(str);
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size) {
        render(renderer, size, owner);
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size, final RenderableCard card) {
        // Image pickers go to the renderer before the background on this page; the other pages
        // draw the background first.
        prepare(renderer, size, getPageNumber());
        renderImagePickers(renderer, mPageRect, card);
        renderBackground(renderer);
        renderMessages(renderer, mPageRect, card);
        renderYaketyYak(renderer, mPageRect, card);
        renderer.flush();
    }

    /**
     * Does nothing without a face. The head covers the whole page rect, while eyes, pupils,
     * bubbles and shine are each drawn twice, in left and right rects scaled by the page scale,
     * all through generateUri so their placeholders are filled.
     */
    protected void renderYaketyYak(final ProductRenderer mRenderer, final RectF mPageRect, final RenderableCard card) {
        if (mYaketyYak != null) {
            final FaceLayout head = mYaketyYak;
            // scale the additional rects
            scaleRect(mYaketyYakRect, getScale());

            mRenderer.renderImageUri(owner.generateUri(head.getHeadImage().getUrl()), mPageRect,
                    DefaultRenderableCard.YAKETY_YAK_HEAD);
            mRenderer.renderImageUri(owner.generateUri(head.getEyeImage().getUrl()),
                    scaleRect(head.getLeftEyeRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_EYE);
            mRenderer.renderImageUri(owner.generateUri(head.getEyeImage().getUrl()),
                    scaleRect(head.getRightEyeRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_EYE);
            mRenderer.renderImageUri(owner.generateUri(head.getPupilImage().getUrl()),
                    scaleRect(head.getLeftPupilRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_PUPIL);
            mRenderer.renderImageUri(owner.generateUri(head.getPupilImage().getUrl()),
                    scaleRect(head.getRightPupilRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_PUPIL);
            mRenderer.renderImageUri(owner.generateUri(head.getBubbleImage().getUrl()),
                    scaleRect(head.getLeftBubbleRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_BUBBLE);
            mRenderer.renderImageUri(owner.generateUri(head.getBubbleImage().getUrl()),
                    scaleRect(head.getRightBubbleRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_BUBBLE);
            mRenderer.renderImageUri(owner.generateUri(head.getShineImage().getUrl()),
                    scaleRect(head.getLeftShineRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_SHINE);
            mRenderer.renderImageUri(owner.generateUri(head.getShineImage().getUrl()),
                    scaleRect(head.getRightShineRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_SHINE);
        }
    }
}

/**
 * Page 2, the left inside page; it reads entry 1 of the background list and is the only page here
 * that overrides the foreground.
 */
public static class InsideLeft extends DefaultEditablePage {
    private static final long serialVersionUID = -1124316223092188331L;

    public static final int PAGE_NUMBER = 2;

    final DefaultRenderableCard owner;

    public InsideLeft(final DefaultRenderableCard card, final RectF size) {
        super(size);
        owner = card;
    }

    @Override
    public int getPageNumber() {
        return PAGE_NUMBER;
    }

    @Override
    public boolean isSpread() {
        return false;
    }

    @Override
    protected Uri getBackgroundUri() {
        String name = owner.mBackgroundImages.get(1);

        // Same empty and http rules as the cover; otherwise the ioc artwork is used, at index 1
        // when a separate foreground exists and at index 0 when it does not.
        if (TextUtils.isEmpty(name)) {
            return null;
        } else if (name.startsWith("http")) {
            return Uri.parse(name);
        }

        Uri uri = null;
        if (owner.mHasIOCForeground) {
            uri = owner.buildImageUri("ioc", 1);
        } else {
            uri = owner.buildImageUri("ioc", 0);
        }
        return uri;
    }

    @Override
    protected Uri getForegroundUri() {
        // With a foreground, ioc image 0 is drawn as the foreground layer; without one, there is
        // none.
        Uri uri = null;
        if (owner.mHasIOCForeground) {
            uri = owner.buildImageUri("ioc", 0);
        }
        return uri;
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size) {
        render(renderer, size, owner);
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size, final RenderableCard card) {
        // Draws the background and then pickers; messages and signature are not rendered on this
        // page.
        prepare(renderer, size, getPageNumber());
        renderBackground(renderer);
        renderImagePickers(renderer, mPageRect, card);
        renderer.flush();
    }
}

/**
 * Page 3, the right inside page; it reads entry 2 of the background list and also draws messages,
 * signature and locomotion.
 */
public static class InsideRight extends DefaultEditablePage {
    private static final long serialVersionUID = 7108375029792182680L;

    public static final int PAGE_NUMBER = 3;

    final DefaultRenderableCard owner;

    public InsideRight(final DefaultRenderableCard card, final RectF size) {
        super(size);
        owner = card;
    }

    @Override
    public int getPageNumber() {
        return PAGE_NUMBER;
    }

    @Override
    public boolean isSpread() {
        return false;
    }

    @Override
    protected Uri getBackgroundUri() {
        String name = owner.mBackgroundImages.get(2);

        if (TextUtils.isEmpty(name)) {
            return null;
        } else if (name.startsWith("http")) {
            return Uri.parse(name);
        }

        // Same ioc index choice as InsideLeft, but this class leaves getForegroundUri to its
        // superclass.
        Uri uri = null;
        if (owner.mHasIOCForeground) {
            uri = owner.buildImageUri("ioc", 1);
        } else {
            uri = owner.buildImageUri("ioc", 0);
        }

        return uri;
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size) {
        render(renderer, size, owner);
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size, final RenderableCard card) {
        prepare(renderer, size, getPageNumber());
        renderBackground(renderer);
        renderImagePickers(renderer, mPageRect, card);
        renderMessages(renderer, mPageRect, card);
        renderSignature(renderer, mPageRect, card);
        renderLocomotion(renderer, mPageRect, card);
        renderer.flush();
    }

    /**
     * Wraps the locomotion in an ImagePropertiesWrapper to get its image URL, fills placeholders
     * through generateUri and draws it in the locomotion rect scaled by the page scale.
     */
    protected void renderLocomotion(final ProductRenderer mRenderer, final RectF mPageRect, final RenderableCard card) {
        if (mLocomotion != null) {
            final AnimationInfo animationInfo = new ImagePropertiesWrapper(card, mRenderer, mLocomotion, mPageRect, this);
            final RectF rect = scaleRect(mLocomotionRect, getScale());

            mRenderer.renderImageUri(owner.generateUri(animationInfo.getImageUrl()), rect,
                    DefaultRenderableCard.LOCOMOTION);
        }
    }
}

/**
 * Page 4; it reads entry 3 of the background list, falls back to the boc artwork and always
 * reports no customizations.
 */
public static class Back extends DefaultEditablePage {
    private static final long serialVersionUID = 543803706874137127L;

    public static final int PAGE_NUMBER = 4;

    final DefaultRenderableCard owner;

    public Back(final DefaultRenderableCard card, final RectF size) {
        super(size);
        owner = card;
    }

    @Override
    public int getPageNumber() {
        return PAGE_NUMBER;
    }

    @Override
    public boolean hasCustomizations() {
        return false;
    }

    @Override
    public boolean isSpread() {
        return false;
    }

    @Override
    protected Uri getBackgroundUri() {
        String name;
        name = owner.mBackgroundImages.get(3);

        if (TextUtils.isEmpty(name)) {
            return null;
        } else if (name.startsWith("http")) {
            return Uri.parse(name);
        }
        return owner.buildPageImageUri("boc");
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size) {
        render(renderer, size, owner);
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size, final RenderableCard card) {
        prepare(renderer, size, getPageNumber());
        renderBackground(renderer);
        renderImagePickers(renderer, mPageRect, card);
        renderer.flush();
    }
}

/**
 * Page 23, the two inside pages combined on a 3060-wide rect; getPage(23) and getSvgPages build
 * it, and it is never stored in mPages.
 */
public static class InsideSpread extends DefaultEditablePage {
    private static final long serialVersionUID = 196849027000544225L;

    public static final int PAGE_NUMBER = 23;

    final DefaultRenderableCard owner;

    public InsideSpread(final DefaultRenderableCard card, final RectF size, final DefaultEditablePage left,
            final DefaultEditablePage right) {
        super(size);
        owner = card;
        // Inside spread gets built from the insides
        mImagePickers = new ArrayList<>(left.mImagePickers);
        // Pickers stay in left-then-right order, so each picker lines up with its rect in
        // mPickerRects.
        mImagePickers.addAll(right.mImagePickers);

        mPickerRects = new ArrayList<RectF>(left.mPickerRects);
        // Right-page rects are copied before the shift, so the right page's own rects stay as they
        // are; a rect at left 100 on the right page lands at 1630 in the spread.
        for (RectF rect : new ArrayList<RectF>(right.mPickerRects)) {
            rect = new RectF(rect);
            rect.offset(1530.0F, 0);
            mPickerRects.add(rect);
        }

        // Messages and the signature come only from the right page; the message list is the right
        // page's own instance, not a copy.
        mMessages = right.mMessages;
        for (RectF rect : right.mMessageRects) {
            rect = new RectF(rect);
            rect.offset(1530.0F, 0);
            mMessageRects.add(rect);
        }

        mSignature = right.mSignature;
        RectF sigRect = new RectF(right.mSignatureRect);
        sigRect.offset(1530.0F, 0);
        mSignatureRect = sigRect;
    }

    @Override
    public int getPageNumber() {
        return PAGE_NUMBER;
    }

    @Override
    public boolean isSpread() {
        return true;
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size) {
        render(renderer, size, owner);
    }

    @Override
    protected Uri getBackgroundUri() {
        // Unlike the single pages, it ignores the background list and always loads ioc, with the
        // same index choice.
        Uri uri = null;
        if (owner.mHasIOCForeground) {
            uri = owner.buildImageUri("ioc", 1);
        } else {
            uri = owner.buildImageUri("ioc", 0);
        }
        return uri;
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size, final RenderableCard card) {
        // Draws background, pickers, messages and signature across the whole spread.
        prepare(renderer, size, getPageNumber());
        renderBackground(renderer);
        renderImagePickers(renderer, size, card);
        renderMessages(renderer, size, card);
        renderSignature(renderer, size, card);

        renderer.flush();
    }
}
}
