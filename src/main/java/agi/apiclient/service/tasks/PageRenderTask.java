/*
 * Renders a draft's pages to PNG files, uploads them along with any audio, and saves the resulting
 * URLs into the draft. execute on the AsyncTask runs loadProduct, which renders pages that need
 * on-device work and takes stored page URLs from the catalog palette, then starts a RenderRunnable
 * thread that calls renderProduct. renderProduct uploads audio and local page images, fills the
 * SVG template, adds finishings, writes every result into the draft and reports the draft upload
 * as finished. The results map and the failed flag are shared by all steps.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Attachment;
import agi.apiclient.content.Draft;
import agi.apiclient.content.Personalization;
import agi.apiclient.processor.ECardSendProcessor;
import agi.apiclient.processor.ECardSendProcessor.UploadFailedException;
import agi.client.catalog.Product3;
import agi.product.RenderableProduct;
import agi.product.layout.ProductLayout;
import agi.product.util.PageBackgroundStyle;
import agi.product.util.PageRenderer;
import app.util.Logger2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for rendering all the customizations on a product and uploading those images for an ECard.
 * Should be executed as an AsyncTask.
 */
public class PageRenderTask extends AsyncTask<Product3, Void, Void> {
    private final Context context;
    private final Draft draft;
    private final ECardSendProcessor processor;
    private final Map<Integer, List<Integer>> pageLayouts;
    private final List<Integer> pageNumbers;
    /**
     * Set by reportError and checked in renderProduct after the audio upload, the image upload and
     * the save, so a failure stops the remaining steps and skips notifyComplete.
     */
    private boolean failed = false;
    /**
     * Maps personalization keys to values. Page keys first hold local file paths or server URLs,
     * uploadImages swaps the local paths for URLs, and fillSvgPlaceholders adds the filled SVG
     * under its own key.
     */
    private final HashMap<String, String> results;

    @Override
    protected Void doInBackground(Product3... params) {
        return loadProduct(params);
    }

    public PageRenderTask(Context context, ECardSendProcessor processor, Draft draft,
            Map<Integer, List<Integer>> pageLayouts, List<Integer> pageNumbers) {
        this.results = new HashMap<String, String>();
        this.draft = draft;
        this.processor = processor;
        this.context = context;
        this.pageLayouts = pageLayouts;
        this.pageNumbers = pageNumbers;
    }

    /**
     * Derives the key from the layout's page number, so that rendering and the page 2 and 3
     * lookups in fillSvgPlaceholders share the same key.
     */
    String keyForPage(ProductLayout layout) {
        return Personalization.AGI_USER_PAGE.keyFromPageNumber(layout.getPageNumber());
    }

    /**
     * Gets the product for this page render task and calls other methods to handle rendering and uploading the
     * images
     * 
     * @param params should contain the catalog data for the draft's product
     * @return always null
     */
    protected Void loadProduct(Product3... params) {
        // With no product argument, the draft upload fails and nothing is rendered.
        if (params == null || params.length <= 0) {
            reportError("Invalid product.");
            return null;
        }
        // The pages come from the draft's own product; the catalog product supplies only its
        // palette of stored page URLs.
        RenderableProduct product = draft.getProduct();
        renderPages(product, params[0].getPalette());
        return null;
    }

    /**
     * Once the pages have been rendered, uploads the audio and images, stores the resulting urls in the draft and
     * saves it. Finally, reports success
     */
    void renderProduct(RenderableProduct product) {
        // Attachments are handled first. A JSON error or a failed audio upload sets failed, and
        // the method returns before any image work.
        if (draft.getAttachments() != null) {
            try {
                processAudioItems();
            } catch (JSONException e) {
                reportError(e.getMessage());
            }
            if (failed) {
                return;
            }
        }
        // Images are uploaded only when the product has customizations or some result is still a
        // local path; otherwise every page value is already a URL.
        if (needsRendering(product)) {
            uploadImages();
            if (failed) {
                return;
            }
        }
        // Runs after the uploads so that the placeholders receive server URLs rather than local
        // paths.
        fillSvgPlaceholders(product.getMainSvgTemplate());
        boolean hasGlitter = product.hasGlitter();
        boolean hasFoil = product.hasFoil();
        addFinishings(hasGlitter, hasFoil);
        saveDraft();
        if (failed) {
            return;
        }
        notifyComplete();
    }

