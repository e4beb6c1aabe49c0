/*
 * Describes a draft to open: an id above -1 loads an existing draft, otherwise a non-empty key is
 * required to create one, from renderer if set.
 */
package agi.app.content;

import agi.client.catalog.Product3;

/**
 * Simple data type describing which draft to load or create
 */
public class DraftRequest {

  public final String key;
  public final long id;
  public Product3 renderer;
  private String label;

  public DraftRequest() {
    this("", -1);
  }

  public DraftRequest(long key, long id) {
    this(String.valueOf(key), id);
  }

  public DraftRequest(String key, long id) {
    // A null key becomes empty so DraftLoader rejects it with INVALID_PRODUCT_ID.
    this.key = key == null ? "" : key;
    this.id = id;
  }

  public String getLabel() {
    return label;
  }

}
