/*
 * Holds alert settings in public fields: a MetricValue, a RenderConfig, a Visibility and an int
 * priority. Every generated-message operation goes through a, which takes an operation code and
 * returns a marker byte, null, a du built from the default instance, a fresh instance, a new
 * AlertSettingsBuilder, the shared default, or a parser that is created once on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AlertSettings extends bk<AlertSettings, AlertSettingsBuilder> implements dh {
    /**
     * Built during class initialisation before the static block registers it, so each later read
     * of it, including by DEFAULT_INSTANCE, sees a non-null object.
     */
    public static final AlertSettings defaultInstance = new AlertSettings();
    public MetricValue placeRef;
    public RenderConfig target;
    public Visibility visibility;
    public int priority;
    /**
     * Volatile so that a thread reading a non-null parser also sees it fully built; case 6 fills
     * it in lazily.
     */
    private static volatile dp<AlertSettings> PARSER;

    private AlertSettings() {
    }

    // Generated-message operations, selected by operation code.
    @Override
    protected final Object a(int method, Object arg) {
        // Codes start at 1: code 1 lands in case 0 and code 7 in case 6, and any code outside 1 to
        // 7 reaches the exception.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The array has four entries, the same count as the instance fields.
                return new du(defaultInstance, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new AlertSettings();
            }
            case 4: {
                return new AlertSettingsBuilder();
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // Reading the volatile field once into a local skips the lock after the first
                // call, and the recheck under the class lock stops two racing threads from each
                // creating a bm.
                dp<AlertSettings> parser = PARSER;
                if (parser != null) return parser;
                Class<AlertSettings> lock = AlertSettings.class;
                synchronized (lock) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new bm<>(defaultInstance);
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(AlertSettings.class, defaultInstance);
    }

    /** The default instance under the other name that callers use. */
    public static final AlertSettings DEFAULT_INSTANCE = defaultInstance;
}
