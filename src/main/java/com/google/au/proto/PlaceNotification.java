/*
 * Holds a place notification: MetricValue and RenderConfig references, active (starts true),
 * enabled (starts false) and an int priority. The operation switch in a returns a marker byte,
 * null, a du, a fresh instance, a builder, the shared default, or a parser created once on demand.
 * DEFAULT_INSTANCE is declared after the static block, so it gets the object that the block
 * registered.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceNotification extends bk<PlaceNotification, PlaceNotificationBuilder> implements dh {
    public static final PlaceNotification defaultInstance = new PlaceNotification();
    public MetricValue placeRef;
    public RenderConfig target;
    /**
     * The initialiser runs on every construction, so each new instance, including defaultInstance,
     * starts with this set to true, while enabled starts false.
     */
    public boolean active = true;
    public boolean enabled;
    public int priority;
    private static volatile dp<PlaceNotification> PARSER;

    private PlaceNotification() {
    }

    // Generated-message operations, selected by operation code.
    @Override
    protected final Object a(int method, Object arg) {
        // Codes 1 to 7 land in cases 0 to 6; code 5, for example, reaches case 4 and returns a new
        // builder.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Five entries, the same count as the instance fields.
                return new du(defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new PlaceNotification();
            }
            case 4: {
                return new PlaceNotificationBuilder();
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // Fast path without the lock; the recheck under the class lock makes sure that
                // only one bm is stored even when threads race.
                dp<PlaceNotification> parser = PARSER;
                if (parser != null) return parser;
                Class<PlaceNotification> lock = PlaceNotification.class;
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
        ag_2.put(PlaceNotification.class, defaultInstance);
    }

    /** The default instance under the other name that callers use. */
    public static final PlaceNotification DEFAULT_INSTANCE = defaultInstance;
}
