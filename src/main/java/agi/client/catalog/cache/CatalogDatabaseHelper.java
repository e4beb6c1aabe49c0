/*
 * Defines the SQLite schema of the local catalog cache and applies it through Android's
 * SQLiteOpenHelper. A static list holds the table, view and trigger statements in that order.
 * onCreate runs them in list order, so the tables exist before the views that select from them and
 * the triggers that update them. category, product and marketing_product rows reuse the id of a
 * row in the shared content table, and the *_view views join them back together. onUpgrade does no
 * migration: it drops every table and view and re-creates the schema.
 */
package agi.client.catalog.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class CatalogDatabaseHelper extends SQLiteOpenHelper {

  // DEFINITION ---------------------------------------------------------------

  private final static List<String> schemaStatements = new ArrayList<String>();
  
  static {
    // TABLES

    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS content (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    type VARCHAR NOT NULL,\n" +
        "    mime_type VARCHAR NOT NULL,\n" +
        "    title VARCHAR NOT NULL,\n" +
        "    thumb_url VARCHAR NOT NULL,\n" +
        "    refresh_date DATETIME NOT NULL DEFAULT (STRFTIME('%s', 'NOW')),\n" +
        "    PRIMARY KEY (id)\n" +
        ") ");
    // A category row shares its id with a content row. navigation is unique, so no two categories
    // can have the same path.
    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS category (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    navigation VARCHAR NOT NULL,\n" +
        "    details_url VARCHAR NOT NULL,\n" +
        "    PRIMARY KEY (id),\n" +
        "    FOREIGN KEY(id) REFERENCES content (id),\n" +
        "    UNIQUE (navigation)\n" +
        ") ");
    // A product row also shares its id with a content row, and its string content_id is unique.
    // The delivery flag columns allow NULL, which CatalogCursorReader reads as a missing map
    // entry.
    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS product (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    content_id VARCHAR NOT NULL,\n" +
        "    description VARCHAR NOT NULL,\n" +
        "    cover_verse VARCHAR,\n" +
        "    inside_verse VARCHAR,\n" +
        "    last_modified DATETIME NOT NULL,\n" +
        "    is_free BOOLEAN NOT NULL,\n" +
        "    is_new BOOLEAN NOT NULL,\n" +
        "    email_send BOOLEAN,\n" +
        "    facebook_send BOOLEAN,\n" +
        "    print_send BOOLEAN,\n" +
        "    sms_send BOOLEAN,\n" +
        "    twitter_send BOOLEAN,\n" +
        "    print_price VARCHAR,\n" +
        "    itunes_sku VARCHAR,\n" +
        "    google_play_sku VARCHAR,\n" +
        "    parent_id VARCHAR,\n" +
        "    parent_title VARCHAR,\n" +
        "    parent_location VARCHAR,\n" +
        "    PRIMARY KEY (id),\n" +
        "    FOREIGN KEY(id) REFERENCES content (id),\n" +
        "    UNIQUE (content_id)\n" +
        ") ");
    // The unique key (content_id, category, sequence) allows one url per position within each
    // asset category of a content row.
    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS content_asset (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    content_id INTEGER NOT NULL,\n" +
        "    category VARCHAR NOT NULL,\n" +
        "    sequence INTEGER NOT NULL,\n" +
        "    url VARCHAR,\n" +
        "    PRIMARY KEY (id),\n" +
        "    UNIQUE(content_id, category, sequence),\n" +
        "    FOREIGN KEY(content_id) REFERENCES content (id)\n" +
        ") ");
    // Each sequence position under a parent category holds exactly one subcategory, so sequence
    // gives the order of the children.
    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS category_subcategory (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    parent_category_id INTEGER NOT NULL,\n" +
        "    sub_category_id INTEGER NOT NULL,\n" +
        "    sequence INTEGER NOT NULL,\n" +
        "    PRIMARY KEY (id),\n" +
        "    UNIQUE (parent_category_id, sequence),\n" +
        "    FOREIGN KEY(parent_category_id) REFERENCES category (id),\n" +
        "    FOREIGN KEY(sub_category_id) REFERENCES category (id)\n" +
        ") ");
    // Orders the products of a category, with one product per (category_id, sequence).
    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS category_product (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    category_id INTEGER NOT NULL,\n" +
        "    product_id INTEGER NOT NULL,\n" +
        "    sequence INTEGER NOT NULL,\n" +
        "    PRIMARY KEY (id),\n" +
        "    UNIQUE (category_id, sequence),\n" +
        "    FOREIGN KEY(category_id) REFERENCES category (id),\n" +
        "    FOREIGN KEY(product_id) REFERENCES product (id)\n" +
        ") ");
    // Cartridges do not share ids with content and keep their own refresh_date. The pair (name,
    // location) must be unique.
    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS cartridge (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    name VARCHAR NOT NULL,\n" +
        "    template VARCHAR NOT NULL,\n" +
        "    location VARCHAR NOT NULL,\n" +
        "    refresh_date DATETIME NOT NULL DEFAULT (STRFTIME('%s', 'NOW')),\n" +
        "    UNIQUE (name, location),\n" +
        "    PRIMARY KEY (id)\n" +
        ") ");
    // Child cartridges are grouped under a key per parent. The unique key lets sequence order the
    // children within each key.
    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS cartridge_subcartridge (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    parent_cartridge_id INTEGER NOT NULL,\n" +
        "    sub_cartridge_id INTEGER NOT NULL,\n" +
        "    sub_cartridge_key VARCHAR NOT NULL,\n" +
        "    sequence INTEGER NOT NULL,\n" +
        "    PRIMARY KEY (id),\n" +
        "    UNIQUE (parent_cartridge_id, sub_cartridge_key, sequence),\n" +
        "    FOREIGN KEY(parent_cartridge_id) REFERENCES cartridge (id),\n" +
        "    FOREIGN KEY(sub_cartridge_id) REFERENCES cartridge (id)\n" +
        ") ");
    // Both item_value and content_id allow NULL, so an entry can hold text, a content reference or
    // both. sequence orders repeated keys within a cartridge.
    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS cartridge_context_item (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    cartridge_id INTEGER NOT NULL,\n" +
        "    item_key VARCHAR NOT NULL,\n" +
        "    item_value VARCHAR,\n" +
        "    content_id INTEGER,\n" +
        "    sequence INTEGER NOT NULL,\n" +
        "    PRIMARY KEY (id),\n" +
        "    UNIQUE (cartridge_id, item_key, sequence),\n" +
        "    FOREIGN KEY(cartridge_id) REFERENCES cartridge (id),\n" +
        "    FOREIGN KEY(content_id) REFERENCES content (id)\n" +
        ") ");
    // Shares its id with content, like category and product. Unlike product, its content_id has no
    // UNIQUE constraint.
    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS marketing_product (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    content_id VARCHAR NOT NULL,\n" +
        "    click_url VARCHAR NOT NULL,\n" +
        "    navigation VARCHAR,\n" +
        "    last_modified DATETIME NOT NULL,\n" +
        "    google_play_sku VARCHAR,\n" +
        "    PRIMARY KEY (id),\n" +
        "    FOREIGN KEY(id) REFERENCES content (id)\n" +
        ") ");
    // Stores the client id, environment and optional preview date, together with root category and
    // root cartridge ids that may both be NULL.
    schemaStatements.add(
        "CREATE TABLE IF NOT EXISTS catalog (\n" +
        "    id INTEGER NOT NULL,\n" +
        "    client_id VARCHAR NOT NULL,\n" +
        "    environment VARCHAR NOT NULL,\n" +
        "    preview_date VARCHAR,\n" +
        "    root_category_id INTEGER,\n" +
        "    root_cartridge_id INTEGER,\n" +
        "    refresh_date DATETIME NOT NULL DEFAULT (STRFTIME('%s', 'NOW')),\n" +
        "    PRIMARY KEY (id),\n" +
        "    FOREIGN KEY(root_category_id) REFERENCES category (id),\n" +
        "    FOREIGN KEY(root_cartridge_id) REFERENCES cartridge (id)\n" +
        ") ");
    
    // VIEWS
    
    schemaStatements.add(
        "CREATE VIEW IF NOT EXISTS category_view AS\n" +
        "    SELECT\n" +
        "        category.id AS id,\n" +
        "    -- content columns\n" +
        "        content.mime_type AS mime_type,\n" +
        "        content.title AS title,\n" +
        "        content.thumb_url AS thumb_url,\n" +
        "        content.refresh_date AS refresh_date,\n" +
        "    -- category columns\n" +
        "        category.navigation AS navigation,\n" +
        "        category.details_url AS details_url\n" +
        "    FROM content\n" +
        "    INNER JOIN category\n" +
        "    ON content.id = category.id ");
    // Exposes the product columns under the names readProduct looks up. Because of the inner join,
    // a product row without a matching content row does not appear in the view.
    schemaStatements.add(
        "CREATE VIEW IF NOT EXISTS product_view AS\n" +
        "    SELECT\n" +
        "        product.id AS id,\n" +
        "    -- content columns\n" +
        "        content.mime_type AS mime_type,\n" +
        "        content.title AS title,\n" +
        "        content.thumb_url AS thumb_url,\n" +
        "        content.refresh_date AS refresh_date,\n" +
        "    -- product columns\n" +
        "        product.content_id AS content_id,\n" +
        "        product.description AS description,\n" +
        "        product.cover_verse AS cover_verse,\n" +
        "        product.inside_verse AS inside_verse,\n" +
        "        product.last_modified AS last_modified,\n" +
        "        product.is_free AS is_free,\n" +
        "        product.is_new AS is_new,\n" +
        "        product.email_send AS email_send,\n" +
        "        product.facebook_send AS facebook_send,\n" +
        "        product.print_send AS print_send,\n" +
        "        product.sms_send AS sms_send,\n" +
        "        product.twitter_send AS twitter_send,\n" +
        "        product.print_price AS print_price,\n" +
        "        product.itunes_sku AS itunes_sku,\n" +
        "        product.google_play_sku AS google_play_sku,\n" +
        "        product.parent_id AS parent_id,\n" +
        "        product.parent_title AS parent_title,\n" +
        "        product.parent_location AS parent_location\n" +
        "    FROM content\n" +
        "    INNER JOIN product\n" +
        "    ON content.id = product.id ");
    // Does the same for marketing products, giving the column names that readMarketingProduct
    // reads.
    schemaStatements.add(
        "CREATE VIEW IF NOT EXISTS marketing_product_view AS\n" +
        "    SELECT\n" +
        "        marketing_product.id AS id,\n" +
        "    -- content columns\n" +
        "        content.mime_type AS mime_type,\n" +
        "        content.title AS title,\n" +
        "        content.thumb_url AS thumb_url,\n" +
        "        content.refresh_date AS refresh_date,\n" +
        "    -- marketing_product columns\n" +
        "        marketing_product.content_id AS content_id,\n" +
        "        marketing_product.click_url AS click_url,\n" +
        "        marketing_product.google_play_sku AS google_play_sku,\n" +
        "        marketing_product.navigation AS navigation,\n" +
        "        marketing_product.last_modified AS last_modified\n" +
        "    FROM content\n" +
        "    INNER JOIN marketing_product\n" +
        "    ON content.id = marketing_product.id ");
    
    // TRIGGERS
    
    schemaStatements.add(
        "CREATE TRIGGER IF NOT EXISTS content_update_refresh_date_trigger\n" +
        "    AFTER UPDATE ON content\n" +
        "    FOR EACH ROW\n" +
        "    BEGIN\n" +
        "        UPDATE content\n" +
        "        SET refresh_date = STRFTIME('%s', 'NOW')\n" +
        "        WHERE id = old.id;\n" +
        "    END ");
    // category, product and marketing_product share ids with content, so updating one of their
    // rows moves the refresh_date of the matching content row forward.
    schemaStatements.add(
        "CREATE TRIGGER IF NOT EXISTS category_update_content_refresh_date_trigger\n" +
        "    AFTER UPDATE ON category\n" +
        "    FOR EACH ROW\n" +
        "    BEGIN\n" +
        "        UPDATE content\n" +
        "        SET refresh_date = STRFTIME('%s', 'NOW')\n" +
        "        WHERE id = old.id;\n" +
        "    END ");
    schemaStatements.add(
        "CREATE TRIGGER IF NOT EXISTS product_update_content_refresh_date_trigger\n" +
        "    AFTER UPDATE ON product\n" +
        "    FOR EACH ROW\n" +
        "    BEGIN\n" +
        "        UPDATE content\n" +
        "        SET refresh_date = STRFTIME('%s', 'NOW')\n" +
        "        WHERE id = old.id;\n" +
        "    END ");
    // The trigger updates the same table it fires on. This relies on SQLite's default of
    // non-recursive triggers; with recursive_triggers on, the inner UPDATE would fire the trigger
    // again.
    schemaStatements.add(
        "CREATE TRIGGER IF NOT EXISTS cartridge_update_refresh_date_trigger\n" +
        "    AFTER UPDATE ON cartridge\n" +
        "    FOR EACH ROW\n" +
        "    BEGIN\n" +
        "        UPDATE cartridge\n" +
        "        SET refresh_date = STRFTIME('%s', 'NOW')\n" +
        "        WHERE id = old.id;\n" +
        "    END ");
    schemaStatements.add(
        "CREATE TRIGGER IF NOT EXISTS marketing_product_update_content_refresh_date_trigger\n" +
        "    AFTER UPDATE ON marketing_product\n" +
        "    FOR EACH ROW\n" +
        "    BEGIN\n" +
        "        UPDATE content\n" +
        "        SET refresh_date = STRFTIME('%s', 'NOW')\n" +
        "        WHERE id = old.id;\n" +
        "    END ");
    // Each update of a catalog row stamps its refresh_date with the current Unix second.
    schemaStatements.add(
        "CREATE TRIGGER IF NOT EXISTS catalog_update_refresh_date_trigger\n" +
        "    AFTER UPDATE ON catalog\n" +
        "    FOR EACH ROW\n" +
        "    BEGIN\n" +
        "        UPDATE catalog\n" +
        "        SET refresh_date = STRFTIME('%s', 'NOW')\n" +
        "        WHERE id = old.id;\n" +
        "    END ");
  }

  // CREATION -----------------------------------------------------------------

  public CatalogDatabaseHelper(Context context, String databaseName, int version) {
    // No CursorFactory is passed, so default cursors are used. SQLiteOpenHelper compares the
    // stored version with this one to choose between onCreate and onUpgrade.
    super(context, databaseName, null, version);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    // Every statement uses IF NOT EXISTS, so running the list again over an existing schema leaves
    // the existing objects as they are.
    for (String statement : schemaStatements) {
      database.execSQL(statement);
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    // drop all tables and views and re-create
    
    List<String> dropStatements = new ArrayList<String>();
    
    // Indexes and triggers are not queried, because SQLite drops them together with their tables,
    // including the indexes created for the UNIQUE constraints.
    Cursor cursor = database.rawQuery("SELECT name, type FROM sqlite_master WHERE type IN ('table', 'view')", null);
    
    // The DROP statements are collected first and run only after the cursor is closed, so the
    // schema does not change while sqlite_master is still being read.
    if (cursor.moveToFirst()) {
      do {
        String name = cursor.getString(cursor.getColumnIndex("name"));
        // type is 'table' or 'view'. Upper-casing gives statements such as 'DROP TABLE product' or
        // 'DROP VIEW product_view', and Locale.US keeps the case mapping independent of the device
        // locale.
        String type = cursor.getString(cursor.getColumnIndex("type")).toUpperCase(Locale.US);
        
        dropStatements.add(String.format("DROP %s %s", type, name));
      } while (cursor.moveToNext());
    }
    
    cursor.close();
    
    for (String statement : dropStatements) {
      database.execSQL(statement);
    }
    
    // Leaves an empty cache with the current schema, so every cached row is lost on upgrade.
    onCreate(database);
  }
}
