/*
 * Factory contract that builds a renderer of a RelativeLayoutRenderer type for a hub layout and a
 * listener.
 */
package agi.app.cardbuilder;

import android.widget.RelativeLayout;

public interface CardRendererFactory<T extends RelativeLayoutRenderer> {

    T createCard(RelativeLayout hubLayout, RenderListener renderListener);
    
}
