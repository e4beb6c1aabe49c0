/*
 * Carries a PageRenderTask and its product onto a separate thread, where run calls renderProduct.
 * PageRenderTask.renderPages starts it after rendering the pages.
 */
package agi.apiclient.service.tasks;

import agi.product.RenderableProduct;

class RenderRunnable implements Runnable {
    final PageRenderTask task;
    final RenderableProduct product;

    RenderRunnable(PageRenderTask task, RenderableProduct product) {
        this.task = task;
        this.product = product;
    }

    @Override
    public void run() {
        task.renderProduct(product);
    }
}
