/*
 * Grid view that tiles a divider bitmap across its width at evenly spaced heights before drawing
 * its items, so the lines sit beneath the cells. The spacing follows the first child's height, and
 * the bottom fading edge is turned off.
 */
package agi.app.cardbuilder.photo;

import agi.app.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.GridView;

public class GalleryGridView extends GridView {
	protected Bitmap divider;
	protected int dividerWidth;

	protected int rowHeight;

	public GalleryGridView(Context context){
		super(context);
		this.initDivider(context, null, 0);
	}

	public GalleryGridView(Context context, AttributeSet attributes){
		super(context, attributes);
		this.initDivider(context, attributes, 0);
	}
	public GalleryGridView(Context context, AttributeSet attributes, int defStyle){
		super(context, attributes, defStyle);
		this.initDivider(context, attributes, defStyle);
	}

	//Load the divider bitmap
	protected void initDivider(Context context, AttributeSet set, int style){
		// Decoded once per view; its width is the horizontal step when tiling.
		divider = BitmapFactory.decodeResource(this.getResources(), R.drawable.facebook_dotted_line_divider);
		this.dividerWidth = divider.getWidth();
	}

	@Override
	protected float getBottomFadingEdgeStrength(){
		return 0;
	}

	//Draw divider lines below each row, then the items
	@Override
	protected void dispatchDraw(Canvas canvas){
		// Lines start at the bottom of the first visible child, or at the top when there are no
		// children.
		int offset = this.getChildCount() > 0 ? this.getChildAt(0).getBottom() : 0;

		//calculate row height
		if(this.getChildCount() == 0) {
			// With no children, a quarter of the view height is used: a 400px view gives 100px
			// rows.
			rowHeight = this.getHeight() / 4;
		}
		else{
			rowHeight = this.getChildAt(0).getHeight();
		}

		// Top and bottom padding are added to the row height: 10 + 100 + 10 draws a line every
		// 120px.
		int verticalOffset = this.getPaddingTop() + rowHeight + this.getPaddingBottom();
		int drawY = this.getMeasuredHeight();

		Bitmap bLine = divider;
		int w = this.getWidth();
		for(int ex = 0; ex < w; ex += this.dividerWidth){
			for(int y = offset; y < drawY; y += verticalOffset){
				canvas.drawBitmap(bLine, ex, y, null);
			}
		}

		//let adapter draw items after line
		super.dispatchDraw(canvas);
	}
}