    /**
     * Builds a comma list: glitter alone gives "glitter,", foil alone gives "foil", and both give
     * "glitter,foil". With neither, nothing is written. Errors from putPersonalization are ignored
     * and do not set failed.
     */
    private void addFinishings(boolean hasGlitter, boolean hasFoil) {
        String finishingsValues = "";
        if (hasGlitter) {
            finishingsValues = "glitter,";
        }
        if (hasFoil) {
            finishingsValues += "foil";
        }
        if (finishingsValues.length() > 0) {
            try {
                draft.putPersonalization("agi:digital-finishings", finishingsValues);
            } catch (Exception e) {
            }
        }
    }

    public boolean needsRendering(RenderableProduct product) {
        return needsRenderingFor(product, results);
    }

    public boolean needsRenderingFor(RenderableProduct product, HashMap<String, String> results) {
        return product.hasCustomizations() || hasCustomizedValues(results);
    }

    /**
     * Returns true when any value is a local path, meaning a rendered page that has not been
     * uploaded yet.
     */
    public boolean hasCustomizedValues(HashMap<String, String> results) {
        for (String key : results.keySet()) {
            String value = results.get(key);
            if (isLocalPath(value)) {
                return true;
            }
        }
        return false;
    }

    public boolean isLocalPath(String value) {
        return value != null && (!value.startsWith("http://") && !value.startsWith("https://"));
    }

    private String[] toStringArray(Collection<String> files) {
        return files.toArray(new String[files.size()]);
    }

