/*
 * Stores a whole catalog in SQLite and reads it back, keyed by client id, environment and an
 * optional preview date. A catalog row points at a root category and at a root cartridge. The root
 * category's subcategories and products hang off ordered link tables, and the root cartridge's
 * "main-section" children hold the catalog's groups. Categories, products and marketing products
 * each get a content row first, and that row's id is then set on the object before its own row is
 * written. Each save looks up the stored row through the DAO, updates or inserts it, then compares
 * the ordered child lists with what is stored and rewrites link rows only when they differ. A save
 * returns false at the first failing step and skips the steps after it.
 */
package agi.client.catalog.cache;

import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogFactory;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.CatalogNode;
import agi.client.catalog.Category;
import agi.client.catalog.Content;
import agi.client.catalog.Product2;
import agi.client.catalog.Product3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No method here begins a transaction of its own; with CONFLICT_ROLLBACK, an insert conflict rolls
 * back whatever transaction the caller has open.
 */
class CatalogStore {

    /**
     * Read side: rebuilds catalog objects from rows, and during saves returns the stored
     * counterpart of an object, or null when there is none.
     */
    private final CatalogDao reader;
    private final SQLiteDatabase database;

    public CatalogStore(SQLiteDatabase database) {
        super();
        this.database = database;
        this.reader = new CatalogDao(database);
    }

    // CATALOG

    public Catalog loadCatalog(String clientId, String profileId, String dateOverride) {
        // Stays null when no catalog row matches, or when the row names neither a root category
        // nor a root cartridge.
        Catalog catalog = null;

        String[] columns = {"root_category_id","root_cartridge_id","refresh_date"};
        // With an empty date override the query ignores preview_date entirely, so a row stored
        // under any preview date can match; only the first row the cursor returns is read.
        String selection = buildSelection(dateOverride);
        String[] selectionArgs = buildSelectionArgs(clientId, profileId, dateOverride);
        Cursor cursor = this.database.query("catalog",columns,selection,selectionArgs,null,null,null);
        long rootCategoryId = 0;
        long rootCartridgeId = 0;
        long refreshDate = 0;
        // A missing row leaves all three values at zero, which the check below treats as no stored
        // catalog.
        if(cursor.moveToFirst()) {
            rootCategoryId = cursor.getLong(cursor.getColumnIndex("root_category_id"));
            rootCartridgeId = cursor.getLong(cursor.getColumnIndex("root_cartridge_id"));
            refreshDate = cursor.getLong(cursor.getColumnIndex("refresh_date"));
        }
        cursor.close();

        // Either root is enough to build a catalog. The root category's subcategories and products
        // become providers and sources, and only the groups filed under the "main-section" key of
        // the root cartridge become groups, the key that saveMainSection writes them under.
        if(rootCategoryId != 0 || rootCartridgeId != 0) {
            List<CatalogNode> providers = this.reader.findSubcategories(rootCategoryId);
            List<Product3> sources = this.reader.findProducts(rootCategoryId);
            Map<String,List<CatalogGroup>> cartridges = this.reader.findCartridgeSections(rootCartridgeId);
            List<CatalogGroup> groups = cartridges.get("main-section");
            catalog = CatalogFactory.getInstance().createCatalog(providers, sources, groups);
            // The refresh date is copied as read; saveCatalog in this class does not set this
            // column.
            catalog.setTimestamp(refreshDate);
        }

        return catalog;
    }

