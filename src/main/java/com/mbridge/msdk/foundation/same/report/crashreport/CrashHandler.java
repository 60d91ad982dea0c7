/*
 * A singleton that becomes the default handler for uncaught exceptions, but only after register
 * runs. Only one trace is kept, because each crash overwrites the same key.
 */
package com.mbridge.msdk.foundation.same.report.crashreport;

import android.content.Context;
import android.util.Log;

import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;

// Keeps the last uncaught crash in the SDK's preferences for CrashReportSender, then hands the
// crash on to the handler that was there before.
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Package-private, so CrashReportSender reads and blanks this same key.
     */
    static final String KEY_CRASH = "crash_report";
    private static CrashHandler instance;
    private final Context context;
    /**
     * The handler found when register ran, or null when none was set.
     */
    private Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Context context) {
        this.context = context;
    }

    /**
     * The first call's context is kept for the life of the process, and contexts passed later are
     * ignored.
     */
    public static synchronized CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    public void register() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping when this handler is already installed stops register from saving itself as
        // previous, which would make a crash call back into itself.
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Failures while saving are swallowed so that the chained handler below still runs.
        try {
            SharedPreferencesUtils.put(context, KEY_CRASH, Log.getStackTraceString(throwable));
        } catch (Throwable ignored) {
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
