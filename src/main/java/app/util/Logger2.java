/*
 * Wraps android.util.Log with a process-wide minimum level and, for the message-only overloads,
 * derives the tag and a location suffix from the calling frame. Each level method returns -1 when
 * its level is below the static level and otherwise forwards to Log, returning its result. The
 * one-argument forms walk the current stack through getCallerElement and findCallerIndex to find
 * the first frame outside Logger2, then build the tag with getTagFor and the message with
 * formatMessage.
 */
package app.util;

import android.util.Log;

public class Logger2
{
    private static boolean verbose = false ;
    private static boolean showFullClassName = false ;
    /**
     * Shared by all threads; a call passes only when its level is at or above this one.
     */
    private static int level = Log.INFO ;

    public static void setLevel(int logLevel)
    {
        // Any value below 8, including Log.ASSERT at 7, is taken as given; 8 or more falls back to
        // Log.INFO.
        if (logLevel < 8)
        {
            level = logLevel ;
        }
        else
        {
            level = Log.INFO ;
        }
        System.out.println("I/ Log enabled, setting loglevel to " + level) ;
    }

    public static void disableLogging()
    {
        // 8 is above Log.ASSERT, the highest Log level, so every level method returns -1 until
        // setLevel is called.
        level = 8 ;
        System.out.println("I/ Log disabled") ;
    }

    public static int debug(String message)
    {
        StackTraceElement ste = getCallerElement() ;
        return debug(getTagFor(ste), formatMessage(message, ste)) ;
    }

    public static int debug(String tag, String message)
    {
        return level > Log.DEBUG ? -1 : Log.d(tag, message) ;
    }

    public static int info(String message)
    {
        StackTraceElement ste = getCallerElement() ;
        return info(getTagFor(ste), formatMessage(message, ste)) ;
    }

    public static int info(String tag, String message)
    {
        return level > Log.INFO ? -1 : Log.i(tag, message) ;
    }

    public static int info(String tag, String message, Throwable t)
    {
        return level > Log.INFO ? -1 : Log.i(tag, message, t) ;
    }

    public static int warn(String message)
    {
        StackTraceElement ste = getCallerElement() ;
        return warn(getTagFor(ste), formatMessage(message, ste)) ;
    }

    public static int warn(String tag, String message)
    {
        return level > Log.WARN ? -1 : Log.w(tag, message) ;
    }

    public static int error(String message)
    {
        StackTraceElement ste = getCallerElement() ;
        return error(getTagFor(ste), formatMessage(message, ste)) ;
    }

    public static int error(String message, Throwable t)
    {
        StackTraceElement ste = getCallerElement() ;
        return error(getTagFor(ste), formatMessage(message, ste), t) ;
    }

    public static int error(String tag, String message)
    {
        return level > Log.ERROR ? -1 : Log.e(tag, message) ;
    }

    public static int error(String tag, String message, Throwable t)
    {
        return level > Log.ERROR ? -1 : Log.e(tag, message, t) ;
    }


    /**
     * Returns the caller (i.e. what called the logger) element from the stack trace.
     */
    public static StackTraceElement getCallerElement()
    {
        return getStackElement(-1) ;
    }

    public static StackTraceElement getStackElement(int index)
    {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace() ;
        // An index of -1 means search for the caller; any other value is used directly as a frame
        // index.
        return stack[index == -1 ? findCallerIndex(stack) : index] ;
    }

    /**
     * Returns the first frame after a run of Logger2 frames. With no such run it returns
     * logIndex + 1, which is frame 1 when none were seen.
     */
    public static int findCallerIndex(StackTraceElement[] stack)
    {
        // Example: for frames [Thread.getStackTrace, Logger2.getStackElement,
        // Logger2.getCallerElement, Logger2.error, BuildInfo.<init>], index 1 is the first Logger2
        // frame and index 4 is the first non-Logger2 frame after one, so 4 is returned.
        int index = 0, logIndex = 0 ;

        for (StackTraceElement ste : stack)
        {
            if (verbose)
            {
                System.out.println("v [" + Integer.toString(index) + "] " + ste) ;
            }

            String className = ste.getClassName() ;

            if (className.equals(Logger2.class.getName()))
            {
                logIndex = index ;
            }

            if (index > 0)
            {
                if (stack[index -1].getClassName().equals(Logger2.class.getName()) &&
                        !className.equals(Logger2.class.getName()))
                {
                    break ;
                }
            }
            index ++ ;
        }
        // If we did not find an index, return the first after
        return index >= stack.length ? logIndex +1 : index ;
    }

    /**
     * Returns a tag for this log message derived from the class name.
     * @param ste Stacktrace element from which to build the tag.
     * @return "agi: " followed by the simple or full class name.
     */
    public static String getTagFor(StackTraceElement ste)
    {
        StringBuilder tag = new StringBuilder("agi: ") ;
        String className = ste.getClassName() ;

        if (showFullClassName || className.indexOf(".") == -1)
        {
            tag.append(className) ;
        }
        else
        {
            // app.util.BuildInfo becomes "agi: BuildInfo"; a class in the default package has no
            // dot and is used whole.
            tag.append(className.substring(className.lastIndexOf(".") + 1)) ;
        }

        return tag.toString() ;
    }

    public static String formatMessage(String message, StackTraceElement ste)
    {
        String logMessage = null ;

        if (message == null)
        {
            logMessage = " " ;
        }
        else
        {
            logMessage = new StringBuilder(message)
                    .append(" in ")
                    .append(ste.getMethodName() + "() ")
                    .append(" at ")
                    .append(Integer.toString(ste.getLineNumber()))
                    .toString();
        }
        return logMessage ;
    }
}
