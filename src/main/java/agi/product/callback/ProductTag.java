/*
 * Empty marker interface declaring no methods; implementers need supply nothing.
 */
package agi.product.callback;

public interface ProductTag {

}
