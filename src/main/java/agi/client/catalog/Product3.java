/*
 * Holds a catalog product's parsed text, flags, asset lists, delivery methods, last-modified
 * seconds, store SKU and price. When a catalog is attached, or the SKU changes while one is
 * attached, the SKU is passed to the catalog's addPendingKey, and the license that makes a paid
 * product available is fetched from the catalog by the same SKU. Asset lists drive the palette,
 * glitter and shine checks, while delivery methods are filtered by a static feature-flag map
 * shared by all products.
 */
package agi.client.catalog;

import com.android.vending.billing.util.SkuDetails;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Product3 extends Content {

	/**
	 * Must be set before getEnabledDeliveryMethods runs on a product that has delivery methods,
	 * since the loop reads its entries.
	 */
	private static Map<String, Boolean> featureFlags;

	private String description;
	private String coverVerse;
	private String insideVerse;
	private boolean isNew;
	private boolean isFree;
	private Map<String, List<String>> assets;
	private Map<String, Boolean> deliveryMethods;
	private long lastModified;
	private String appstoreSku;
	private String price;
	private String parentId;
	private String slug;
	private String packName;

	public static void setFeatureFlags(Map<String, Boolean> flags) {
		featureFlags = flags;
	}

	public Product3() {
		this(null);
	}

	/**
	 * The asset and delivery maps are shared with the source by reference, not copied.
	 */
	public Product3(Product3 product) {
		super(product);
		if(product == null) {
			return;
		}
		setId(product.getId());
		this.description = product.getDescription();
		this.coverVerse = product.getCoverVerse();
		this.insideVerse = product.getInsideVerse();
		this.isNew = product.isNew();
		this.isFree = product.isFree();
		this.assets = product.getAssets();
		this.deliveryMethods = product.getDeliveryMethods();
		this.lastModified = product.getLastModified();
		this.appstoreSku = product.getAppstoreSku();
		this.price = product.getPrice();
		this.parentId = product.getParentId();
		this.slug = product.getSlug();
		this.packName = product.getPackName();
	}

	@Override
	public void setCatalog(Catalog catalog) {
		super.setCatalog(catalog);
		if(catalog != null) {
			// Passes the SKU even when it is null.
			catalog.addPendingKey(getAppstoreSku());
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCoverVerse() {
		return coverVerse;
	}

	public void setCoverVerse(String coverVerse) {
		this.coverVerse = coverVerse;
	}

	public String getInsideVerse() {
		return insideVerse;
	}

	public void setInsideVerse(String insideVerse) {
		this.insideVerse = insideVerse;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public boolean isFree() {
		return isFree;
	}

	public void setFree(boolean isFree) {
		this.isFree = isFree;
	}

	public boolean hasAppstoreSku() {
		// An empty string counts as no SKU.
		return !(appstoreSku == null || "".equals(appstoreSku));
	}

	public boolean isPurchasable() {
		// A free product is never purchasable, even with a SKU.
		return hasAppstoreSku() && !isFree();
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public String getPackName() {
		return packName;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public Map<String, List<String>> getAssets() {
		return assets;
	}

	public void setAssets(Map<String, List<String>> assets) {
		this.assets = assets;
	}

	/**
	 * For the JW mime type the palette is the whole "background" list, or null if absent;
	 * otherwise it is a four-entry list built from the first entries of "foc", "ioc" and "boc", or
	 * null unless all three lists are non-empty. An empty or missing asset map gives null.
	 */
	public List<String> getPalette() {
		List<String> palette;
		Map<String, List<String>> assets = getAssets();
		if(assets == null || assets.size() == 0) {
			return null;
		}
		if(isJwProduct()) {
			palette = assets.get("background");
		} else {
			List<String> traditionalForeground = assets.get("foc");
			List<String> traditionalGlow = assets.get("ioc");
			List<String> traditionalBackground = assets.get("boc");
			if(traditionalForeground != null && traditionalForeground.size() > 0
					&& traditionalGlow != null && traditionalGlow.size() > 0
					&& traditionalBackground != null && traditionalBackground.size() > 0) {
				palette = Arrays.asList(traditionalForeground.get(0), traditionalGlow.get(0),
						traditionalGlow.get(0), traditionalBackground.get(0));
			} else {
				palette = null;
			}
		}
		return palette;
	}

	public boolean hasGlitter() {
		boolean result = false;
		Map<String, List<String>> assets = getAssets();
		if(assets != null) {
			List<String> glitter = assets.get("glitter");
			// Exactly three glitter entries are required; two or four give false.
			result = glitter != null && glitter.size() == 3;
		}
		return result;
	}

	public boolean hasShine() {
		boolean result = false;
		Map<String, List<String>> assets = getAssets();
		if(assets != null) {
			boolean hasShine = false;
			boolean hasTexture = false;
			List<String> shineList = assets.get("shine");
			if(shineList != null && shineList.size() > 0) {
				hasShine = true;
			}
			List<String> textureList = assets.get("texture");
			if(textureList != null && textureList.size() > 0) {
				hasTexture = true;
			}
			// Both shine and texture lists must be non-empty.
			result = hasShine && hasTexture;
		}
		return result;
	}

	public Map<String, Boolean> getDeliveryMethods() {
		return deliveryMethods;
	}

	public void setDeliveryMethods(Map<String, Boolean> deliveryMethods) {
		this.deliveryMethods = deliveryMethods;
	}

	public Map<String, Boolean> getEnabledDeliveryMethods() {
		Map<String, Boolean> methods = getDeliveryMethods();
		// With no product methods the shared flag map itself is returned, not a copy.
		if(methods == null || methods.size() == 0) {
			return featureFlags;
		}
		Map<String, Boolean> result = new HashMap<String, Boolean>();
		// Only flags set to true are kept, each mapped to the product's own setting or false when
		// unlisted; flags {a:true, b:false} with methods {a:true} give {a:true}.
		for(Map.Entry<String, Boolean> entry : featureFlags.entrySet()) {
			if(!entry.getValue()) {
				continue;
			}
			Boolean enabled = methods.get(entry.getKey());
			result.put(entry.getKey(), enabled != null ? enabled : false);
		}
		return result;
	}

	public long getLastModified() {
		return lastModified;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	public boolean isAvailable() {
		// Free products are always available; paid ones need a non-null license from the catalog,
		// so they stay unavailable until a catalog is attached.
		return isFree() || getLicense() != null;
	}

	public SkuDetails getLicense() {
		// Free products never look up a license.
		return !isFree() && getCatalog() != null ? getCatalog().getCached(getAppstoreSku()) : null;
	}

	public String getAppstoreSku() {
		return appstoreSku;
	}

	public void setAppstoreSku(String appstoreSku) {
		this.appstoreSku = appstoreSku;
		// Nothing is passed while no catalog is attached; setCatalog passes the SKU once one is.
		if(getCatalog() != null && appstoreSku != null) {
			getCatalog().addPendingKey(appstoreSku);
		}
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public boolean isJwProduct() {
		// Exact match, so any other pdtype or extra parameter is not JW.
		return "application/vnd.agi.product;pdtype=JW".equals(getSubtitle());
	}

	@Override
	public boolean equals(Object other) {
		if(other == this) {
			return true;
		}
		if(!(other instanceof Product3)) {
			return false;
		}
		Product3 that = (Product3) other;
		// Compares the same fields hashCode combines, keeping the two consistent.
		return super.equals(other)
				&& this.isNew() == that.isNew()
				&& this.isFree() == that.isFree()
				&& this.getLastModified() == that.getLastModified()
				&& Objects.equal(this.getDescription(), that.getDescription())
				&& Objects.equal(this.getCoverVerse(), that.getCoverVerse())
				&& Objects.equal(this.getInsideVerse(), that.getInsideVerse())
				&& Objects.equal(this.getAssets(), that.getAssets())
				&& Objects.equal(this.getDeliveryMethods(), that.getDeliveryMethods())
				&& Objects.equal(this.getAppstoreSku(), that.getAppstoreSku())
				&& Objects.equal(this.getPrice(), that.getPrice())
				&& Objects.equal(this.getParentId(), that.getParentId())
				&& Objects.equal(this.getSlug(), that.getSlug())
				&& Objects.equal(this.getPackName(), that.getPackName());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(super.hashCode(), getDescription(), getCoverVerse(), getInsideVerse(),
				isNew(), isFree(), getAssets(), getDeliveryMethods(),
				getLastModified(), getAppstoreSku(), getPrice(), getParentId(),
				getPackName(), getSlug());
	}

}
