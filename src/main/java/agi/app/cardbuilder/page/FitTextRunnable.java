/*
 * Deferred call that runs FrontPage.layoutTextLines for one text view, element and scale when the
 * main-thread Handler executes it.
 */
package agi.app.cardbuilder.page;

import agi.product.TextElement;

import android.view.View;

class FitTextRunnable implements Runnable {
    final FrontPage page;
    final View view;
    final TextElement product;
    final float scale;

    FitTextRunnable(FrontPage page, View view, TextElement product, float scale) {
        this.page = page;
        this.view = view;
        this.product = product;
        this.scale = scale;
    }

    @Override
    public void run() {
        page.layoutTextLines(view, product, scale);
    }
}
