/*
 * Builds the card's textures on a background thread and reports the outcome on the UI thread.
 * doInBackground works through a list of names: four base faces, plus glitter and foil extras as
 * the card's flags allow. It then adds a texture for each link URI the page renderer exposes. Each
 * result goes into one map keyed by name, and a failed bitmap sets cancelled and halts the loop.
 * onPostExecute then chooses between listener cancellation, failure and success.
 */
package agi.app.preview;

import agi.app.product.RenderableCard;
import agi.app.preview.render2.BitmapSource;
import app.util.Logger2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A light wrapper task that fires off texture generation, then accumulates the results in a map that is handed to the
 * listener.
 *
 * @see agi.app.preview.PreviewTextureListener
 */
class TextureLoadTask extends AsyncTask<Void, Void, Void>
{

    private final agi.app.preview.render2.PreviewSourceFactory generator;
    private final RenderableCard card;
    private final CardPageRenderer source;
    private final Context context;
    private final PreviewTextureListener listener;

    /**
     * Filled by doInBackground and handed whole to onTexturesReady.
     */
    private Map<String, Bitmap> textures = new HashMap<>();

    /**
     * Set by storeTexture when a bitmap cannot be produced; onPostExecute then reports failure.
     */
    private boolean cancelled ;

    public TextureLoadTask(RenderableCard card, PreviewTextureListener listener , Context context)
    {
        this.listener = listener;
        this.context = context;
        this.card = card;
        source = new CardPageRenderer(context);
        generator = new agi.app.preview.render2.PreviewSourceFactory(
                this.card, source, this.context);
    }

    @Override
    protected Void doInBackground(Void... voids)
    {
        // This local list of names shadows the texture map field. It holds 4 base names, 7 with
        // glitter, 6 with foil and 9 with both.
        List<String> textures = new ArrayList<>();
        textures.add("foc");
        textures.add("ioc-left");
        textures.add("ioc-right");
        textures.add("boc");
        if(card.hasGlitter())
        {
            textures.add("glitter-color");
            textures.add("glitter-size");
            textures.add("glitter-density");
        }
        if(card.hasFoil())
        {
            textures.add("texture");
            textures.add("shine");
        }

        for (String name : textures)
        {
            // Checked before each texture, so a cancel or failure skips every remaining name.
            if(!listener.isCancelled() && !cancelled)
            {
                generateTexture(name);
            }
            else
            {
                break;
            }
        }
        // Link URI textures are keyed by link name, and a name already built above is not rebuilt.
        if (source.getLinkUris() != null) {
            for (Map.Entry<String, Uri> entry : source.getLinkUris().entrySet()) {
                if(!listener.isCancelled() && !cancelled) {
                    String text = entry.getKey();
                    // skip names that already have a texture
                    if(!this.textures.containsKey(text)) {
                        generateTextureFromUri(text, entry.getValue());
                    }
                }
                else
                {
                    return null;
                }
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid)
    {

        // Listener cancellation takes priority over a failure, and a clean run hands over the map.
        if(listener.isCancelled())
        {
            listener.onCancelled();
        }
        else
        {
            if(cancelled)
            {
                listener.onFailed();
            }
            else
            {
                listener.onTexturesReady(textures);
            }
        }
    }

    //generate a texture and store it under its name
    private void generateTexture(String textureName)
    {
        BitmapSource source = buildTexture(textureName);
        storeTexture(textureName, source);
    }

    private void generateTextureFromUri(String linkName, Uri uri) {
        BitmapSource source = buildTextureFromUri(uri);
        storeTexture(linkName, source);
    }

    private BitmapSource buildTexture(String textureName)
    {
        return generator.createSource(textureName);
    }

    private BitmapSource buildTextureFromUri(Uri uri) {
        return generator.createUriSource(uri);
    }

    private void storeTexture(String textureName, BitmapSource source) {
        try
        {
            // A NullPointerException here, such as one from a null source, marks the whole run
            // failed instead of crashing the task.
            textures.put(textureName, source.getBitmap());
        }
        catch (NullPointerException npe)
        {
            Logger2.error(String.format("Texture Generation failed: %s", npe.getMessage()));
            cancelled = true;
        }
    }

}
