/*
 * Binds catalog products into the action bar spinner, on top of the header-row handling in
 * NavigationAdapter. Drop-down rows show each product title lowercased and read as HTML. The
 * closed spinner shows either the filter text or the chosen product's title, and the adapter
 * records what it displayed so the navigation listener can read it.
 */
package agi.app.actionbar;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import java.util.List;

import agi.client.catalog.Product2;

public class CatalogAdapter extends NavigationAdapter<Product2> {
  private String selectedText;
  
  public CatalogAdapter(Context context, int layoutResource, int dropDownResource, List<Product2> objects) {
    super(context, layoutResource, dropDownResource, objects);
    selectedText = "";
  }
  
  @Override
  protected void bindView(ViewHolder viewHolder, int position)
  {
    // Position 0 is the header row, whose holder carries the two buttons. Categories is disabled
    // here because this list is the catalog page.
    if (0 == position) {
        viewHolder.categoriesButton.setEnabled(false);
        viewHolder.moreButton.setEnabled(true);
    }
    
    if(0 < position && null != viewHolder && null != viewHolder.titleView) {    
      String description = getItem(position).getTitle();
      if (!TextUtils.isEmpty(description)) {
        viewHolder.titleView.setText(Html.fromHtml(description.toLowerCase()));
      }
    }
  }
  
  @Override
  protected void bindViewWithText(ViewHolder viewHolder, int position, String filterText)
  {
    if(!"".equals(filterText))
      viewHolder.titleView.setText(Html.fromHtml(filterText));
    else {
      if(0 < position) {
        Product2 selectedItem = getItem(position);
        viewHolder.titleView.setText(Html.fromHtml(selectedItem.getTitle()));
      }
    }
    
    // Records the text actually displayed so the catalog navigation listener can copy it into the
    // page title.
    selectedText = viewHolder.titleView.getText().toString();
  }

@Override
public String getSelectedText(){
  return selectedText;
}
}
