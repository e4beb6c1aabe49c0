package agi.app.cardbuilder.photo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.util.UUID;

/**
 * Utility class that generates the file where a photo will be saved
 */
public class PhotoFileHelper {

    /**
     * Derives a {@link File} object with which to save a Bitmap to
     * @param sourceFile Directory used when external storage is not writable or not mounted
     * @return A file object to save a bitmap to
     */
    public static File getPhotoFile(Context context, File sourceFile) {
        // Each call builds a new random name, so repeated saves never overwrite an earlier photo.
        return resolveStorageFile(context, sourceFile, createUniqueFileName());
    }

    /**
     * External storage is used only when it is mounted and write permission is granted; otherwise
     * sourceFile is the base directory.
     */
    private static File resolveStorageFile(Context context, File sourceFile, String newPhotoFile) {
        String state = Environment.getExternalStorageState();
        boolean hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean isMounted = Environment.MEDIA_MOUNTED.equals(state);
        if (hasPermission && isMounted) {
            return getFileInDirectory(Environment.getExternalStorageDirectory(), newPhotoFile);
        } else {
            return getFileInDirectory(sourceFile, newPhotoFile);
        }
    }

    /**
     * Photos go into a hidden subfolder of the given directory, which is created on first use.
     */
    private static File getFileInDirectory(File sourceFile, String newPhotoFile) {
        File parent = new File(sourceFile, ".lorsara");
        if (!parent.exists()) {
            parent.mkdirs();
        }
        return new File(parent, newPhotoFile);
    }

    private static String createUniqueFileName() {
        // Produces a name like "agimage-<random UUID>.jpg", so file names do not collide.
        return String.format("agimage-%s.jpg", UUID.randomUUID().toString());
    }
}
