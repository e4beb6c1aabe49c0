/*
 * Builds Android ContentValues for writing catalog objects into the cache tables, using
 * CatalogCursorReader's column pairing in reverse. Each object kind has two mappers. The full
 * mapper writes every column. The change mapper compares the new object with the stored one,
 * writes only the columns that differ, and falls back to the full mapper when there is no old
 * object. Text columns declared NOT NULL receive "" in place of null, while nullable columns keep
 * null.
 */
package agi.client.catalog.cache;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.CatalogNode;
import agi.client.catalog.Content;
import agi.client.catalog.Product2;
import agi.client.catalog.Product3;

import android.content.ContentValues;

import java.util.Map;

class CatalogValuesMapper {

    // HELPERS -----------------------------------------------------------------

    private static boolean isChanged(Object newValue, Object oldValue) {
        // Two nulls count as unchanged, but null on either side against a value counts as changed.
        // For example, (null, "a") and ("a", null) return true, while ("a", "a") returns false.
        if (newValue == null && oldValue == null) {
            return false;
        } else if (newValue != null) {
            return !newValue.equals(oldValue);
        }

        return true;
    }

    /**
     * Used for the NOT NULL columns, so a missing value is stored as "" and does not break the
     * constraint on insert.
     */
    private static String nullToEmpty(String value) {
        return value != null
                ? value
                : ""
                ;
    }

    // CONTENT -----------------------------------------------------------------

    public static ContentValues contentValues(Content content) {
        // No id is put here, so an insert gets a new rowid from SQLite, and refresh_date comes
        // from its STRFTIME default.
        ContentValues values = new ContentValues();

        values.put("mime_type", nullToEmpty(content.getSubtitle()));
        values.put("title", nullToEmpty(content.getTitle()));
        values.put("thumb_url", nullToEmpty(content.getImageUrl()));

        return values;
    }

    public static ContentValues contentChangeValues(Content newContent, Content oldContent) {
        // With no stored object there is nothing to compare against, so every column is written.
        if (oldContent == null) {
            return contentValues(newContent);
        }

        ContentValues values = new ContentValues();

        if (isChanged(newContent.getSubtitle(), oldContent.getSubtitle())) {
            values.put("mime_type", nullToEmpty(newContent.getSubtitle()));
        }

        if (isChanged(newContent.getTitle(), oldContent.getTitle())) {
            values.put("title", nullToEmpty(newContent.getTitle()));
        }

        if (isChanged(newContent.getImageUrl(), oldContent.getImageUrl())) {
            values.put("thumb_url", nullToEmpty(newContent.getImageUrl()));
        }

        // When none of the three columns changed, refresh_date is set to the current Unix second,
        // so the update still writes a column and the row's refresh time moves forward. For
        // example, equal subtitle, title and image URL give {refresh_date=now}.
        if (values.size() == 0) {
            values.put("refresh_date", System.currentTimeMillis() / 1000);
        }

        return values;
    }

    // CATEGORY ----------------------------------------------------------------

    public static ContentValues categoryValues(CatalogNode category) {
        ContentValues values = new ContentValues();

        // The category reuses the row id of the content row written for the same entry, which
        // links the two tables for category_view.
        values.put("id", category.getRowId());
        values.put("navigation", nullToEmpty(category.getPath()));
        values.put("details_url", nullToEmpty(category.getDetails()));

        return values;
    }

    public static ContentValues categoryChangeValues(CatalogNode newCategory, CatalogNode oldCategory) {
        if (oldCategory == null) {
            return categoryValues(newCategory);
        }

        ContentValues values = new ContentValues();

        if (isChanged(newCategory.getPath(), oldCategory.getPath())) {
            values.put("navigation", nullToEmpty(newCategory.getPath()));
        }

        if (isChanged(newCategory.getDetails(), oldCategory.getDetails())) {
            values.put("details_url", nullToEmpty(newCategory.getDetails()));
        }

        return values;
    }

    // PRODUCT -----------------------------------------------------------------

