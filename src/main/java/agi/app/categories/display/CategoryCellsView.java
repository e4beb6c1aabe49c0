/*
 * Lays out one image cell per non-null category in a new RelativeLayout added to the host group.
 * The cells are stacked vertically with alternating left and right margins; each loads its
 * thumbnail and fades and slides in after the one before. A cell's view id is its category index
 * plus one. That id both places each cell below the previous one and lets onClick map a tapped
 * cell back to its category. detach removes the cells that attach created. refresh only replaces
 * the cached host, which onClick uses for the group it reports.
 */
package agi.app.categories.display;

import agi.app.R;
import agi.app.categories.ImageLoadCallback;
import agi.app.categories.views.CardEventListener;
import agi.app.categories.views.CategoryViewUtils;
import agi.client.catalog.Product2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryCellsView implements CategoryView, OnClickListener
{
	private final Context context;
	private final Resources resources;
	private final int densityDpi;
	private final List<Product2> categories;
	private CategoryHost host;
	private CardEventListener listener;
	/**
	 * Filled by attach and then reversed before the cells are added to the layout; detach walks
	 * this list.
	 */
	private List<View> cells;

	public CategoryCellsView(Context context, List<Product2> categories)
	{
		this.context = context;
		this.categories = categories;
		this.resources = this.context.getResources();

		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Read once here; attach uses it to choose between fixed and wrap-content cell sizes.
		this.densityDpi = metrics.densityDpi;
	}

	@Override
	public void detach()
	{
		for (View cell : cells)
		{
			cell.setOnClickListener(null);
			((ViewGroup) cell.getParent()).removeView(cell);
		}
	}

	@Override
	public void attach(CategoryHost host, CardEventListener listener)
	{
		this.host = host;
		this.listener = listener;

		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		RelativeLayout layout = new RelativeLayout(context);
		layout.setLayoutParams(rl);
		host.getGroup().addView(layout);
		int topMargin = (int) context.getResources().getDimension(R.dimen.more_options_margin_top);
		int sideMargin = (int) context.getResources().getDimension(R.dimen.more_options_margin_side);

		cells = new ArrayList<View>();
		for (int i = 0; i < categories.size(); i++)
		{
			Product2 category = categories.get(i);

			if (category != null)
			{
				ImageView cell = new ImageView(context.getApplicationContext());
				rl = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				// Even indexes get a left margin and odd indexes a right margin: indexes 0, 2 and
				// 4 sit on the left side margin, 1 and 3 on the right.
				if (i % 2 == 0)
				{
					rl.leftMargin = sideMargin;
				}
				else
				{
					rl.rightMargin = sideMargin;
				}

				if (i > 0)
				{
					rl.topMargin = topMargin;
					// Because ids are index plus one, id i names the cell at index i minus one.
					// For example, the cell at index 2 goes below id 2, which is the cell at index
					// 1. The first cell has no rule and sits at the top.
					rl.addRule(RelativeLayout.BELOW, i);
				}

				// At 480 dpi (xxhdpi) and above, the cell size comes from integer resources
				// instead of wrap-content.
				if (densityDpi >= 480)
				{
					rl.height = resources.getInteger(R.integer.category_cell_height);
					rl.width = resources.getInteger(R.integer.category_cell_width);
				}

				cell.setLayoutParams(rl);
				// Adding one keeps ids above zero; onClick undoes it by subtracting one.
				cell.setId(i + 1);

				category.loadScaledImage(CategoryViewUtils.thumbnailSize(context), new ImageLoadCallback(cell, category));

				cell.setOnClickListener(this);
				cells.add(cell);

				animateCell(cell, i);
			}
		}

		// Reversing before adding makes the first category the last child. In normal draw order it
		// is then drawn over later cells wherever they overlap.
		Collections.reverse(cells);

		for (int i = 0; i < cells.size(); i++)
		{
			layout.addView(cells.get(i), i);
		}
	}

	@Override
	public void refresh(CategoryHost host)
	{
		this.host = host;
	}

	private void animateCell(final View cell, int index)
	{
		int animationDuration = context.getResources().getInteger(R.integer.more_options_animation_duration);
		int positionOffset = context.getResources().getInteger(R.integer.more_options_position_offset);

		AlphaAnimation animationAlpha = new AlphaAnimation(0.0f, 1.0f);
		animationAlpha.setDuration(animationDuration);
		animationAlpha.setFillBefore(true);
		animationAlpha.setFillAfter(true);
		// Each cell starts one animation length after the previous one: with a 200 ms duration,
		// the cell at index 3 starts at 600 ms. Fill-before keeps the cell transparent until its
		// turn.
		animationAlpha.setStartOffset(index * animationDuration);

		int topPos = cell.getTop();
		// Moves vertically from positionOffset pixels above topPos down to topPos, slowing as it
		// arrives.
		TranslateAnimation animationTranslate = new TranslateAnimation(0, 0, topPos - positionOffset, topPos);
		animationTranslate.setInterpolator(new DecelerateInterpolator());
		animationTranslate.setDuration(animationDuration);
		animationTranslate.setFillBefore(true);
		animationTranslate.setFillAfter(true);
		animationTranslate.setStartOffset(animationDuration * index);

		AnimationSet animation = new AnimationSet(true);
		animation.addAnimation(animationTranslate);
		animation.addAnimation(animationAlpha);

		cell.startAnimation(animation);
	}

	@Override
	public void onClick(View v)
	{
		// The view id is the category index plus one, so id 3 reads categories.get(2).
		int position = v.getId();
		Product2 category = categories.get(position - 1);

		// Taps that arrive before a listener is set still look up the category but report nothing.
		if (listener != null)
		{
			listener.onCardClicked(host.getGroup(), position, category);
		}
	}
}
