/*
 * Animation listener that clears the catalog fragment's animating flag when a slide animation it
 * is attached to finishes; start and repeat events are ignored.
 */
package agi.app.categories;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {

    final CatalogFragment fragment;

    AnimationEndListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
