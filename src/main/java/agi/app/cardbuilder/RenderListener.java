/*
 * Notified by RelativeLayoutRenderer.flush at the end of a render pass, when a listener was
 * supplied.
 */
package agi.app.cardbuilder;

public interface RenderListener {
    void onRenderComplete();
}
