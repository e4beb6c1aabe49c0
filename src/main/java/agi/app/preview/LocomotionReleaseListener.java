package agi.app.preview;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Hands the "locomotion" bitmap to the projection's mesh once loading has succeeded, then forwards the result to the
 * next {@link agi.app.preview.LoadCallback}.
 *
 * @see agi.app.preview.LocomotionProjection
 */
class LocomotionReleaseListener implements LoadCallback
{
    final LocomotionProjection host;
    final Map bitmaps;
    final LoadCallback next;

    LocomotionReleaseListener(LocomotionProjection projection, Map bitmaps, LoadCallback next)
    {
        host = projection;
        this.bitmaps = bitmaps;
        this.next = next;
    }

    @Override
    public void onLoaded(boolean success)
    {
        if(success)
        {
            if(bitmaps.containsKey("locomotion"))
            {
                // Removing the entry leaves the mesh as the bitmap's only holder. The mesh
                // recycles the bitmap after upload.
                host.mesh.setBitmap((Bitmap)bitmaps.remove("locomotion"));
            }
        }

        // The next callback runs whether or not loading succeeded.
        next.onLoaded(success);
    }
}
