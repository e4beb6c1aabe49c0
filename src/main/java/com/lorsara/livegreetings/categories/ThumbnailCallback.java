/*
 * Completes a CategoryAdapter cell's thumbnail load. It switches the cell's ViewSwitcher to child
 * 1, sets the bitmap and fades it in from transparent over 250 ms.
 */
package com.lorsara.livegreetings.categories;

import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;

import agi.client.callback.BitmapCallback;

class ThumbnailCallback implements BitmapCallback
{
    final CategoryAdapter adapter;
    final ViewHolder holder;

    ThumbnailCallback(final CategoryAdapter adapter, final ViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap)
    {
        holder.switcher.setDisplayedChild(1);

        final AlphaAnimation fadeIn = new AlphaAnimation(0.0f , 1.0f);
        fadeIn.setDuration(250);

        holder.thumbnail.setImageBitmap(bitmap);
        holder.thumbnail.startAnimation(fadeIn);
    }	
}
