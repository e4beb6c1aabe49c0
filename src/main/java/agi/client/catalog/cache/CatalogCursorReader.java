/*
 * Turns the current row of a SQLite cursor into catalog model objects, with one static reader per
 * row kind: category rows become a CatalogNode, product rows a Product3, cartridge rows a
 * CatalogGroup and marketing product rows a Product2. Each object comes from the shared
 * CatalogFactory instance. The readers build on two shared helpers: readItemFields sets the row id
 * and refresh time, and readContentFields adds the content columns on top of that. The cursor must
 * already sit on a row, because these methods never move it. Columns are looked up by name, so the
 * queries must use the aliases defined by the views in CatalogDatabaseHelper.
 */
package agi.client.catalog.cache;

import agi.client.catalog.CatalogEntry;
import agi.client.catalog.CatalogFactory;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.CatalogNode;
import agi.client.catalog.Content;
import agi.client.catalog.Product2;
import agi.client.catalog.Product3;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

class CatalogCursorReader {

    /**
     * Every row kind carries these two columns. refresh_date holds Unix seconds, because the
     * schema default and the update triggers fill it with STRFTIME('%s', 'NOW').
     */
    private static void readItemFields(CatalogEntry item, Cursor cursor) {
        item.setRowId(cursor.getLong(cursor.getColumnIndex("id")));
        item.setFetchTime(cursor.getLong(cursor.getColumnIndex("refresh_date")));
    }

    /**
     * mime_type becomes the subtitle and thumb_url the image URL.
     * CatalogValuesMapper.contentValues writes these columns back using the same pairing.
     */
    private static void readContentFields(Content content, Cursor cursor) {
        readItemFields(content, cursor);

        content.setSubtitle(cursor.getString(cursor.getColumnIndex("mime_type")));
        content.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        content.setImageUrl(cursor.getString(cursor.getColumnIndex("thumb_url")));
    }

    /**
     * Expects a row shaped like category_view: the content columns plus navigation, stored as the
     * path, and details_url, stored as the details.
     */
    public static CatalogNode readCategory(Cursor cursor) {
        CatalogNode category = CatalogFactory.getInstance().createProvider();

        readContentFields(category, cursor);
        category.setPath(cursor.getString(cursor.getColumnIndex("navigation")));

        String detailsUrl = cursor.getString(cursor.getColumnIndex("details_url"));

        category.setDetails(detailsUrl);

        return category;
    }

    public static Product3 readProduct(Cursor cursor) {
        // Expects a row shaped like product_view. content_id is the catalog's string id and is
        // kept separate from the integer row id that readItemFields sets.
        Product3 product = CatalogFactory.getInstance().createSource();

        readContentFields(product, cursor);

        product.setId(cursor.getString(cursor.getColumnIndex("content_id")));
        product.setDescription(cursor.getString(cursor.getColumnIndex("description")));
        product.setCoverVerse(cursor.getString(cursor.getColumnIndex("cover_verse")));
        product.setInsideVerse(cursor.getString(cursor.getColumnIndex("inside_verse")));

        product.setLastModified(cursor.getLong(cursor.getColumnIndex("last_modified")));
        // SQLite stores these booleans as integers, and any positive value reads as true, so 1
        // gives true and 0 gives false.
        product.setFree(cursor.getShort(cursor.getColumnIndex("is_free")) > 0);
        product.setNew(cursor.getShort(cursor.getColumnIndex("is_new")) > 0);

        product.setParentId(cursor.getString(cursor.getColumnIndex("parent_id")));

        // getColumnIndex returns -1 when the cursor lacks a column, so a query without
        // parent_location or parent_title leaves the slug and pack name unset instead of failing.
        if (cursor.getColumnIndex("parent_location") != -1) {
            product.setSlug(cursor.getString(cursor.getColumnIndex("parent_location")));
        }

        if (cursor.getColumnIndex("parent_title") != -1) {
            product.setPackName(cursor.getString(cursor.getColumnIndex("parent_title")));
        }

        Map<String, Boolean> methods = new HashMap<>();

        // A NULL flag adds no map entry, so the map separates an unknown method (absent) from a
        // disabled one (false). For example, email_send NULL and sms_send 1 give {sms=true}.
        if (!cursor.isNull(cursor.getColumnIndex("email_send"))) {
            methods.put("email", cursor.getShort(cursor.getColumnIndex("email_send")) > 0);
        }

        if (!cursor.isNull(cursor.getColumnIndex("facebook_send"))) {
            methods.put("facebook", cursor.getShort(cursor.getColumnIndex("facebook_send")) > 0);
        }

        if (!cursor.isNull(cursor.getColumnIndex("print_send"))) {
            methods.put("print", cursor.getShort(cursor.getColumnIndex("print_send")) > 0);
        }

        if (!cursor.isNull(cursor.getColumnIndex("sms_send"))) {
            methods.put("sms", cursor.getShort(cursor.getColumnIndex("sms_send")) > 0);
        }

        if (!cursor.isNull(cursor.getColumnIndex("twitter_send"))) {
            methods.put("twitter", cursor.getShort(cursor.getColumnIndex("twitter_send")) > 0);
        }

        product.setDeliveryMethods(methods);

        product.setPrice(cursor.getString(cursor.getColumnIndex("print_price")));
        product.setAppstoreSku(cursor.getString(cursor.getColumnIndex("google_play_sku")));

        return product;
    }

    public static CatalogGroup readCartridge(Cursor cursor) {
        // The template value decides which group the factory creates, so it has to be read before
        // the object exists.
        String key = cursor.getString(cursor.getColumnIndex("template"));

        CatalogGroup cartridge = CatalogFactory.getInstance().createGroup(key);

        readItemFields(cartridge, cursor);

        cartridge.setTitle(cursor.getString(cursor.getColumnIndex("name")));
        cartridge.setSubtitle(cursor.getString(cursor.getColumnIndex("location")));

        return cartridge;
    }

    public static Product2 readMarketingProduct(Cursor cursor) {
        Product2 marketingProduct = CatalogFactory.getInstance().createProduct();

        readContentFields(marketingProduct, cursor);

        // Fields are paired as follows: click_url goes to description, last_modified to version,
        // navigation to author and google_play_sku to packageName.
        marketingProduct.setDescription(cursor.getString(cursor.getColumnIndex("click_url")));
        marketingProduct.setId(cursor.getString(cursor.getColumnIndex("content_id")));
        marketingProduct.setVersion(cursor.getLong(cursor.getColumnIndex("last_modified")));
        marketingProduct.setAuthor(cursor.getString(cursor.getColumnIndex("navigation")));
        marketingProduct.setPackageName(cursor.getString(cursor.getColumnIndex("google_play_sku")));

        return marketingProduct;
    }

}
