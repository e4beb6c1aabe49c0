/*
 * Maps a source name to the matching bitmap source and holds the state those sources read: the
 * card, one image cache created here, and proxy URL builders. Page renderers draw through the
 * shared canvas, while the glitter, texture, shine and URI sources download images through the
 * cache.
 */
package agi.app.preview.render2;

import agi.apiclient.ApiEnvironment;
import agi.app.preview.CardPageRenderer;
import agi.app.product.RenderableCard;
import agi.product.util.ImageCache;

import android.content.Context;
import android.net.Uri;

/**
 * The preview card requires that image assets be loaded for both glitter cards and
 * textures.  This factory finds the proper source to use based on the passed name.
 */
public class PreviewSourceFactory
{

    final  RenderableCard card;
    /**
     * Package-visible so that sources built by this factory load images through the one cache
     * instance.
     */
    final  ImageCache     bitmapLoader;
    private final Context            context;
    private final CardPageRenderer canvas;

    public PreviewSourceFactory(RenderableCard card, CardPageRenderer canvas, Context context)
    {
        this.card = card;
        this.canvas = canvas;
        this.bitmapLoader = new ImageCache(context);
        this.context = context;
    }

    public BitmapSource createSource(String source)
    {
        // Calling equals on the literals means a null name throws nothing. Unknown or null names
        // fail every comparison and return null, so callers must check the result.
        return "foc".equals(source) ? new FocRenderer(this, context, card, canvas) :
            "ioc-left".equals(source) ? new LeftShadowRenderer(context, card, canvas) :
                "ioc-right".equals(source) ? new RightShadowRenderer(context, card, canvas) :
                    "boc".equals(source) ? new BocRenderer(this, context, card, canvas) :
                        "foc-glitter-base".equals(source) ? new GlitterBaseSource(this, context, card) :
                            "foc-glitter-highlight".equals(source) ? new GlitterHighlightSource(this, context, card) :
                                "foc-glitter-shimmer".equals(source) ? new GlitterShimmerSource(this, context, card) :
                                    "texture".equals(source) ? new TextureSource(this) :
                                        "shine".equals(source) ? new ShineSource(this) :
                                            "glitter-color".equals(source) ? new GlitterColorSource(this) :
                                                "glitter-size".equals(
                                                    source) ? new GlitterSizeSource(this) :
                                                    "glitter-density".equals(
                                                        source) ? new GlitterDensitySource(this) :
                                                        null;
    }

    /**
     * Create a bitmap source backed by a URL of an image to download.
     *
     * @param url the image location
     * @return a source loading the image
     */
    public BitmapSource createUriSource(Uri url)
    {
        return new UriBitmapSource(this, url);
    }

    final Uri buildProxyUrl(String imageName, int index)
    {
        // Builds apiKey/proxy/imgag/product/contentId/imageName/index and then adds the client id.
        // For example, "glitter" with index 2 ends in /glitter/2. The application context must be
        // an ApiEnvironment, or the cast throws.
        return Uri.parse(appendClientId(String.format("%s/proxy/imgag/product/%s/%s/%s",
            ((ApiEnvironment) context.getApplicationContext()).getApiKey(),
            card.getContentId(),
            imageName,
            index)));
    }

    public Uri buildImageUrl(String imageName)
    {
        // Always uses index 0, so texture and shine get the first image of their name.
        return buildProxyUrl(imageName, 0);
    }

    private String appendClientId(String url)
    {
        // A URL that already mentions client_id is returned unchanged. Otherwise the card's client
        // id is appended after "?", or after "&" when a query is already present, as in
        // a?x=1&client_id=…
        if (!url.contains("client_id")) {
            StringBuilder builder = new StringBuilder(url);
            if (url.contains("?")) {
                builder.append("&");
            } else {
                builder.append("?");
            }
            url = builder.append("client_id=").append(card.getClientId()).toString();
        }
        return url;
    }
}
