/*
 * Captures a finger-drawn signature by drawing touch strokes onto an offscreen bitmap while also
 * recording each stroke as a PathWrapper, so the strokes can be read back or replayed later.
 * onSizeChanged creates and grows the bitmap and its canvas, onTouchEvent turns touch samples into
 * points, addPoint draws each segment on the bitmap and extends the current path, and onDraw
 * copies the bitmap to the screen. Nothing is drawn until the first size change has created the
 * bitmap, and setPaths needs that canvas too.
 */
package agi.app.cardbuilder.signature;

import agi.product.PathWrapper;
import agi.product.util.Path;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SignatureCanvasView extends View
{
	private Bitmap bitmap;
	private Canvas canvas;
	/**
	 * Previous point of the stroke; addPoint draws the next segment from here.
	 */
	public float lastX;
	public float lastY;
	private Paint paint;
	/**
	 * Gates addPoint: points received while this is false only move the previous-point position.
	 */
	private boolean drawing;
	private Path currentPath;
	private List <PathWrapper> paths;
	/**
	 * Previous point as whole pixels; onTrackballEvent offsets relative trackball motion from it.
	 */
	private int lastPointX;
	private int lastPointY;
	/**
	 * View bounds for hit-testing, computed on first use and never refreshed afterwards.
	 */
	private Rect drawingRect;
	private float penSize;
	/**
	 * Set when the finger leaves the bounds or lifts; the next in-bounds move then saves the old
	 * path and starts a new one.
	 */
	private boolean pathEnded = false;
	/**
	 * White means no color was chosen, so setPaths uses each stored path's own color.
	 */
	private int color = Color.WHITE;

	public SignatureCanvasView(Context context)
	{
		super(context);
		initPaint();
	}

	public SignatureCanvasView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initPaint();
	}

	public SignatureCanvasView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initPaint();
	}

	/**
	 * Frees the pixels; until onSizeChanged makes a new bitmap, onDraw shows nothing and addPoint
	 * skips drawing.
	 */
	public void recycleBitmap()
	{
		if (bitmap != null && !bitmap.isRecycled())
		{
			bitmap.recycle();
			bitmap = null;
		}
	}

	private void ensureDrawingRect()
	{
		if (drawingRect == null)
		{
			drawingRect = new Rect();
			this.getDrawingRect(drawingRect);
		}
	}

	private void initPaint()
	{
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setARGB(255, 0, 0, 0); // Black
		paint.setStyle(Paint.Style.STROKE); 
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paths = new ArrayList<PathWrapper>();
	}

	public List <PathWrapper> getPaths()
	{
		return paths;
	}
	
	public void setColor (int value)
	{
		this.color = value;
		this.paint.setColor (this.color);
	}
	
	/**
	 * Replays every given path onto the bitmap canvas, then restores the pen width; canvas stays
	 * null until onSizeChanged has run. The list is kept by reference, so later strokes are
	 * appended to the caller's list.
	 */
	public void setPaths(List <PathWrapper> paths)
	{
		this.paths = paths;

		// Without an explicitly set color, each path keeps its own color
		boolean useColor = this.color == Color.WHITE;
		for (PathWrapper p : this.paths)
		{
			paint.setStrokeWidth(p.width);
			if (useColor)
				paint.setColor (p.color);
			canvas.drawPath(p.path, paint);
		}

		paint.setStrokeWidth(penSize);
		this.invalidate();
	}

	/**
	 * The CLEAR mode turns every bitmap pixel transparent; the xfermode is reset afterwards so
	 * later strokes paint normally. Without a canvas, the recorded paths are not cleared either.
	 */
	public void clearCanvas()
	{
		if (canvas != null)
		{
			paths.clear();
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			canvas.drawPaint(paint);
			this.invalidate();
			paint.setXfermode(null);
		}
	}

	public void setPenSize(float penSize)
	{
		this.penSize = penSize;
		paint.setStrokeWidth(this.penSize);
	}

	/**
	 * Grows the bitmap to the larger of old and new size on each axis and copies the old content
	 * at the origin; it never shrinks. Example: a 300x200 bitmap with a new size of 400x150
	 * becomes 400x200.
	 */
	protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight)
	{
		int currentBitmapW = bitmap != null ? bitmap.getWidth() : 0;
		int currentBitmapH = bitmap != null ? bitmap.getHeight() : 0;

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

	/**
	 * Action 0 is ACTION_DOWN and starts a new path without a moveTo. Each historical sample, then
	 * the current one, is scaled by the event precision and offset from the point saved before the
	 * loop; drawing is forced on for these points and restored afterwards.
	 */
	public boolean onTrackballEvent(MotionEvent event)
	{
		boolean wasDrawing = drawing;
		drawing = true;
		if (event.getAction() == 0)
		{
			this.currentPath = new Path();
			this.lastX = event.getX();
			this.lastY = event.getY();
		}
		// Trackball motion is relative, so it is offset from the last point drawn
		int historySize = event.getHistorySize();
		int startX = this.lastPointX;
		int startY = this.lastPointY;
		float xPrecision = event.getXPrecision();
		float yPrecision = event.getYPrecision();
		for (int index = 0;; index++)
		{
			if (index >= historySize)
			{
				addPoint(startX + event.getX() * xPrecision, startY + event.getY() * yPrecision);
				this.drawing = wasDrawing;
				return true;
			}
			float historicalX = event.getHistoricalX(index);
			float historicalY = event.getHistoricalY(index);
			addPoint(startX + historicalX * xPrecision, startY + historicalY * yPrecision);
		}
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		boolean result = true;

		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				// A stroke starts only inside the bounds; a press outside nulls the path so the
				// following moves draw nothing.
				if (containsPoint(event.getX(), event.getY()))
				{
					pathEnded = false;
					drawing = true;
					this.currentPath = new Path();
					this.lastX = event.getX();
					this.lastY = event.getY();
					currentPath.moveTo(lastX, lastY);
				}
				else
				{
					this.currentPath = null;
				}
			break;

			case MotionEvent.ACTION_MOVE:
				drawing = true;

				if (currentPath != null && containsPoint(event.getX(), event.getY()))
				{
					// Re-entering after leaving the bounds saves the interrupted stroke and
					// restarts at the re-entry point, so no line joins the exit and entry points.
					if (pathEnded)
					{
						paths.add(new PathWrapper(currentPath, 0, penSize));
						this.currentPath = new Path();
						this.lastX = event.getX();
						this.lastY = event.getY();
						currentPath.moveTo(lastX, lastY);
						pathEnded = false;
					}

					int historySize = event.getHistorySize();

					// Batched historical samples are added in order before the current point, so
					// fast strokes keep all their samples.
					for (int i = 0; i < historySize; i++)
					{
						float historicalX = event.getHistoricalX(i);
						float historicalY = event.getHistoricalY(i);
						addPoint(historicalX, historicalY);
					}

					addPoint(event.getX(), event.getY());
				}
				else
				{
					pathEnded = true;
				}
			break;

			case MotionEvent.ACTION_UP:
				// The lift point is added only if the stroke was not already ended and the point
				// lies inside the bounds.
				if (pathEnded == false)
				{
					if (containsPoint(event.getX(), event.getY()))
					{
						addPoint(event.getX(), event.getY());
					}
				}

				pathEnded = true;
				drawing = false;
				// Every lift with an open path saves it, including a path already ended by leaving
				// the bounds.
				if (currentPath != null)
				{
					paths.add(new PathWrapper(currentPath, 0, penSize));
				}
			break;

			// Cancel ends the stroke without saving the current path; the outside case below does
			// the same.
			case MotionEvent.ACTION_CANCEL:
				pathEnded = true;
				drawing = false;
			break;

			case MotionEvent.ACTION_OUTSIDE:
				pathEnded = true;
				drawing = false;
			break;

			default:
				result = false;
		}

		return result;
	}

	private boolean containsPoint(float x, float y)
	{
		ensureDrawingRect();
		return drawingRect.contains((int) x, (int) y);
	}

	/**
	 * Coordinates are truncated to int. A segment is drawn only while drawing, with a bitmap and
	 * an open path, but the previous point is updated in every case.
	 */
	private void addPoint(float x, float y)
	{
		this.lastPointX = (int) x;
		this.lastPointY = (int) y;

		if (drawing && bitmap != null && currentPath != null)
		{
			currentPath.lineTo(lastPointX, lastPointY);
			canvas.drawLine(this.lastX, this.lastY, lastPointX, lastPointY, paint);
			invalidate();
		}		

		this.lastX = lastPointX;
		this.lastY = lastPointY;
	
	}	
}
