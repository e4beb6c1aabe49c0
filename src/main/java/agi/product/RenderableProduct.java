package agi.product;

import agi.product.layout.ProductLayout;

import android.content.Context;
import android.graphics.RectF;

import java.io.Serializable;
import java.util.List;

/**
 * Interface for a rendered product on Android. It declares the core
 * functionality needed by all product types.
 * 
 *
 */
public interface RenderableProduct<T extends RenderableProduct> extends Serializable {

	public RectF getProductSize();
	
	public long getContentId();
	public String getMainSvgTemplate();
	public String getDefaultColor();
	public boolean hasCustomizations();
	
	public List<ProductLayout> getPages();
	public ProductLayout getPage(final int position);
	public String getClientId();
	public void setContext(final Context context);
	/**
	 * Returns T, the implementing type, so callers get the concrete product class without casting.
	 */
	public T copy();
    public boolean hasFoil();
    public boolean hasGlitter();
	public boolean isModernProduct();

	public void renderPage(int pageIndex, ProductRenderer renderer, RectF bounds);
}
