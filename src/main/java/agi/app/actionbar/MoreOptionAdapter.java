/*
 * Binds More options into the action bar spinner, using the header row from NavigationAdapter.
 * Drop-down rows show an option's label as HTML, plus its image when it has one. The closed
 * spinner shows the filter text or the chosen label and records it for the navigation listener.
 */
package agi.app.actionbar;

import agi.app.more.MoreOption;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class MoreOptionAdapter extends NavigationAdapter<MoreOption> {
  private String selectedText;
  
  public MoreOptionAdapter(Context context, int layoutResource, int dropDownResource, List<MoreOption> objects) {
    super(context, layoutResource, dropDownResource, objects);
    selectedText = "";
  }
  
  @Override
  protected void bindView(ViewHolder viewHolder, int position)
  {
    // The header row enables Categories and disables More because this list is the More page.
    if(0 == position)
    {
        viewHolder.categoriesButton.setEnabled(true);
        viewHolder.moreButton.setEnabled(false);        
    }
    
    // Header rows leave titleView null, so this branch runs only for option rows, where getItem
    // returns an option.
    if(null != viewHolder && null != viewHolder.titleView) {
      String description = getItem(position).getButtonLabel();
      if(!TextUtils.isEmpty(description))
        viewHolder.titleView.setText(Html.fromHtml(description));
      int resId = getItem(position).getImageResId();
      // A negative resource id means no image, and the icon is then removed from the layout with
      // GONE rather than left blank.
      if(resId > -1)
      {
        viewHolder.iconView.setVisibility(View.VISIBLE);
        viewHolder.iconView.setNoImageDrawable(resId);
      }
      else
        viewHolder.iconView.setVisibility(View.GONE);
    }
  }
  
  @Override
  protected void bindViewWithText(ViewHolder viewHolder, int position, String filterText)
  {
    if(!"".equals(filterText))
      viewHolder.titleView.setText(Html.fromHtml(filterText));
    else
    {
      if(0 < position)
      {
        MoreOption selectedItem = getItem(position);
        viewHolder.titleView.setText(Html.fromHtml(selectedItem.getButtonLabel()));
      }
    }
    // Kept for getSelectedText, which the More navigation listener copies into the page title.
    selectedText = viewHolder.titleView.getText().toString();
  }

@Override
public String getSelectedText(){
  return selectedText;
}
}
