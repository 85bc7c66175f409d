/*
 * Groups a navigation snapshot in a message class built on bk: an int stage plus four nested
 * messages, SpeedMessage, CoordinatePair, TimedLocation and Extent. NavigationStateBuilder is its
 * builder type. A default instance is created and registered in bk.ag_2 when the class loads. The
 * method a answers numbered requests, including a five-entry field table that matches the five
 * instance fields.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.Extent;
import com.google.maps.proto.CoordinatePair;

public final class NavigationState extends bk<NavigationState, NavigationStateBuilder> implements dh {
    private static volatile dp<NavigationState> PARSER;
    /**
     * Set before the static block so that the value registered there is this instance and not
     * null.
     */
    public static final NavigationState DEFAULT_INSTANCE = new NavigationState();
    public int stage;
    /**
     * The nested message fields start as null on every new instance, unlike the int stage, which
     * starts at 0.
     */
    public SpeedMessage speed;
    public CoordinatePair extra;
    public TimedLocation location;
    public Extent rectangle;

    static {
        bk.ag_2.put(NavigationState.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances only arise from DEFAULT_INSTANCE and the new-instance branch of a.
     */
    private NavigationState() {}

    // Operations by index: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // Method 0 throws a NullPointerException via throw null before any case runs.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // Five entries, one for each declared instance field, stage through rectangle.
                    Object[] fields = {"", "", "", "", ""};
                    NavigationState defaultInstance = NavigationState.DEFAULT_INSTANCE;
                    result = new du(defaultInstance, "", fields);
                    break;
                }
            case 3:
                result = new NavigationState();
                break;
            case 4:
                result = new NavigationStateBuilder();
                break;
            case 5:
                result = NavigationState.DEFAULT_INSTANCE;
                break;
            case 6:
                // The parser is built once. The volatile field lets the unlocked fast path see a
                // complete object, and the recheck inside the lock keeps a racing thread from
                // replacing it.
                result = PARSER;
                if (result == null) {
                    synchronized (NavigationState.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(NavigationState.DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
