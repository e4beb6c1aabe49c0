package agi.app.preview;

import agi.apiclient.content.ECard;
import agi.app.product.RenderableCard;
import agi.app.product.card.CardResultCallback;
import agi.client.catalog.Product3;
import agi.product.RenderableProduct;
import app.util.Logger2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * A helper class that is used to load data for the preview screen. The card texture generation is started here and the
 * callback received when textures are ready. The same is done for audio. Both are notified individually and only when
 * both are ready is the card deemed to be displayable.
 *
 * @see PreviewActivity
 */
public class PreviewLoader implements PreviewTextureListener, AudioLoadCallback
{
    private RenderableCard card;
    private Map<String, Bitmap> textures;

    private AudioPlayer model;

    /**
     * Readiness flags; showCard fires only once both are true, whichever callback arrives last.
     */
    private boolean texturesReady;
    private boolean audioReady;

    private PreviewDispatcher callbacks;
    private CardTextureStarter cardTask;
    private CardLoadStarter audioLoader;
    /**
     * Set only by the second constructor; loadProductWithCard needs it, loadCard does not.
     */
    private agi.app.product.card.ProductDraftService productSource;

    public PreviewLoader()
    {
    }

    public PreviewLoader(agi.app.product.card.ProductDraftService productSource)
    {
        this.productSource = productSource;
    }

    public void loadCard(RenderableProduct card, PreviewDispatcher callbacks, Context context)
    {
        // The cast requires a RenderableCard; any other RenderableProduct throws
        // ClassCastException.
        this.card = (RenderableCard)card;
        this.callbacks = callbacks;

        cardTask = new CardTextureStarter();
        // Texture generation is started before the audio check. A card with no audio asset counts
        // as audio-ready at once.
        cardTask.startTextureLoad(this.card, this, context);

        Uri uri = this.card.getAudioAssetUri();
        if (uri == null)
        {
            audioReady = true;
        }
        else {
            audioLoader = new CardLoadStarter();
            audioLoader.load(uri, this, context);
        }
    }

    /**
     * Loads a catalog product without an ECard.
     *
     * @param product      the product to load
     * @param callbacks    the preview callbacks
     * @param context      the context used for loading
     */
    public void loadProduct(Product3 product, PreviewDispatcher callbacks, Context context)
    {
        loadProductWithCard(product, null, callbacks, context);

    }

    /*
     * Loads a product, using the ECard's data when one is given.
     *
     * @param product      the product to load
     * @param card         the ecard to load, may be null
     * @param callbacks    the preview callbacks
     * @param context      the context used for loading
     */
    public void loadProductWithCard(Product3 product, ECard card, PreviewDispatcher callbacks,
                                    Context context)
    {
        // determine if the product has any effects
        String effects = "";
        if (card != null)
        {
            effects = card.getDigitalFinishings();
        }

        // This is a substring match, so a finishings value like "silver-foil" also turns on foil.
        // The catalog flags are OR'd in.
        boolean glitter = effects.contains("glitter") || product.hasGlitter();
        boolean foil = effects.contains("foil") || product.hasShine();

        final CardResultCallback cardCallback =
                new CardReadyCallback(this, glitter, foil, callbacks, context);

        String svg = null;

        if (card != null)
        {
            svg = card.getSvg();
        }

        // Source order is the ecard's SVG if non-empty, else its page images, else the catalog
        // product alone.
        if (!TextUtils.isEmpty(svg))
        {
            productSource.createCard(product, cardCallback, svg);
        }
        else
            //try the card proper
            if (card != null)
            {
                List<String> imageSources = card.getPageImages();
                long id = parseProductId(card.getProduct());
                productSource.createPageImageCard(imageSources, cardCallback, id);
            } //just a product from the catalog, load it normal way
            else
            {
                productSource.createCard(product, cardCallback);
            }

    }

    /**
     * Example: ".../products/12345" gives 12345. Null, empty or non-numeric last segments give -1.
     */
    private long parseProductId(String productUrl)
    {
        long id = -1;
        if (productUrl != null && !"".equals(productUrl))
        {
            Uri url = Uri.parse(productUrl);
            String idAsString = url.getLastPathSegment().toString();
            try
            {
                id = Long.parseLong(idAsString);
            }
            catch (NumberFormatException e)
            {
                Logger2.error(String.format("Invalid product %s", e.getMessage()));
            }

        }
        return id;
    }

    // ----|> Texture Generator

    @Override
    public boolean isCancelled()
    {
        // Pausing the dispatcher cancels texture generation between textures.
        return callbacks.isPaused();
    }

    @Override
    public void onCancelled()
    {
        // Both flags are cleared so a late audio callback cannot trigger showCard alone; the
        // dispatcher is resumed.
        texturesReady = false;
        audioReady = false;
        callbacks.resume();
    }

    @Override
    public void onFailed()
    {
        texturesReady = false;
        audioReady = false;
        // Same reset as a cancel, but the dispatcher is stopped instead.
        callbacks.stop();
    }

    @Override
    public void onTexturesReady(Map<String, Bitmap> textures)
    {
        texturesReady = true;
        this.textures = textures;
        notifyIfReady();
    }

    // ----|> Audio Load callback

    @Override
    public void onLoaded(AudioPlayer audio)
    {
        audioReady = true;
        model = audio;
        notifyIfReady();
    }

    // ----|> State Changes

    private void notifyIfReady()
    {
        if (texturesReady && audioReady)
        {
            callbacks.showCard(card, textures, model);
        }
    }

}