    /**
     * Writes the root category tree first, then the root cartridge tree, and then points the
     * catalog row at both. The row is inserted when none matches the client, environment and date
     * override, and updated otherwise. Returns false as soon as one stage fails, and the later
     * stages are skipped.
     */
    public boolean saveCatalog(Catalog catalog, String clientId, String profileId, String dateOverride) {
        boolean saved = true;

        // FETCH CATALOG ROW

        String[] columns = {"id","root_category_id","root_cartridge_id"};
        String selection = buildSelection(dateOverride);
        String[] selectionArgs = buildSelectionArgs(clientId, profileId, dateOverride);
        Cursor cursor = this.database.query("catalog",columns,selection,selectionArgs,null,null,null);
        long catalogId = 0;
        long rootCategoryId = 0;
        long rootCartridgeId = 0;
        // Zero ids mean nothing is stored yet, so the roots below start as fresh nodes and the
        // catalog row is inserted rather than updated.
        if(cursor.moveToFirst()) {
            catalogId = cursor.getLong(cursor.getColumnIndex("id"));
            rootCategoryId = cursor.getLong(cursor.getColumnIndex("root_category_id"));
            rootCartridgeId = cursor.getLong(cursor.getColumnIndex("root_cartridge_id"));
        }
        cursor.close();

        // ROOT CATEGORY

        long catId = 0;
        if(saved) {
            // saveRootCategory returns -1 on failure, 0 when there was nothing to store, or else
            // the root's row id.
            catId = this.saveRootCategory(catalog, rootCategoryId);
            if(catId < 0) {
                saved = false;
            }
        }

        // MAIN SECTION

        long cartId = 0;
        if(saved) {
            cartId = this.saveMainSection(catalog, rootCartridgeId);
            if(cartId < 0) {
                saved = false;
            }
        }

        // CATALOG ROW

        if(saved) {

            // A root id of 0, meaning nothing was stored on that side, is written as NULL rather
            // than as a row reference.
            String tempRootCategoryId = null;
            if(catId > 0) {
                tempRootCategoryId = String.valueOf(catId);
            }
            String tempRootCartridgeId = null;
            if(cartId > 0) {
                tempRootCartridgeId = String.valueOf(cartId);
            }

            // Example: a first save for client c, environment p and no override inserts a row with
            // those keys and a NULL preview_date. A later save with the same keys finds that row
            // and only repoints its two root ids.
            if(catalogId == 0) {

                ContentValues values = new ContentValues();
                values.put("client_id",clientId);
                values.put("environment",profileId);
                values.put("preview_date",dateOverride);
                values.put("root_category_id",tempRootCategoryId);
                values.put("root_cartridge_id",tempRootCartridgeId);

                // CONFLICT_ROLLBACK makes a constraint conflict roll back the open transaction and
                // return -1, which fails the save.
                long id = this.database.insertWithOnConflict("catalog", null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
                if(id <= 0) {
                    saved = false;
                }
            } else {
                ContentValues values = new ContentValues();
                values.put("root_category_id",tempRootCategoryId);
                values.put("root_cartridge_id",tempRootCartridgeId);

                String[] whereArgs = {String.valueOf(catalogId)};
                int rowCount = this.database.update("catalog", values, "id = ?", whereArgs);
                if(rowCount <= 0) {
                    saved = false;
                }
            }
        }

        return saved;
    }

    /**
     * The preview-date clause is added only for a non-empty override, and buildSelectionArgs
     * applies the same test so placeholders and arguments stay equal in number. Example: override
     * "" gives two placeholders and two arguments, while override "x" gives three of each.
     */
    private String buildSelection(String dateOverride) {
        StringBuilder builder = new StringBuilder();
        builder.append("client_id = ? AND environment = ?");
        if(!TextUtils.isEmpty(dateOverride)) {
            builder.append(" AND preview_date IS ?");
        }
        return builder.toString();
    }

    /**
     * Keeps the order client id, profile id, override, matching the placeholder order in
     * buildSelection.
     */
    private String[] buildSelectionArgs(String clientId, String profileId, String dateOverride) {
        List<String> args = new ArrayList<String>();
        args.add(clientId);
        args.add(profileId);
        if(!TextUtils.isEmpty(dateOverride)) {
            args.add(dateOverride);
        }
        String[] selectionArgs = args.toArray(new String[args.size()]);
        return selectionArgs;
    }

    // CATEGORY

    private long saveRootCategory(Catalog catalog, long rootCatalogId) {
        // Returns -1 when saving fails, 0 when nothing was saved, or else the root category's row
        // id.
        long categoryId = 0;
        boolean saved = true;

        CatalogNode provider;
        // A known root id reloads the stored root node, so its row id and fields are reused;
        // otherwise a blank ROOT node with path "/" is built.
        if(rootCatalogId != 0) {

            String selection = "id = ?";
            String[] selectionArgs = {String.valueOf(rootCatalogId)};
            provider = this.reader.queryCategory(selection, selectionArgs);

        } else {

            provider = CatalogFactory.getInstance().createProvider();
            provider.setTitle("ROOT");
            provider.setSubtitle("");
            provider.setId("");
            provider.setDetails("");
            provider.setPath("/");
        }

        List<CatalogNode> providers = catalog.getProviders();
        List<Product3> sources = catalog.getSources();

        // The root is written when the catalog has subcategories or products, or when the root
        // node already has a row id. In that last case an empty catalog still rewrites it, which
        // clears the root's stored link rows.
        if((providers != null && providers.size() > 0) || (sources != null && sources.size() > 0) || provider.getRowId() > 0) {

            // Wrapping the node with the catalog's children makes saveCategory see a Category, so
            // it also saves the subcategory and product links.
            Category category = CatalogFactory.getInstance().createHandler(provider, providers, sources);
            saved = this.saveCategory(category);
            if(!saved) {
                categoryId = -1;
            } else {
                categoryId = category.getRowId();
            }
        }
        return categoryId;
    }

    /**
     * Rebuilds one level below a stored node, namely its direct subcategories and products.
     * Returns null when the node has neither.
     */
    public Category loadCategoryTree(CatalogNode provider) {
        Category category = null;

        long rowId = provider.getRowId();
        List<CatalogNode> providers = this.reader.findSubcategories(rowId);
        List<Product3> sources = this.reader.findProducts(rowId);
        if((providers != null && providers.size() != 0) || (sources != null && sources.size() != 0)) {

            category = CatalogFactory.getInstance().createHandler(provider, providers, sources);
        }

        return category;
    }

    /**
     * Upserts one category node, then, for a Category, recursively saves its subcategories and its
     * product links under its row id. The row id must be set before the child steps, because they
     * key their link rows by it.
     */
    public boolean saveCategory(CatalogNode provider) {
        boolean saved = true;

        // CATEGORY ROW

        CatalogNode existingProvider = this.reader.findCategory(provider);
        // On a match the stored row id is copied onto the node, so the update and the child links
        // target that row.
        if(existingProvider != null) {
            provider.setRowId(existingProvider.getRowId());
            saved = this.updateCategory(provider, existingProvider);
        } else {
            // insertCategory sets the node's row id as a side effect of inserting the content row.
            saved = this.insertCategory(provider);
        }

        // SUBCATEGORIES AND PRODUCTS

        if(saved && provider instanceof Category) {
            Category category = (Category)provider;

            saved = this.saveSubcategories(category.getSubcategories(), category.getRowId());

            if(saved) {
                saved = this.saveCategoryProducts(category.getAvailableProducts(), category.getRowId());
            }
        }

        return saved;
    }

    /**
     * Inserts the content row first; its new id is written back onto the node and reused as the
     * category row's own id, so the category and content rows share one key.
     */
    private boolean insertCategory(CatalogNode provider) {
        boolean saved = true;

        // CONTENT ROW

        this.insertContent(provider,"category");

        // CATEGORY ROW

        if(provider.getRowId() != 0) {
            ContentValues values = CatalogValuesMapper.categoryValues(provider);
            // This explicit id ties the category row to the content row of the same id.
            values.put("id",provider.getRowId());

            long id = this.database.insertWithOnConflict("category",null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
            if(id < 0) {
                saved = false;
            }
        } else {
            saved = false;
        }

        return saved;
    }

    private boolean updateCategory(CatalogNode provider, CatalogNode existingProvider) {
        boolean saved = true;

        // CONTENT ROW

        this.updateContent((Content)provider, (Content)existingProvider);

        // CATEGORY ROW

        ContentValues values = CatalogValuesMapper.categoryChangeValues(provider, existingProvider);
        // The category update runs only when the mapper reports changed columns; with none, the
        // method returns true without touching the category row.
        if(values.size() > 0) {

            String[] whereArgs = {String.valueOf(provider.getRowId())};
            int rowCount = this.database.update("category", values, "id = ?", whereArgs);
            if(rowCount <= 0) {
                saved = false;
            }
        }

        return saved;
    }

    /**
     * Saves each child category in order, then compares the ordered navigation values of the
     * stored links with the children's paths, and rewrites the parent's links only when they
     * differ. A null or empty list deletes every link of the parent, while the child category rows
     * themselves are kept.
     */
    private boolean saveSubcategories(List<CatalogNode> subcategories, long parentId) {
        boolean saved = true;

        List<String> tempNavigation1 = new ArrayList<String>();
        String[] columns = {"navigation"};
        String selection = "category_subcategory.parent_category_id = ?";
        String[] selectionArgs = {String.valueOf(parentId)};
        // Ordering by sequence gives the stored children in their saved order, so a pure
        // reordering also counts as a change.
        Cursor cursor = this.database.query("category INNER JOIN category_subcategory ON category.id = category_subcategory.sub_category_id",columns,selection,selectionArgs,null,null,"sequence");
        if(cursor.moveToFirst()) {
            do {
                String navigation = cursor.getString(cursor.getColumnIndex("navigation"));
                tempNavigation1.add(navigation);
            } while(cursor.moveToNext());
        }
        cursor.close();

        String whereClause = "parent_category_id = ?";
        String[] whereArgs = {String.valueOf(parentId)};

        if(subcategories != null && subcategories.size() != 0) {

            List<String> tempNavigation2 = new ArrayList<String>();
            List<Long> tempSubCategoryIds = new ArrayList<Long>();

            // Children are saved before any link is touched, because each link needs the child's
            // row id; the loop stops at the first child that fails.
            for(CatalogNode subcategory : subcategories) {
                saved = this.saveCategory(subcategory);
                if(saved) {
                    tempNavigation2.add(subcategory.getPath());
                    tempSubCategoryIds.add(subcategory.getRowId());
                } else {
                    break;
                }
            }
            if(saved) {

                // Example: stored [/a, /b] and new paths [/b, /a] differ, so both links are
                // deleted and reinserted, /b at sequence 0 and /a at sequence 1. The stored
                // navigation column is compared with getPath(), so the two must hold the same
                // value for an unchanged list to be recognised.
                boolean changed = !tempNavigation2.equals(tempNavigation1);

                if(changed) {
                    // All of the parent's links are replaced at once rather than patched, which
                    // keeps the sequence numbers running from 0 without gaps.
                    this.database.delete("category_subcategory", whereClause, whereArgs);

                    for(int k = 0; k < tempSubCategoryIds.size(); k++) {
                        ContentValues values = new ContentValues();
                        values.put("parent_category_id", parentId);
                        values.put("sub_category_id", tempSubCategoryIds.get(k));
                        values.put("sequence", k);

                        long id = this.database.insertWithOnConflict("category_subcategory", null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
                        if (id < 0) {
                            saved = false;
                            break;
                        }
                    }
                }
            }
        } else {
            this.database.delete("category_subcategory", whereClause, whereArgs);
        }

        return saved;
    }

    /**
     * Same pattern as saveSubcategories, applied to a category's products. Each product is saved,
     * then the ordered content ids of the stored links are compared with the products' ids, and
     * the links are rebuilt only when order or membership differs.
     */
    private boolean saveCategoryProducts(List<Product3> products, long categoryId) {
        boolean saved = true;

        List<String> tempProductIds1 = new ArrayList<String>();
        String[] columns = {"content_id"};
        String selection = "category_product.category_id = ?";
        String[] selectionArgs = {String.valueOf(categoryId)};
        Cursor cursor = this.database.query("product INNER JOIN category_product ON product.id = category_product.product_id",columns,selection,selectionArgs,null,null,"sequence");
        if(cursor.moveToFirst()) {
            do {
                String productId = cursor.getString(cursor.getColumnIndex("content_id"));
                tempProductIds1.add(productId);
            } while(cursor.moveToNext());
        }
        cursor.close();

        List<String> tempProductIds2 = new ArrayList<String>();
        List<Long> tempProductPks2 = new ArrayList<Long>();

        // Products are saved before linking because each link needs the product's row id. An empty
        // list with stored links counts as a change and deletes them all.
        for(Product3 product : products) {

            saved = this.saveProduct(product);
            if(saved) {
                tempProductIds2.add(product.getId());
                tempProductPks2.add(product.getRowId());
            } else {
                break;
            }
        }
        if(saved) {

            boolean changed = !tempProductIds2.equals(tempProductIds1);

            if(changed) {

                String whereClause = "category_id = ?";
                String[] whereArgs = {String.valueOf(categoryId)};
                this.database.delete("category_product", whereClause, whereArgs);

                for(int k = 0; k < tempProductPks2.size(); k++) {
                    ContentValues values = new ContentValues();
                    values.put("category_id", categoryId);
                    values.put("product_id", tempProductPks2.get(k));
                    values.put("sequence", k);

                    long id = this.database.insertWithOnConflict("category_product", null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
                    if (id < 0) {
                        saved = false;
                        break;
                    }
                }
            }
        }

        return saved;
    }

    // PRODUCT

    public Product3 loadProduct(String productId) {
        return this.reader.findProductByContentId(productId);
    }

    /**
     * Upserts the product row, then brings its asset rows in line with getAssets(), keyed by the
     * row id that the upsert has just set.
     */
    public boolean saveProduct(Product3 product) {
        boolean saved = true;

        // PRODUCT ROW

        Product3 existingProduct = this.reader.findProduct(product);
        if(existingProduct != null) {
            product.setRowId(existingProduct.getRowId());
            saved = this.updateProduct(product, existingProduct);
        } else {
            saved = this.insertProduct(product);
        }

        if(saved) {

            // ASSETS

            saved = this.saveContentAssets(product.getAssets(), product.getRowId());
        }

        return saved;
    }

    /**
     * As in insertCategory, the content row comes first and sets the row id on the product before
     * the product row is written.
     */
    private boolean insertProduct(Product3 product) {
        boolean saved = true;

        // CONTENT ROW

        this.insertContent(product,"product");

        // PRODUCT ROW

        if(product.getRowId() != 0) {
            ContentValues values = CatalogValuesMapper.productValues(product);

            long id = this.database.insertWithOnConflict("product",null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
            if(id < 0) {
                saved = false;
            }
        } else {
            saved = false;
        }

        return saved;
    }

    private boolean updateProduct(Product3 product, Product3 existingProvider) {
        boolean saved = true;

        // CONTENT ROW

        this.updateContent((Content)product, (Content)existingProvider);

        // PRODUCT ROW

        ContentValues values = CatalogValuesMapper.productChangeValues(product, existingProvider);
        // The product row is updated only when the mapper reports differing columns; an empty
        // change set counts as success.
        if(values.size() > 0) {

            String[] whereArgs = {String.valueOf(product.getRowId())};
            int rowCount = this.database.update("product", values, "id = ?", whereArgs);
            if(rowCount <= 0) {
                saved = false;
            }
        }

        return saved;
    }

    /**
     * Compares assets per category name. A stored category whose URL list differs from the new
     * one, or that is gone, has its rows deleted, and unchanged categories are left alone. Changed
     * and new categories are then inserted in sorted name order, with each URL's list index as its
     * sequence.
     */
    private boolean saveContentAssets(Map<String,List<String>> assets, long productId) {
        boolean saved = true;

        Map<Long,Map<String,List<String>>> tempAllAssets = this.reader.loadProductAssets(new long[]{productId});
        // With no stored assets the lookup gives null, so any new map counts as changed and all of
        // it is inserted.
        Map<String,List<String>> tempAssets = tempAllAssets.get(productId);

        boolean changed = !assets.equals(tempAssets);

        if(changed) {

            Map<String,List<String>> tempAssets2 = new HashMap<String,List<String>>(assets);
            List<String> tempCategories = new ArrayList<String>();

            if(tempAssets != null) {
                for(Map.Entry<String,List<String>> entry : tempAssets.entrySet()) {
                    String category = entry.getKey();

                    List<String> list1 = entry.getValue();
                    List<String> list2 = assets.get(category);

                    // A category dropped from the new map gives a null list2, so it counts as
                    // modified and is deleted. It is not reinserted, because tempAssets2 never
                    // held it.
                    boolean modifiedCategory = !list1.equals(list2);

                    if(modifiedCategory) {
                        tempCategories.add(category);
                    } else {
                        // Removing unchanged categories from the copy keeps them from being
                        // inserted a second time.
                        tempAssets2.remove(category);
                    }
                }
            }

            // Example: stored {img:[a,b], pdf:[c]} and new {img:[a,b], vid:[d]}. Here pdf is
            // deleted, img is kept, and vid is inserted as d at sequence 0.
            for(String category : tempCategories) {

                String whereClause = "content_id = ? AND category = ?";
                String[] whereArgs = {String.valueOf(productId), category};
                int deleteCount = this.database.delete("content_asset", whereClause, whereArgs);
                // Each category scheduled here was read from the table, so deleting no rows is
                // treated as a failure.
                if(deleteCount == 0) {
                    saved = false;
                    break;
                }
            }

            if(saved) {

                List<String> sortedAssetCategories = new ArrayList<String>(tempAssets2.keySet());
                // Sorting fixes the insertion order across categories, which the HashMap key set
                // does not give.
                Collections.sort(sortedAssetCategories);

                for(String assetCategory : sortedAssetCategories) {

                    List<String> urls = tempAssets2.get(assetCategory);
                    for(int k = 0; k < urls.size(); k++) {
                        ContentValues values = new ContentValues();
                        values.put("content_id",productId);
                        values.put("category",assetCategory);
                        values.put("sequence",k);
                        values.put("url",urls.get(k));

                        long id = this.database.insertWithOnConflict("content_asset", null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
                        // insertWithOnConflict returns -1 on failure, and any id below 1 stops the
                        // save.
                        if(id < 1) {
                            saved = false;
                            break;
                        }
                    }
                    if(!saved) {
                        break;
                    }
                }
            }
        }

        return saved;
    }

    // MARKETING PRODUCT

    public boolean saveMarketingProduct(Product2 product) {
        // Upserts a marketing product's content row and its own row; unlike saveProduct, it stores
        // no assets.
        boolean saved = true;

        // MARKETING PRODUCT ROW

        Product2 existingProduct = this.reader.findMarketingProduct(product);
        if(existingProduct != null) {
            product.setRowId(existingProduct.getRowId());
            saved = this.updateMarketingProduct(product, existingProduct);
        } else {
            saved = this.insertMarketingProduct(product);
        }

        return saved;
    }

    private boolean insertMarketingProduct(Product2 product) {
        boolean saved = true;

        // CONTENT ROW

        this.insertContent(product,"marketing_product");

        // MARKETING PRODUCT ROW

        if(product.getRowId() != 0) {
            // Reached only after insertContent has set a row id on the product; a zero id fails
            // the insert without a marketing_product row.
            ContentValues values = CatalogValuesMapper.marketingProductValues(product);

            long id = this.database.insertWithOnConflict("marketing_product",null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
            if(id < 0) {
                saved = false;
            }
        } else {
            saved = false;
        }

        return saved;
    }

    private boolean updateMarketingProduct(Product2 product, Product2 existingProduct) {
        boolean saved = true;

        // CONTENT ROW

        this.updateContent((Content)product, (Content)existingProduct);

        // MARKETING PRODUCT ROW

        ContentValues values = CatalogValuesMapper.marketingProductChangeValues(product, existingProduct);
        // The marketing_product row is updated only when the mapper reports changed columns.
        if(values.size() > 0) {

            String[] whereArgs = {String.valueOf(product.getRowId())};
            int rowCount = this.database.update("marketing_product", values, "id = ?", whereArgs);
            if(rowCount <= 0) {
                saved = false;
            }
        }

        return saved;
    }

    // CARTRIDGE

    public List<CatalogGroup> loadCartridges(String catalogId) {
        return this.reader.findCartridgesByLocation(catalogId);
    }

    /**
     * Returns -1 on failure, 0 when nothing was saved, or else the root cartridge's row id. The
     * catalog's groups are stored as children of this root under the "main-section" key, which
     * loadCatalog reads back.
     */
    private long saveMainSection(Catalog catalog, long rootCartridgeId) {
        long cartridgeId = 0;

        CatalogGroup group;
        // A stored root is reloaded by its id; otherwise a new group titled ROOT is created.
        if(rootCartridgeId != 0) {

            String selection = "id = ?";
            String[] selectionArgs = {String.valueOf(rootCartridgeId)};
            group = this.reader.queryFirstCartridge(selection, selectionArgs);

        } else {

            group = CatalogFactory.getInstance().createGroup("");
            group.setTitle("ROOT");
            group.setSubtitle("");
        }
        group.setCatalog(catalog);

        boolean saved = true;

        // As with the root category, a root that already exists is rewritten even when the catalog
        // has no groups.
        if((catalog.getGroups() != null && catalog.getGroups().size() > 0) || rootCartridgeId != 0) {

            if(catalog.getGroups() != null) {
                Map<String,List<CatalogGroup>> children = new HashMap<String,List<CatalogGroup>>();
                children.put("main-section",catalog.getGroups());
                group.setChildren(children);
            }

            saved = this.saveCartridge(group);
            if(!saved) {
                cartridgeId = -1;
            } else {
                cartridgeId = group.getRowId();
            }
        }

        return cartridgeId;
    }

    /**
     * Upserts one cartridge, then its context items, then its subcartridges. The insert, or the
     * copied row id, must come first, because both child steps key their rows by the cartridge's
     * row id.
     */
    public boolean saveCartridge(CatalogGroup group) {
        boolean saved = true;

        // ORIGINAL CARTRIDGE

        CatalogGroup original = this.reader.findCartridge(group);
        if(original != null) {
            group.setRowId(original.getRowId());
            saved = this.updateCartridge(group, original);
        } else {
            saved = this.insertCartridge(group);
        }

        // CARTRIDGE CONTEXT ITEMS

        if(saved) {
            saved = this.saveContextItems(group.getItems(), group.getRowId());
        }

        // SUBCARTRIDGES

        if(saved) {
            saved = this.saveSubcartridges(group.getChildren(), group.getRowId());
        }

        return saved;
    }

    /**
     * A cartridge has no content row; the id returned by this insert becomes its row id.
     */
    private boolean insertCartridge(CatalogGroup group) {
        boolean saved = true;

        ContentValues values = CatalogValuesMapper.cartridgeValues(group);

        long id = this.database.insertWithOnConflict("cartridge",null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
        if(id < 0) {
            saved = false;
        } else {
            group.setRowId(id);
        }

        return saved;
    }

    private boolean updateCartridge(CatalogGroup group, CatalogGroup original) {
        boolean updated = true;

        ContentValues changeValues = CatalogValuesMapper.cartridgeChangeValues(group, original);
        int rowCount = 0;
        if(changeValues != null && changeValues.size() > 0) {
            String whereClause = "id = ?";
            String[] whereArgs = {String.valueOf(group.getRowId())};
            rowCount = this.database.update("cartridge", changeValues, whereClause, whereArgs);
        }
        if(rowCount <= 0) {
            updated = false;
        }

        return updated;
    }

    /**
     * Turns a context-item value into the shape that loadContextItems returns, so stored and new
     * items can be compared with equals. A Content value is saved and replaced by its row id as a
     * string, lists and maps are converted element by element, and anything else is returned as
     * is. Saving here also gives each Content its row id before insertContextItem reads it.
     */
    private Object toStorable(Object source) {
        Object storable = source;
        if(source instanceof Content) {
            Content content = (Content)source;
            this.saveContent(content);
            storable = String.valueOf(content.getRowId());
        } else if(source instanceof List<?>) {

            List<?> sourceList = (List<?>)source;
            List<Object> storableList = new ArrayList<Object>();
            for(Object item : sourceList) {
                storableList.add(this.toStorable(item));
            }
            storable = storableList;
        } else if(source instanceof Map<?, ?>) {

            Map<?,?> sourceMap = (Map<?,?>)source;
            // Map keys are kept unchanged; only the values are converted.
            Map<Object, Object> storableMap = new HashMap<Object,Object>();
            for(Map.Entry<?,?> entry : sourceMap.entrySet()) {
                Object value = this.toStorable(entry.getValue());
                storableMap.put(entry.getKey(), value);
            }
            storable = storableMap;
        }
        return storable;
    }

    /**
     * Compares a cartridge's context items key by key. Keys whose stored value differs from the
     * converted new value, or that are gone from the new map, are deleted, and unchanged keys are
     * skipped. Changed and new keys are then inserted: a list as one row per element with its
     * index as sequence, and a single value with sequence -1.
     */
    private boolean saveContextItems(Map<String,Object> items, long cartridgeId) {
        boolean saved = true;

        Map<String,Object> existingItems = this.loadContextItems(cartridgeId);

        // && binds tighter than ||, so this block runs when there are new items or stored items;
        // with neither, nothing is written.
        if(items != null && items.size() != 0 || existingItems.size() != 0) {

            // A cartridge without context items drops every stored item.
            if(items == null) {
                items = new HashMap<String,Object>();
            }

            // Every value passes through toStorable even when nothing has changed, so any Content
            // inside is saved on each call.
            Map<String,Object> copiedItems = new HashMap<String,Object>();
            for(Map.Entry<String, Object> entry : items.entrySet()) {
                Object value = this.toStorable(entry.getValue());
                copiedItems.put(entry.getKey(), value);
            }

            boolean changed;
            changed = !copiedItems.equals(existingItems);

            if(changed) {

                // The copy is taken from the original items, not the converted ones, so
                // insertContextItem still receives Content objects and can store their row ids in
                // content_id.
                Map<String,Object> modifiedItems = new HashMap<String,Object>(items);
                List<String> modifiedKeys = new ArrayList<String>();

                for(Map.Entry<String, Object> entry : existingItems.entrySet()) {

                    boolean modified;
                    Object oldValue = entry.getValue();
                    Object newValue = copiedItems.get(entry.getKey());

                    // A key missing from the new map gives a null newValue, so it is deleted and,
                    // being absent from modifiedItems, not reinserted.
                    modified = !oldValue.equals(newValue);

                    if(modified) {
                        modifiedKeys.add(entry.getKey());
                    } else {
                        modifiedItems.remove(entry.getKey());
                    }
                }

                for(String modifiedKey : modifiedKeys) {

                    String whereClause = "cartridge_id = ? AND item_key = ?";
                    String[] whereArgs = {String.valueOf(cartridgeId), modifiedKey};
                    int deleteCount = this.database.delete("cartridge_context_item", whereClause, whereArgs);
                    // Each key scheduled here came from the table, so a delete that removes
                    // nothing is treated as a failure.
                    if(deleteCount == 0) {
                        saved = false;
                        break;
                    }
                }
                if(saved) {

                    for(Map.Entry<String, Object> entry : modifiedItems.entrySet()) {

                        // Example: items {tags: [x, y], title: t} with nothing stored insert
                        // tags/x at sequence 0, tags/y at sequence 1 and title/t at sequence -1.
                        if(entry.getValue() instanceof List<?>) {

                            List<?> value = (List<?>)entry.getValue();
                            for(int k = 0; k < value.size(); k++) {
                                Object valueItem = value.get(k);
                                saved = this.insertContextItem(valueItem, entry.getKey(), k, cartridgeId);
                                if(!saved) {
                                    break;
                                }
                            }
                            if(!saved) {
                                break;
                            }
                        } else {

                            saved = this.insertContextItem(entry.getValue(), entry.getKey(), -1, cartridgeId);
                            if(!saved) {
                                break;
                            }
                        }
                    }
                }
            }
        }

        return saved;
    }

    /**
     * A Content value is stored as a reference in content_id, and any other value as its string
     * form in item_value. Sequence -1 marks a single value, and 0 upward marks list positions.
     */
    private boolean insertContextItem(Object value, String key, int sequence, long cartridgeId) {
        boolean saved = true;
        ContentValues values = new ContentValues();
        values.put("cartridge_id",cartridgeId);
        values.put("item_key",key);
        values.put("sequence",sequence);
        if(value instanceof Content) {
            values.put("content_id", ((Content)value).getRowId());
        } else {
            values.put("item_value", String.valueOf(value));
        }

        long id = this.database.insertWithOnConflict("cartridge_context_item",null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
        if(id <= 0) {
            saved = false;
        }

        return saved;
    }

    /**
     * Rebuilds stored items in the shape toStorable produces. A positive content_id replaces the
     * text value with that id as a string, sequence -1 yields a plain value, and other sequences
     * collect into one list per key. Ordering by key, then sequence, keeps each list in its stored
     * order.
     */
    private Map<String,Object> loadContextItems(long cartridgeId) {
        Map<String,Object> contextItems = new HashMap<String,Object>();

        String selection = "cartridge_id = ?";
        String[] selectionArgs = {String.valueOf(cartridgeId)};
        String orderBy = "item_key, sequence";
        Cursor cursor = this.database.query("cartridge_context_item", null, selection, selectionArgs, null, null, orderBy);
        if(cursor.moveToFirst()) {
            do {
                String key = cursor.getString(cursor.getColumnIndex("item_key"));
                String value = cursor.getString(cursor.getColumnIndex("item_value"));
                long contentId = cursor.getLong(cursor.getColumnIndex("content_id"));
                if(contentId > 0) {
                    value = String.valueOf(contentId);
                }

                int sequence = cursor.getInt(cursor.getColumnIndex("sequence"));
                if(sequence < 0) {
                    contextItems.put(key,value);
                } else {

                    List<String> items = (List<String>)contextItems.get(key);
                    if(items == null) {
                       items = new ArrayList<String>();
                       contextItems.put(key,items);
                    }
                    items.add(value);
                }

            } while(cursor.moveToNext());
        }

        cursor.close();

        return contextItems;
    }

    /**
     * Compares a cartridge's child groups per key. Stored and new children are each reduced to an
     * ordered list of "a:b:c" strings per key, and a key's link rows are rewritten only when its
     * list differs. The children are still saved recursively in both branches, until one of them
     * fails.
     */
    private boolean saveSubcartridges(Map<String,List<CatalogGroup>> children, long cartridgeId) {
        boolean saved = true;

        Map<String,List<String>> existingSubcartridges = new HashMap<String,List<String>>();
        String[] columns = {"name","template","location","sub_cartridge_key"};
        String selection = "cartridge_subcartridge.parent_cartridge_id = ?";
        String[] selectionArgs = {String.valueOf(cartridgeId)};
        String orderBy = "sub_cartridge_key, sequence";
        Cursor cursor = this.database.query("cartridge INNER JOIN cartridge_subcartridge ON cartridge.id = cartridge_subcartridge.sub_cartridge_id", columns, selection, selectionArgs, null, null, orderBy);
        if(cursor.moveToFirst()) {
            do {
                String key = cursor.getString(cursor.getColumnIndex("sub_cartridge_key"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String template = cursor.getString(cursor.getColumnIndex("template"));
                String location = cursor.getString(cursor.getColumnIndex("location"));

                // The stored string is built from name, template and location; the candidate below
                // uses title, id and subtitle in those positions, so a key counts as unchanged
                // only when those pairs hold equal values.
                String subcartridgeImage = String.format("%s:%s:%s", name, template, location);

                List<String> subcartridges = (List<String>)existingSubcartridges.get(key);
                if(subcartridges == null) {
                    subcartridges = new ArrayList<String>();
                    existingSubcartridges.put(key,subcartridges);
                }
                subcartridges.add(subcartridgeImage);

            } while(cursor.moveToNext());
        }
        cursor.close();

        Map<String,List<String>> candidateSubcartridges = new HashMap<String,List<String>>();
        for(Map.Entry<String,List<CatalogGroup>> entry : children.entrySet()) {
            List<String> subcartridges = new ArrayList<String>();
            candidateSubcartridges.put(entry.getKey(),subcartridges);

            for(CatalogGroup subcartridge : entry.getValue()) {

                String subcartridgeImage = String.format("%s:%s:%s", subcartridge.getTitle(), subcartridge.getId(), subcartridge.getSubtitle());
                subcartridges.add(subcartridgeImage);
            }
        }

        boolean changed;
        if(existingSubcartridges.size() == 0 && candidateSubcartridges.size() == 0) {
            changed = false;
        } else {
            changed = !existingSubcartridges.equals(candidateSubcartridges);
        }

        if(changed) {

            Map<String,List<CatalogGroup>> modifiedSubcartridges = new HashMap<String,List<CatalogGroup>>(children);
            List<String> modifiedKeys = new ArrayList<String>();

            // Keys that exist only in the new map are not visited here; they stay in
            // modifiedSubcartridges and are inserted below with nothing to delete.
            for(String key : existingSubcartridges.keySet()) {

                boolean modified;
                List<String> oldValues = existingSubcartridges.get(key);
                List<String> newValues = candidateSubcartridges.get(key);

                modified = !oldValues.equals(newValues);

                if(modified) {
                    modifiedKeys.add(key);
                } else {
                    // An unchanged key keeps its link rows, but its children are still saved so
                    // that changes inside them reach the database.
                    modifiedSubcartridges.remove(key);
                    for(CatalogGroup subcartridge : children.get(key)) {
                        saved = this.saveCartridge(subcartridge);
                        if(!saved) {
                            break;
                        }
                    }
                }
                if(!saved) {
                    break;
                }
            }

            for(String modifiedKey : modifiedKeys) {

                String whereClause = "parent_cartridge_id = ? AND sub_cartridge_key = ?";
                String[] whereArgs = {String.valueOf(cartridgeId), modifiedKey};
                // Only the changed keys' links for this parent are deleted; the child cartridge
                // rows remain.
                int deleteCount = this.database.delete("cartridge_subcartridge", whereClause, whereArgs);
                if(deleteCount == 0) {
                    saved = false;
                    break;
                }
            }
            if(saved) {

                for(Map.Entry<String, List<CatalogGroup>> entry : modifiedSubcartridges.entrySet()) {

                    String key = entry.getKey();
                    List<CatalogGroup> value = entry.getValue();

                    for(int k = 0; k < value.size(); k++) {

                        CatalogGroup subcartridge = value.get(k);

                        // The child is saved first so its row id is known for the link row;
                        // sequence k keeps the list order within the key.
                        saved = this.saveCartridge(subcartridge);
                        if(!saved) {
                            break;
                        }

                        ContentValues values = new ContentValues();
                        values.put("parent_cartridge_id", cartridgeId);
                        values.put("sub_cartridge_id", subcartridge.getRowId());
                        values.put("sub_cartridge_key", key);
                        values.put("sequence", k);

                        long id = this.database.insertWithOnConflict("cartridge_subcartridge", null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
                        if(id < 1) {
                            saved = false;
                            break;
                        }
                    }
                    if(!saved) {
                        break;
                    }
                }
            }

        } else {

            // The links are unchanged, but each child is still saved so that edits further down
            // the tree, or in its context items, are stored.
            for(Map.Entry<String, List<CatalogGroup>> entry : children.entrySet()) {

                List<CatalogGroup> value = entry.getValue();
                for(CatalogGroup subcartridge : value) {
                    saved = this.saveCartridge(subcartridge);
                    if(!saved) {
                        break;
                    }
                }
                if(!saved) {
                    break;
                }
            }
        }

        return saved;
    }

    // CONTENT

    public boolean saveContent(Content content) {
        // Dispatches on the runtime type, and CatalogNode is tested first, so an object matching
        // more than one type is saved as a category. Any other Content type is not stored and
        // yields false.
        boolean saved;
        if(content instanceof CatalogNode) {
            saved = this.saveCategory((CatalogNode)content);
        } else if(content instanceof Product3) {
            saved = this.saveProduct((Product3)content);
        } else if(content instanceof Product2) {
            saved = this.saveMarketingProduct((Product2)content);
        } else {
            saved = false;
        }

        return saved;
    }

    /**
     * Inserts a content row tagged with the given type and writes its new id back onto the object.
     * The row id is zeroed before the values are mapped and restored if the insert fails, so a
     * failed insert leaves the object's id as it was.
     */
    private boolean insertContent(Content content, String type) {
        boolean saved = true;
        long vanityId = content.getRowId();
        content.setRowId(0);
        ContentValues values = CatalogValuesMapper.contentValues(content);
        values.put("type",type);
        long id = this.database.insertWithOnConflict("content",null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
        if(id < 0) {
            content.setRowId(vanityId);
            saved = false;
        } else {
            content.setRowId(id);
        }

        return saved;
    }

    /**
     * Updates the content row with the mapper's change values for this row id; the callers in this
     * class ignore the result.
     */
    private boolean updateContent(Content content, Content existingContent) {
        boolean updated;

        ContentValues values = CatalogValuesMapper.contentChangeValues(content, existingContent);
        String whereClause = "id = ?";
        String[] whereArgs = {String.valueOf(content.getRowId())};
        int rowCount = this.database.update("content", values, whereClause, whereArgs);
        if(rowCount > 0) {
            updated = true;
        } else {
            updated = false;
        }

        return updated;
    }

}
