package agi.product.primitives;

import java.io.Serializable;

/**
 * An image part of a face layout: its URL and the size the template gives it.
 */
public class Image implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String mUrl;
    private final int mWidth;
    private final int mHeight;

    public Image(String url, int width, int height) {
        mUrl = url;
        mWidth = width;
        mHeight = height;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
