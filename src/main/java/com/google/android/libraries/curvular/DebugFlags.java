/*
 * Global debug switches read as static fields; only enableChecks starts true, and the rest default
 * to false.
 */
package com.google.android.libraries.curvular;

public class DebugFlags {
    public static boolean enableTracing;
    public static boolean enableProfiling;
    public static boolean enableChecks;
    public static boolean enableStrictMode;

    static {
        DebugFlags.enableChecks = true;
    }
}
