/*
 * Host callback that receives a SubcategoryFragment's gallery right after its view is inflated.
 */
package com.lorsara.livegreetings.categories;

import android.os.Bundle;
import android.widget.AdapterView;

public interface GalleryReadyListener
{
    void onGalleryReady(final SubcategoryFragment fragment, final AdapterView<?> parent, final Bundle savedInstanceState);
}
