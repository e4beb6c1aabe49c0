/*
 * Gathers diagnostic text about the app package, the build.properties values, the device and the
 * display into one map keyed by Info. collect runs the four add methods in a fixed order; each
 * writes into the shared values map and returns this for chaining. The map keeps insertion order,
 * so toString lists entries in that collection order rather than enum order, one "KEY: value" line
 * each.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class DebugInfo
{
    public static DebugInfo collect(Context context)
    {
        DebugInfo debugInfo = new DebugInfo(context) ;
        debugInfo.addPackageInfo()
                .addBuilderInfo()
                .addDeviceInfo()
                .addDisplayInfo() ;
        return debugInfo ;
    }

    public enum Info {
        APP_PACKAGE, APP_VERSION_NAME, APP_VERSION_CODE,
        BUILD_CODENAME, BUILD_SDK, BUILD_DEVICE,
        BUILD_MODEL, BUILD_RELEASE, BUILD_ID, BUILD_MANUFACTURER, BUILD_PRODUCT,
        BUILDER_APP_NAME, BUILDER_APP_VERSION, BUILDER_BUILD_MODE,
        BUILDER_OS, BUILDER_OS_ARCH, BUILDER_OS_VERSION,
        BUILDER_JAVA_VERSION, BUILDER_JAVA_VENDOR,
        BUILDER_SVN_BRANCH, BUILDER_SVN_REVISION,
        BUILDER_TIMESTAMP, BUILDER_USER,
        DISPLAY_WIDTH, DISPLAY_HEIGHT, DISPLAY_DPI,
        DISPLAY_DENSITY, DISPLAY_X_DPI, DISPLAY_Y_DPI,
    }

    private final Context context ;
    /**
     * Insertion ordered; putting an existing key again replaces its value but keeps its first
     * position.
     */
    private final LinkedHashMap<Info, String> values ;

    public DebugInfo(Context context)
    {
        values = new LinkedHashMap<Info, String>() ;
        this.context = context;
    }

    /**
     * Returns null for any key not added yet, including before the add methods run.
     */
    public String getValue(Info key)
    {
        return values.get(key) ;
    }

    DebugInfo addPackageInfo()
    {
        values.put(Info.APP_PACKAGE, context.getPackageName()) ;

        try
        {
            PackageManager pkgMgr = context.getPackageManager() ;
            PackageInfo packageInfo = pkgMgr.getPackageInfo(context.getPackageName(), 0) ;

            values.put(Info.APP_VERSION_NAME, packageInfo.versionName) ;
            values.put(Info.APP_VERSION_CODE, Integer.toString(packageInfo.versionCode)) ;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // On lookup failure only APP_PACKAGE is present; the two version entries are absent,
            // so getValue returns null for them.
            Logger2.error(String.format("Package info unavailable: %s", e.getMessage())) ;
        }
        return this ;
    }

    DebugInfo addBuilderInfo()
    {
        // Each builder key is looked up under its lower-cased enum name, e.g. BUILDER_SVN_REVISION
        // reads builder_svn_revision; an entry missing from the file is stored as null and printed
        // as "null".
        addBuilderValue(Info.BUILDER_BUILD_MODE) ;
        addBuilderValue(Info.BUILDER_APP_NAME) ;
        addBuilderValue(Info.BUILDER_APP_VERSION) ;
        addBuilderValue(Info.BUILDER_OS) ;
        addBuilderValue(Info.BUILDER_OS_ARCH) ;
        addBuilderValue(Info.BUILDER_OS_VERSION) ;
        addBuilderValue(Info.BUILDER_JAVA_VERSION) ;
        addBuilderValue(Info.BUILDER_JAVA_VENDOR) ;
        addBuilderValue(Info.BUILDER_SVN_BRANCH) ;
        addBuilderValue(Info.BUILDER_SVN_REVISION) ;
        addBuilderValue(Info.BUILDER_TIMESTAMP) ;
        addBuilderValue(Info.BUILDER_USER) ;

        return this ;
    }

    DebugInfo addDeviceInfo()
    {
        values.put(Info.BUILD_DEVICE, Build.DEVICE) ;
        values.put(Info.BUILD_MODEL, Build.MODEL) ;
        values.put(Info.BUILD_CODENAME, Build.VERSION.CODENAME) ;
        values.put(Info.BUILD_RELEASE, Build.VERSION.RELEASE) ;
        values.put(Info.BUILD_SDK, Integer.toString(Build.VERSION.SDK_INT)) ;
        values.put(Info.BUILD_PRODUCT, Build.PRODUCT) ;
        values.put(Info.BUILD_MANUFACTURER, Build.MANUFACTURER) ;
        return this ;
    }

    DebugInfo addDisplayInfo()
    {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics() ;

        // Integer metrics also pass through Float.toString, so a width of 1080 pixels is stored as
        // "1080.0".
        values.put(Info.DISPLAY_DPI, Float.toString(metrics.densityDpi)) ;
        values.put(Info.DISPLAY_DENSITY, Float.toString(metrics.density)) ;
        values.put(Info.DISPLAY_WIDTH, Float.toString(metrics.widthPixels)) ;
        values.put(Info.DISPLAY_HEIGHT, Float.toString(metrics.heightPixels)) ;
        values.put(Info.DISPLAY_X_DPI, Float.toString(metrics.xdpi)) ;
        values.put(Info.DISPLAY_Y_DPI, Float.toString(metrics.ydpi)) ;

        return this ;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder() ;

        for (Map.Entry<Info, String> entry : values.entrySet())
        {
            sb.append(entry.getKey()) ;
            sb.append(": ") ;
            sb.append(entry.getValue()) ;
            sb.append("\n") ;
        }

        return sb.toString() ;
    }

    private void addBuilderValue(Info key)
    {
        // Enum names here are plain ASCII, so lower-casing with Locale.ROOT here and Locale.US in
        // BuildInfo gives the same key.
        values.put(key, BuildInfo.getProperty(context, key.name().toLowerCase(Locale.ROOT))) ;
    }
}