    /**
     * Deletes files from device storage.
     * 
     * @param paths Absolute paths to each file to be deleted
     */
    private void deleteFiles(String[] paths) {
        // Only the file name is passed to deleteFile, which matches because saveBitmap wrote these
        // files with openFileOutput into the app's private files directory. Paths with no existing
        // file are skipped.
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                context.deleteFile(file.getName());
            }
        }
    }

    /**
     * Sets failed to true and tells ServiceHelper to fail the draft upload
     */
    private void reportError(final String message) {
        // Only marks the failure and notifies ServiceHelper; each caller decides whether to stop.
        failed = true;
        ServiceHelper.getInstance(context).failDraftUpload(draft.getDraftId(), message);
    }

    private String buildPageFileName(ProductLayout page) {
        // For example, draft 42 with suffix 123456 and page 2 gives "42_123456_2.png". The random
        // suffix makes it unlikely that repeated renders of the same page share a name.
        return draft.getDraftId() + "_" + randomSuffix() + "_" + String.valueOf(page.getPageNumber()) + ".png";
    }

    private int randomSuffix() {
        // Returns a value from 0 to 999999.
        return new Random().nextInt(1000000);
    }

    /**
     * Runs on the AsyncTask background thread. The upload phase then runs on a separate thread, so
     * doInBackground returns before the uploads finish.
     */
    private void renderPages(RenderableProduct product, List<String> palette) {
        List<ProductLayout> pages = product.getPages();
        for (int i = 0; i < pages.size(); i++) {
            ProductLayout page = pages.get(i);
            String pageKey = keyForPage(page);

            // A page is rendered if it is customized or its number is in pageNumbers. Otherwise
            // its stored image is taken from the palette by list position i, not by page number,
            // and with a null palette such a page gets no result.
            if (page.hasCustomizations() || pageNumbers.contains(page.getPageNumber())) {
                // Page needs to be processed on device
                renderPage(pageKey, page);
            } else if (palette != null) {
                // Page is already stored on the server
                String imageUrl = palette.get(i);
                results.put(pageKey, imageUrl);
            }
        }
        new Thread(new RenderRunnable(this, product)).start();
    }

    private void renderPage(String pageKey, ProductLayout page) {
        PageRenderer renderer = new PageRenderer(context);
        // Only modern products get the left and right background styles; all other pages keep the
        // renderer's default.
        if (draft.getProduct().isModernProduct()) {
            // modern products use left and right backgrounds on pages 2 and 3
            if (page.getPageNumber() == 2) {
                renderer.setBackgroundStyle(PageBackgroundStyle.LEFT);
            } else if (page.getPageNumber() == 3) {
                renderer.setBackgroundStyle(PageBackgroundStyle.RIGHT);
            }
        }

        // pageLayouts must hold an entry for every rendered page number, giving width then height;
        // for example, [428, 570] yields a 428 by 570 rectangle.
        List<Integer> initialPageSize = pageLayouts.get(page.getPageNumber());
        RectF pageSize = new RectF(0, 0, initialPageSize.get(0), initialPageSize.get(1));
        page.render(renderer, pageSize);

        // The bitmap is written under a new file name, and its absolute path becomes the page
        // result that is uploaded later.
        String filePath = saveBitmap(renderer.getPageBitmap(), buildPageFileName(page));
        results.put(pageKey, filePath);
    }

    /**
     * Returns the file's absolute path, or an empty string if writing failed, in which case
     * reportError has already set failed.
     */
    private String saveBitmap(Bitmap bitmap, String file) {
        String path = "";

        try {
            final FileOutputStream out = context.openFileOutput(file, 0);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            if (!bitmap.isRecycled()) {
                // Recycling frees the pixels once the PNG is written, so the bitmap must not be
                // used afterwards.
                bitmap.recycle(); // attempt to clear memory
            }
            path = context.getFileStreamPath(file).getAbsolutePath();
        } catch (final IOException e) {
            e.printStackTrace();
            reportError(e.getMessage());
        }

        return path;
    }

    private void saveDraft() {
        try {
            // Every result, including the filled SVG, becomes a personalization under the same
            // key. If any put throws, the draft is not saved.
            for (String key : results.keySet()) {
                draft.putPersonalization(key, results.get(key));
            }
        } catch (Exception e) {
            reportError(e.getMessage());
            e.printStackTrace();
            return;
        }
        draft.saveDraft(context);
    }

    private void notifyComplete() {
        ServiceHelper.getInstance(context).finishDraftUpload(draft.getDraftId());
    }

    /**
     * The file list is taken before the loop, so deleteFiles still sees the local paths after
     * their map values have been replaced by URLs.
     */
    private void uploadImages() {
        String[] files = toStringArray(results.values());
        try {
            // Replacing the value of an existing key does not structurally change the HashMap, so
            // doing it while iterating keySet does not throw. The first failed upload stops the
            // loop, but the local files are still deleted.
            for (String key : results.keySet()) {
                String path = results.get(key);
                if (isLocalPath(path)) {
                    results.put(key, uploadImage(path));
                }
            }
        } catch (final UploadFailedException e) {
            e.printStackTrace();
            reportError(e.getMessage());
        }
        deleteFiles(files);
    }

    private void processAudioItems() throws JSONException {
        JSONArray array = draft.getAttachments();
        // A failed audio upload sets failed but does not stop this loop; a JSON error on any item
        // ends it.
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            Attachment item = new Attachment(json);
            processItem(item);
        }
    }

    private void processItem(Attachment item) {
        // Only "audio" attachments are uploaded; an upload failure is logged and reported, which
        // sets failed.
        if (item.getAttachmentType().equals("audio")) {
            try {
                uploadAudio(item);
            } catch (UploadFailedException e) {
                e.printStackTrace();
                reportError(e.getMessage());
            }
        }
    }

    private String uploadImage(String imagePath) throws UploadFailedException {
        final Uri fileUri = Uri.parse(imagePath);
        final String uploadUrl = processor.uploadImage(fileUri);
        Logger2.debug("UploadRunnable", "Uploaded Image: " + uploadUrl);
        return uploadUrl;
    }

    private String uploadAudio(Attachment item) throws UploadFailedException {
        final Uri fileUri = Uri.parse(item.getMedia().getLocalHref());
        final String uploadUrl = processor.uploadAudio(fileUri);
        Logger2.debug("UploadRunnable", "Uploaded audio: " + uploadUrl);
        // update the item with the uploaded audio url
        item.getMedia().setHref(uploadUrl);
        // All audio attachments are removed, and this item, now carrying the server URL, is added
        // back in their place.
        draft.removeAttachments("audio");
        draft.addAttachment(item);
        // A JSON error from prepareTranscode is only printed; the audio upload still returns its
        // URL.
        try {
            draft.prepareTranscode();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return uploadUrl;
    }

    private void fillSvgPlaceholders(String svgTemplate) {
        String pageTwoKey = Personalization.AGI_USER_PAGE.keyFromPageNumber(2);
        // Requires results to hold values for pages 2 and 3. Each PAGE_n_IMAGE marker is replaced
        // everywhere it appears in the template.
        svgTemplate = svgTemplate.replace("PAGE_2_IMAGE", results.get(pageTwoKey));

        String pageThreeKey = Personalization.AGI_USER_PAGE.keyFromPageNumber(3);
        svgTemplate = svgTemplate.replace("PAGE_3_IMAGE", results.get(pageThreeKey));

        // Stored alongside the page results so that saveDraft writes it into the draft.
        results.put("agi-user-agsvg", svgTemplate);
    }

}
