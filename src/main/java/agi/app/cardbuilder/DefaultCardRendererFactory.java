/*
 * The default renderer factory, bound in CardBuilderModule; each createCard call builds a new
 * RelativeLayoutRenderer from the injected context, the hub layout and the listener.
 */
package agi.app.cardbuilder;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.inject.Inject;

public class DefaultCardRendererFactory implements CardRendererFactory<RelativeLayoutRenderer> {

    final private Context context;

    @Inject
    public DefaultCardRendererFactory(Context context) {
        this.context = context;
    }

    @Override
    public RelativeLayoutRenderer createCard(RelativeLayout hubLayout, RenderListener renderListener) {
        return new RelativeLayoutRenderer(context, hubLayout, renderListener);
    }

}
