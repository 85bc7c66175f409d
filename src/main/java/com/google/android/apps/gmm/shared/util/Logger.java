/*
 * Funnels every logging and reporting entry point into reportInternal. That method counts calls in
 * a shared static counter and forwards only the first ten to the registered VeErrorLogger. Message
 * variants wrap the format string and its arguments in a FormattedException, whose text
 * formatMessage builds later. Reports made before setListener are counted but dropped. The many
 * aliases differ only in name, except that logWarning also hands the exception to cz.e.
 */
package com.google.android.apps.gmm.shared.util;

import com.google.android.apps.gmm.shared.errors.api.VeErrorLogger;
import com.google.common.a.cz;

import java.util.concurrent.TimeUnit;

public class Logger {
    /**
     * Counts every report since the class loaded and is never reset, so once the count passes ten,
     * nothing more reaches the listener.
     */
    private static volatile int errorCount = 0;
    /**
     * Null, the initial value, means reports are counted but not forwarded.
     */
    public static VeErrorLogger errorListener;

    static {
        TimeUnit.MILLISECONDS.toNanos(1);
    }

    private static String safeToString(Object obj) {
        try {
            return obj != null ? String.valueOf(obj) : "null";
        } catch (Exception e) {
            // Falls back to the class name when toString throws, so a faulty argument cannot break
            // the fallback message.
            return obj.getClass().getName();
        }
    }

    static String formatMessage(String str, Object... args) {
        try {
            // On a bad pattern or mismatched arguments this returns a diagnostic instead of
            // throwing: format "%d" with "x" gives "Error formatting log message: %d: [x, ]: "
            // followed by the exception text.
            return String.format(str, args);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error formatting log message: ");
            sb.append(str);
            sb.append(": [");
            // A null arguments array leaves the brackets empty.
            if (args != null) {
                for (Object obj : args) {
                    sb.append(safeToString(obj));
                    sb.append(", ");
                }
            }
            sb.append("]: ");
            sb.append(safeToString(e));
            return sb.toString();
        }
    }

    // Only the first ten reported errors are forwarded to the listener.
    private static void reportInternal(Throwable throwable) {
        // Counts before checking, so the eleventh call and later are counted but never forwarded,
        // even to a listener set afterwards.
        int count = errorCount + 1;
        errorCount = count;
        if (count <= 10) {
            VeErrorLogger veErrorLogger = errorListener;
            if (veErrorLogger != null) {
                veErrorLogger.logException(throwable);
            }
        }
    }

    public static <T extends Throwable> void report(T t) {
        // Same path as logError(Throwable); the type parameter only admits any Throwable subtype.
        reportInternal(t);
    }

    @Deprecated
    public static void logWarning(String str, Object... args) {
        FormattedException formattedException = new FormattedException(str, args);
        // Unlike logError, this also hands the exception to cz.e before reporting.
        cz.e(formattedException);
        reportInternal(formattedException);
    }

    public static void logMessage(String str, Object... args) {
        // Behaves exactly like logError(String, Object...).
        reportInternal(new FormattedException(str, args));
    }

    public static <T extends Throwable> void logThrowable(T t) {
        reportInternal(t);
    }

    public static void logException(Throwable throwable) {
        reportInternal(throwable);
    }

    public static void setListener(VeErrorLogger veErrorLogger) {
        errorListener = veErrorLogger;
    }

    public static void logError(Throwable throwable) {
        reportInternal(throwable);
    }

    public static void logError(String str, Object... args) {
        reportInternal(new FormattedException(str, args));
    }

    /** Other names callers use for {@link #logError(String, Object...)}. */
    public static void logErrorFormat(String str, Object... args) {
        logError(str, args);
    }

    public static void logFormat(String str, Object... args) {
        logError(str, args);
    }

    public static void logSevere(String str, Object... args) {
        logError(str, args);
    }

    public static void logOrThrow(String str, Object... args) {
        logError(str, args);
    }

    public static void error(String str, Object... args) {
        logError(str, args);
    }

    public static void errorFormat(String str, Object... args) {
        logError(str, args);
    }

    public static void reportError(String str, Object... args) {
        logError(str, args);
    }

    public static void reportMessage(String str, Object... args) {
        logError(str, args);
    }

    public static void report(String str, Object... args) {
        logError(str, args);
    }

    public static void log(String str, Object... args) {
        logError(str, args);
    }

    public static void e(String str, Object... args) {
        logError(str, args);
    }

    public static void wtf(String str, Object... args) {
        logError(str, args);
    }

    /** Other names callers use for {@link #logError(Throwable)}. */
    public static void reportError(Throwable throwable) {
        logError(throwable);
    }

    public static void reportException(Throwable throwable) {
        logError(throwable);
    }

    /** Other names callers use for {@link #logWarning}. */
    public static void warn(String str, Object... args) {
        logWarning(str, args);
    }

    public static void warning(String str, Object... args) {
        logWarning(str, args);
    }

    public static void w(String str, Object... args) {
        logWarning(str, args);
    }

    public static void warn(Throwable throwable) {
        // Forwards the throwable unwrapped, the same as logError(Throwable).
        reportWarning(throwable);
    }

    public static void reportWarning(Throwable throwable) {
        reportInternal(throwable);
    }
}
