/*
 * Loads key/value pairs from the build.properties asset once into a static Properties table and
 * answers lookups from it. Each public method first calls getInstance, which loads the file on the
 * first call only; later calls reuse that table even when a different Context is passed.
 * getBuildMode reads the builder_build_mode entry and turns it into a BuildMode value, or null.
 */
package app.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

public class BuildInfo
{
        /**
         * Null after a failed load; the instance is still kept, so the asset is not read again.
         */
        private static Properties properties ;
    private static BuildInfo instance;

    private BuildInfo(Context context)
    {
        try
        {
            properties = new Properties() ;
            InputStream in = context.getAssets().open("build.properties") ;
            try
            {
                properties.load(in) ;
            }
            finally
            {
                in.close() ;
            }
        } catch (IOException e)
        {
            properties = null;
            Logger2.error("assets/build.properties file not found");
        }
    }

    private static BuildInfo getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new BuildInfo(context) ;
        }
        return instance ;
    }

    public static String getProperty(Context context, String key)
    {
        getInstance(context) ;

        String value = "" ;
        try
        {
            // Keys are lower-cased with the US locale, so "BUILDER_USER" and "builder_user" match
            // the same entry. A key absent from the file yields null, while a null key or a null
            // table throws here and leaves the "" default.
            value = (String) properties.get(key.toLowerCase(Locale.US)) ;
        }
        catch (NullPointerException e)
        {
            Logger2.error(String.format("%s is not a valid key.", key)) ;
        }
        return value ;
    }

    public static BuildMode getBuildMode(Context context)
    {
        getInstance(context) ;

        // Properties are null when build.properties could not be loaded
        String mode = properties != null
                ? (String) properties.get(DebugInfo.Info.BUILDER_BUILD_MODE.name().toLowerCase(Locale.US))
                : null ;

        BuildMode buildMode = null ;

        // Checked case-insensitively against the enum first, so "qa" or "Qa" become BuildMode.QA;
        // missing or unknown text returns null.
        if (isValidBuildMode(mode))
        {
            try
            {
                buildMode = BuildMode.valueOf(mode.toUpperCase(Locale.ROOT)) ;
            }
            catch (IllegalArgumentException e)
            {
                Logger2.error(String.format("%s is not a valid build mode.", mode)) ;
                buildMode = null ;
            }
        }
        return buildMode ;
    }

    private static boolean isValidBuildMode(String mode)
    {
        if (mode == null)
        {
            return false ;
        }

        boolean valid = false ;

        for (BuildMode m : BuildMode.values())
        {
            if (mode.equalsIgnoreCase(m.name()))
            {
                valid = true ;
                break ;
            }
        }
        return valid ;
    }

    public enum BuildMode { DEBUG, QA, RELEASE } ;
}
