/*
 * Base adapter for the action bar spinner that places a synthetic header row at position 0, ahead
 * of the backing list. The closed spinner view stacks the header layout under a touch overlay and
 * shows either the filter text or an item. Drop-down views use a header with Categories and More
 * buttons for row 0 and item rows for the rest. Subclasses fill rows through bindView and
 * bindViewWithText and report the shown text through getSelectedText.
 */
package agi.app.actionbar;

import agi.app.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.droidfu.widgets.WebImageView;

import java.util.List;

public abstract class NavigationAdapter<T> extends ArrayAdapter<T>
{
  private Context context;
  private final int layoutResource;
  private final int dropDownResource;
  /**
   * Package-visible so the click listeners can read it; while it is null, header clicks are
   * ignored.
   */
  SpinnerListener listener = null;
  /**
   * A pinned position, or -1 when unset, that the closed view shows in place of the spinner's own
   * position.
   */
  private int selectedPosition = -1;
  private String filterText = "";
  
  public NavigationAdapter(Context context, int layoutResource, int dropDownResource, List<T> objects) {
    // The drop-down resource is handed to ArrayAdapter, but this class inflates both resources
    // itself.
    super(context, dropDownResource, objects);
    this.context = context;
    this.layoutResource = layoutResource;
    this.dropDownResource = dropDownResource;
  }
  
  public void setListener(SpinnerListener listener){
    this.listener = listener;
  }

  public void setSelectedPosition(int selectedPosition){
    // Negative values are ignored, so passing -1 keeps any position pinned earlier.
    if(selectedPosition > -1)
      this.selectedPosition = selectedPosition;
  }
  
  public void setFilterText(String filterText){
    this.filterText = filterText;
  }
  
  @Override
  public T getItem(int position) {
    // Shifts by one for the header row: with three items, getItem(1) returns the first item and
    // getItem(0) returns null.
    return (position > 0 ? super.getItem(position - 1) : null);
  }

  @Override
  public int getCount() {
    // Adds one row for the header, so three items give a count of 4.
    return super.getCount() + 1;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public int getItemViewType(int position) {
    // Row 0 is type 0, the header, and every other row is type 1; getDropDownView picks its layout
    // from this.
    return (0 == position ? 0 : 1);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // convertView is not reused, so each call builds a new view tree.
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    ViewHolder viewHolder = new ViewHolder(this);
    
    View finalView = new FrameLayout(getContext());
    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    finalView.setLayoutParams(lp);
    View v = inflater.inflate(layoutResource, null);
    viewHolder.titleView = (TextView)v.findViewById(R.id.actionbar_list_header_text);
    ((ViewGroup)finalView).addView(v);

    // The overlay sits over the header view in the same frame, so touches on the closed spinner
    // reach the listener.
    TouchInterceptLayout view = new TouchInterceptLayout(getContext(), listener);
    view.setLayoutParams(lp);
    ((ViewGroup)finalView).addView(view);
    finalView.setTag(viewHolder);
    
    // shouldBindView tests the spinner's own position, so position 0 with an empty filter binds
    // nothing even when a position is pinned. Otherwise a pinned position such as 2 replaces the
    // given one.
    if(shouldBindView(viewHolder, position))
      bindViewWithText(viewHolder, selectedPosition > -1 ? selectedPosition : position, filterText);
    
    return finalView;
    
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    int type = getItemViewType(position);

    ViewHolder viewHolder = new ViewHolder(this);
    View view;
    // The header row gets the two buttons and no title view, while item rows get title and image
    // views instead.
    if (0 == type) {
      view = inflater.inflate(R.layout.actionbar_list_item_header, parent, false);
      viewHolder.categoriesButton = (TextView)view.findViewById(R.id.actionbar_list_item_header_categories_button);
      viewHolder.moreButton = (TextView)view.findViewById(R.id.actionbar_list_item_header_more_button);
    } else {
      view = inflater.inflate(dropDownResource, parent, false);
      viewHolder.titleView = (TextView)view.findViewById(R.id.actionbar_list_item_text);
      viewHolder.iconView = (WebImageView)view.findViewById(R.id.actionbar_list_item_image);
    }
    view.setTag(viewHolder);

    // Click listeners are attached only where the layout supplied a button, which is the header
    // row.
    if(null != viewHolder.categoriesButton)
      viewHolder.categoriesButton.setOnClickListener(new CategoriesClickListener(this));
    if(null != viewHolder.moreButton)
      viewHolder.moreButton.setOnClickListener(new MoreClickListener(this));
    
    bindView(viewHolder, position);
    
    return view;
  }
   
  /**
   * Returns false when there is no title view, or for position 0 while the filter text is empty,
   * and true otherwise.
   */
  protected boolean shouldBindView(ViewHolder viewHolder, int position)
  {
    if(null != viewHolder && null != viewHolder.titleView){
      if(0 == position && "".equals(filterText))
        return false;
   }
    else
      return false;
   
    return true;
  }
  
  protected abstract void bindView(ViewHolder viewHolder, int position);
  protected abstract void bindViewWithText(ViewHolder viewHolder, int position, String filterText);

  public abstract String getSelectedText();

}
