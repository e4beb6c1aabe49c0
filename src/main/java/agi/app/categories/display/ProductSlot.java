/*
 * Holds one load result, so a failed load, which has a null product, still gives a non-null map
 * value.
 */
package agi.app.categories.display;

import agi.client.catalog.Product3;

/**
 * @see GridLoadCallback
 */
class ProductSlot
{
	public final Product3 product;

	public ProductSlot(Product3 product)
	{
		this.product = product;
	}

	public boolean hasProduct()
	{
		return product!=null;
	}
}
