/*
 * Gathers the context, container, catalog source and optional content, selection and item list
 * that a category renderer needs, then picks one renderer class from whether content is set and
 * two view-state flags. Setters return the builder so calls chain before createRenderer, and each
 * renderer is handed this builder to read the values back through its getters.
 */
package agi.app.categories.views;

import agi.app.apiclient.ContentTemplate;
import agi.app.categories.display.CategoryViewState;
import agi.client.catalog.Catalog;
import agi.client.catalog.Content;
import agi.client.catalog.fetch.CatalogSource;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public class CategoryRowBuilder {

  private final CatalogSource source;
  private final ViewGroup container;
  private final Context context;
  private Catalog selection;
  private Content content;
  /**
   * Each builder owns its own view state, but getFilterState returns that same instance, so
   * changes made through it also steer createRenderer.
   */
  private CategoryViewState filterState = new CategoryViewState();
  private List<ContentTemplate> items;

  public CategoryRowBuilder(Context context, ViewGroup container, CatalogSource source) {
    this.context = context;
    this.container = container;
    this.source = source;
  }

  public CategoryRowBuilder setSelection(Catalog c) {
    selection = c;
    return this;
  }

  public Catalog getSelection() {
    return selection;
  }

  public CategoryRowBuilder setContent(Content feed) {
    content = feed;
    return this;
  }

  public CategoryRowBuilder setItems(List<ContentTemplate> feed) {
    items = feed;
    return this;
  }

  /**
   * Sets showProducts, not showPacks; combined with markCollapsed it leads createRenderer to the
   * full renderer.
   */
  public CategoryRowBuilder markFeatured() {
    filterState.showProducts = true;
    return this;
  }

  public CategoryRowBuilder markCollapsed() {
    filterState.showPacks = true;
    return this;
  }

  public Context getContext() {
    return context;
  }

  public Content getContent() {
    return content;
  }

  public ViewGroup getContainer() {
    return container;
  }

  public CategoryViewState getFilterState() {
    return filterState;
  }

  public List<ContentTemplate> getItems() {
    return items;
  }

  public CatalogSource getSource() {
    return source;
  }

  public CategoryRenderer createRenderer() {
    // Null content overrides any flags and gives the empty renderer. Otherwise showPacks alone
    // gives collapsed, both flags give full, showProducts alone gives featured, and neither gives
    // the default; e.g. markCollapsed() then markFeatured() sets both and yields
    // FullCategoryRenderer.
    return content == null ? new EmptyCategoryRenderer(this)
         : filterState.showPacks && !filterState.showProducts ? new CollapsedCategoryRenderer(this)
         : filterState.showPacks && filterState.showProducts ? new FullCategoryRenderer(this)
         : filterState.showProducts ? new FeaturedCategoryRenderer(this)
         : new DefaultCategoryRenderer(this);
  }
}
