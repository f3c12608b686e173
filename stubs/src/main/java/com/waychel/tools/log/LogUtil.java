/*
 * Stand-in for the app's logging library, which no registry serves: the one member the app calls.
 */
package com.waychel.tools.log;

/**
 * Writes log lines to standard output (logcat on a device, the console under Robolectric).
 */
public final class LogUtil {

    private LogUtil() {
    }

    /**
     * Writes one line.
     */
    public static void log(String msg) {
        System.out.println(msg);
    }
}
