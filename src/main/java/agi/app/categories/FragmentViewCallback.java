/*
 * View callback installed by reload that hides the fragment's progress indicator once the current
 * content view reports its layout is done.
 */
package agi.app.categories;

import agi.app.categories.views.ViewCallback;

class FragmentViewCallback implements ViewCallback {

    final CatalogFragment fragment;

    FragmentViewCallback(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutDone() {
        fragment.presenter.hideLoading();
    }
}