    public static ContentValues productValues(Product3 product) {
        ContentValues values = new ContentValues();

        values.put("id", product.getRowId());
        values.put("content_id", nullToEmpty(product.getId()));
        values.put("description", nullToEmpty(product.getDescription()));
        // cover_verse, inside_verse, the price, the SKU and the parent columns are nullable in the
        // schema, so null is written as is.
        values.put("cover_verse", product.getCoverVerse());
        values.put("inside_verse", product.getInsideVerse());

        values.put("last_modified", product.getLastModified());
        // SQLite stores a Boolean as 1 or 0, and readProduct turns it back with > 0.
        values.put("is_free", product.isFree());
        values.put("is_new", product.isNew());

        values.put("print_price", product.getPrice());
        values.put("google_play_sku", product.getAppstoreSku());

        values.put("parent_id", product.getParentId());
        values.put("parent_location", product.getSlug());
        values.put("parent_title", product.getPackName());

        Map<String, Boolean> methods = product.getDeliveryMethods();

        // A method missing from the map gives null and is written as NULL. readProduct then leaves
        // it out of the map again, so its absence survives a write and a read.
        values.put("email_send", methods.get("email"));
        values.put("facebook_send", methods.get("facebook"));
        values.put("print_send", methods.get("print"));
        values.put("sms_send", methods.get("sms"));
        values.put("twitter_send", methods.get("twitter"));

        return values;
    }

    public static ContentValues productChangeValues(Product3 newProduct, Product3 oldProduct) {
        if (oldProduct == null) {
            return productValues(newProduct);
        }

        ContentValues values = new ContentValues();

        if (isChanged(newProduct.getId(), oldProduct.getId())) {
            values.put("content_id", nullToEmpty(newProduct.getId()));
        }

        if (isChanged(newProduct.getDescription(), oldProduct.getDescription())) {
            values.put("description", nullToEmpty(newProduct.getDescription()));
        }

        if (isChanged(newProduct.getCoverVerse(), oldProduct.getCoverVerse())) {
            values.put("cover_verse", newProduct.getCoverVerse());
        }

        if (isChanged(newProduct.getInsideVerse(), oldProduct.getInsideVerse())) {
            values.put("inside_verse", newProduct.getInsideVerse());
        }

        // These three fields are compared directly instead of through isChanged, and each is
        // written only when it differs.
        if (newProduct.getLastModified() != oldProduct.getLastModified()) {
            values.put("last_modified", newProduct.getLastModified());
        }

        if (newProduct.isFree() != oldProduct.isFree()) {
            values.put("is_free", newProduct.isFree());
        }

        if (newProduct.isNew() != oldProduct.isNew()) {
            values.put("is_new", newProduct.isNew());
        }

        if (isChanged(newProduct.getPrice(), oldProduct.getPrice())) {
            values.put("print_price", newProduct.getPrice());
        }

        if (isChanged(newProduct.getAppstoreSku(), oldProduct.getAppstoreSku())) {
            values.put("google_play_sku", newProduct.getAppstoreSku());
        }

        if (isChanged(newProduct.getParentId(), oldProduct.getParentId())) {
            values.put("parent_id", newProduct.getParentId());
        }

        if (isChanged(newProduct.getSlug(), oldProduct.getSlug())) {
            values.put("parent_location", newProduct.getSlug());
        }

        if (isChanged(newProduct.getPackName(), oldProduct.getPackName())) {
            values.put("parent_title", newProduct.getPackName());
        }

        Map<String, Boolean> newMethods = newProduct.getDeliveryMethods();
        Map<String, Boolean> oldMethods = oldProduct.getDeliveryMethods();

        // Each delivery key is compared separately. For example, old {email=true, print=true} and
        // new {email=true, sms=false} write only print_send=NULL and sms_send=0.
        if (isChanged(newMethods.get("email"), oldMethods.get("email"))) {
            values.put("email_send", newMethods.get("email"));
        }

        if (isChanged(newMethods.get("facebook"), oldMethods.get("facebook"))) {
            values.put("facebook_send", newMethods.get("facebook"));
        }

        if (isChanged(newMethods.get("print"), oldMethods.get("print"))) {
            values.put("print_send", newMethods.get("print"));
        }

        if (isChanged(newMethods.get("sms"), oldMethods.get("sms"))) {
            values.put("sms_send", newMethods.get("sms"));
        }

        if (isChanged(newMethods.get("twitter"), oldMethods.get("twitter"))) {
            values.put("twitter_send", newMethods.get("twitter"));
        }

        return values;
    }

