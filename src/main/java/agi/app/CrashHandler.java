/*
 * Records each uncaught exception's class and message as a flag through the application's
 * mCemFacade, then hands it to the application's stored default handler.
 */
package agi.app;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    final AGIBaseApplication application;

    CrashHandler(AGIBaseApplication app) {
        application = app;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        application.mCemFacade.trackFlag(String.format("%s: %s", ex.getClass().getName(), ex.getMessage()), true);
        application.defaultExceptionHandler.uncaughtException(thread, ex);
        ex.printStackTrace();
    }
}
