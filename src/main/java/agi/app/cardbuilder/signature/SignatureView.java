/*
 * Shows a saved signature read-only: onSizeChanged creates or grows an offscreen bitmap and draws
 * every stored path onto it with that path's own width and color, and onDraw copies the bitmap to
 * the screen. setPaths only stores the list and does not redraw, and the redraw loop reads the
 * list without a null check, so paths must be set before the first size change.
 */
package agi.app.cardbuilder.signature;

import agi.product.PathWrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SignatureView extends View
{
	ArrayList<PathWrapper> paths;
	private Canvas canvas;
	private Bitmap bitmap;
	private Paint paint;

	public SignatureView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initPaint();
	}

	public SignatureView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initPaint();
	}

	public SignatureView(Context context)
	{
		super(context);
		initPaint();
	}

	private void initPaint()
	{
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setARGB(255, 0, 0, 0); // Black
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
	}

	@Override
	protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight)
	{
		int currentBitmapW = bitmap != null ? bitmap.getWidth() : 0;
		int currentBitmapH = bitmap != null ? bitmap.getHeight() : 0;

		// Paths are redrawn only when the bitmap grows; an equal or smaller size keeps the
		// existing drawing as it is.
		if (currentBitmapW < newWidth || currentBitmapH < newHeight)
		{
			int bmpW = currentBitmapW >= newWidth ? currentBitmapW : newWidth;
			int bmpH = currentBitmapH >= newHeight ? currentBitmapH : newHeight;
			Bitmap newBitmap = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);

			// Work on a new Canvas
			Canvas newCanvas = new Canvas();
			newCanvas.setBitmap(newBitmap);

			if (bitmap != null)
			{
				newCanvas.drawBitmap(bitmap, 0f, 0f, null);
			}

			bitmap = newBitmap;
			canvas = newCanvas;

			// Redraw paths
			for (PathWrapper p : paths)
			{
				paint.setStrokeWidth(p.width);
				paint.setColor(p.color);
				canvas.drawPath(p.path, paint);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (bitmap != null)
		{
			canvas.drawBitmap(bitmap, 0f, 0f, null);
		}
	}

	public void setPaths(ArrayList<PathWrapper> paths)
	{
		this.paths = paths;
	}

	public List<PathWrapper> getPaths()
	{
		return paths;
	}
}