    // CARTRIDGE ---------------------------------------------------------------

    public static ContentValues cartridgeValues(CatalogGroup cartridge) {
        ContentValues values = new ContentValues();

        values.put("name", nullToEmpty(cartridge.getTitle()));
        // The cartridge's id is its template key, the value readCartridge passes to createGroup.
        // The title goes to name and the subtitle to location.
        values.put("template", nullToEmpty(cartridge.getId()));
        values.put("location", nullToEmpty(cartridge.getSubtitle()));

        return values;
    }

    public static ContentValues cartridgeChangeValues(CatalogGroup newCartridge, CatalogGroup oldCartridge) {
        if (oldCartridge == null) {
            return cartridgeValues(newCartridge);
        }

        ContentValues values = new ContentValues();

        if (isChanged(newCartridge.getTitle(), oldCartridge.getTitle())) {
            values.put("name", nullToEmpty(newCartridge.getTitle()));
        }

        if (isChanged(newCartridge.getId(), oldCartridge.getId())) {
            values.put("template", nullToEmpty(newCartridge.getId()));
        }

        if (isChanged(newCartridge.getSubtitle(), oldCartridge.getSubtitle())) {
            values.put("location", nullToEmpty(newCartridge.getSubtitle()));
        }

        // Like contentChangeValues, an unchanged cartridge still receives a fresh refresh_date, so
        // the update always sets at least one column.
        if (values.size() == 0) {
            values.put("refresh_date", System.currentTimeMillis() / 1000);
        }

        return values;
    }

    // MARKETING PRODUCT -------------------------------------------------------

    public static ContentValues marketingProductValues(Product2 marketingProduct) {
        ContentValues values = new ContentValues();

        // As with categories, the id is taken from the content row. The description goes into
        // click_url, the version into last_modified, the author into navigation and the package
        // name into google_play_sku.
        values.put("id", marketingProduct.getRowId());
        values.put("content_id", nullToEmpty(marketingProduct.getId()));
        values.put("last_modified", marketingProduct.getVersion());
        values.put("navigation", marketingProduct.getAuthor());
        values.put("click_url", nullToEmpty(marketingProduct.getDescription()));
        values.put("google_play_sku", marketingProduct.getPackageName());

        return values;
    }

    public static ContentValues marketingProductChangeValues(Product2 newMarketingProduct, Product2 oldMarketingProduct) {
        if (oldMarketingProduct == null) {
            return marketingProductValues(newMarketingProduct);
        }

        ContentValues values = new ContentValues();

        if (isChanged(newMarketingProduct.getId(), oldMarketingProduct.getId())) {
            values.put("content_id", nullToEmpty(newMarketingProduct.getId()));
        }

        if (newMarketingProduct.getVersion() != oldMarketingProduct.getVersion()) {
            values.put("last_modified", newMarketingProduct.getVersion());
        }

        if (isChanged(newMarketingProduct.getAuthor(), oldMarketingProduct.getAuthor())) {
            values.put("navigation", newMarketingProduct.getAuthor());
        }

        if (isChanged(newMarketingProduct.getDescription(), oldMarketingProduct.getDescription())) {
            values.put("click_url", nullToEmpty(newMarketingProduct.getDescription()));
        }

        if (isChanged(newMarketingProduct.getPackageName(), oldMarketingProduct.getPackageName())) {
            values.put("google_play_sku", newMarketingProduct.getPackageName());
        }

        return values;
    }

}
