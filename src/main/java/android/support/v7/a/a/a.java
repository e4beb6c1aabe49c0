/*
 * Wraps one drawable, held in a_3, and hands almost every Drawable call straight to it. Tint,
 * hotspot, auto-mirror and jump-to-state calls go through DrawableCompat. The wrapper sets itself
 * as the inner drawable's callback, so invalidate and schedule requests from the inner drawable
 * come back out as this wrapper's own requests. Bounds and level reach the inner drawable through
 * onBoundsChange and onLevelChange, which Drawable runs from setBounds and setLevel. a(Drawable)
 * replaces the inner drawable and b() returns it.
 */
package android.support.v7.a.a;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

// Drawable that forwards its drawing and state to a wrapped drawable
public class a extends Drawable implements Drawable.Callback{
	/**
	 * The forwarding methods use this field without a null check, so it must hold a non-null
	 * drawable before any of them is called.
	 */
	private Drawable a_3;

	/**
	 * Goes through a(Drawable) so the new drawable's callback is set the same way as on any later
	 * replacement.
	 */
	public a(Drawable drawable){
		a(drawable);
	}

	@Override
	public void draw(Canvas canvas){
		a_3.draw(canvas);
	}

	@Override
	protected void onBoundsChange(Rect bounds){
		// Every bounds change is copied to the inner drawable, so it always draws over the
		// wrapper's full rectangle.
		a_3.setBounds(bounds);
	}

	@Override
	public void setChangingConfigurations(int configs){
		a_3.setChangingConfigurations(configs);
	}

	@Override
	public int getChangingConfigurations(){
		return a_3.getChangingConfigurations();
	}

	@Override
	public void setDither(boolean dither){
		a_3.setDither(dither);
	}

	@Override
	public void setFilterBitmap(boolean filter){
		a_3.setFilterBitmap(filter);
	}

	@Override
	public void setAlpha(int alpha){
		a_3.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf){
		a_3.setColorFilter(cf);
	}

	@Override
	public boolean isStateful(){
		return a_3.isStateful();
	}

	@Override
	public boolean setState(int[] stateSet){
		return a_3.setState(stateSet);
	}

	@Override
	public int[] getState(){
		return a_3.getState();
	}

	@Override
	public void jumpToCurrentState(){
		DrawableCompat.jumpToCurrentState(a_3);
	}

	@Override
	public Drawable getCurrent(){
		return a_3.getCurrent();
	}

	@Override
	public boolean setVisible(boolean visible, boolean restart){
		// super runs first so the wrapper's own visible flag is always updated.
		return super.setVisible(visible, restart) || a_3.setVisible(visible, restart);
	}

	@Override
	public int getOpacity(){
		return a_3.getOpacity();
	}

	@Override
	public Region getTransparentRegion(){
		return a_3.getTransparentRegion();
	}

	@Override
	public int getIntrinsicWidth(){
		return a_3.getIntrinsicWidth();
	}

	@Override
	public int getIntrinsicHeight(){
		return a_3.getIntrinsicHeight();
	}

	@Override
	public int getMinimumWidth(){
		return a_3.getMinimumWidth();
	}

	@Override
	public int getMinimumHeight(){
		return a_3.getMinimumHeight();
	}

	@Override
	public boolean getPadding(Rect padding){
		return a_3.getPadding(padding);
	}

	@Override
	public void invalidateDrawable(Drawable who){
		// The who argument is ignored: every inner invalidate becomes an invalidate of this
		// wrapper, which passes it on to the wrapper's own callback.
		invalidateSelf();
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when){
		// Scheduled frames are passed on under this wrapper's identity, so the host schedules them
		// as it would for any drawable it owns.
		scheduleSelf(what, when);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what){
		unscheduleSelf(what);
	}

	@Override
	protected boolean onLevelChange(int level){
		// Returns the inner result, so a level change counts as a redraw-worthy change only when
		// the inner drawable reports one.
		return a_3.setLevel(level);
	}

	@Override
	public void setAutoMirrored(boolean mirrored){
		DrawableCompat.setAutoMirrored(a_3, mirrored);
	}

	@Override
	public boolean isAutoMirrored(){
		return DrawableCompat.isAutoMirrored(a_3);
	}

	@Override
	public void setTint(int tint){
		DrawableCompat.setTint(a_3, tint);
	}

	@Override
	public void setTintList(ColorStateList tint){
		DrawableCompat.setTintList(a_3, tint);
	}

	@Override
	public void setTintMode(PorterDuff.Mode tintMode){
		DrawableCompat.setTintMode(a_3, tintMode);
	}

	@Override
	public void setHotspot(float x, float y){
		DrawableCompat.setHotspot(a_3, x, y);
	}

	@Override
	public void setHotspotBounds(int left, int top, int right, int bottom){
		DrawableCompat.setHotspotBounds(a_3, left, top, right, bottom);
	}

	public Drawable b(){
		return this.a_3;
	}

	/**
	 * Clears the old drawable's callback first so it can no longer invalidate or schedule through
	 * this wrapper. A null drawable is stored with no callback attached.
	 */
	public void a(Drawable drawable){
		if(this.a_3 != null){
			this.a_3.setCallback(null);
		}
		this.a_3 = drawable;
		if(drawable != null){
			drawable.setCallback(this);
		}
	}
}
