/*
 * Holds three public int fields, width, height and action, in a message type whose one dispatch
 * method a answers numbered operations with schema data, new objects, the shared default instance
 * or a lazily built parser. Class loading creates defaultInstance and registers it in bk.ag_2
 * under ActionInfo.class, and EntryPointDetails keeps one of these in its rect field.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.directions.bw;

public final class ActionInfo extends bk<ActionInfo, ActionInfoBuilder> implements dh {
    public static final ActionInfo defaultInstance = new ActionInfo();
    private static volatile dp<ActionInfo> parser;
    public int width;
    public int height;
    public int action;

    static {
        bk.ag_2.put(ActionInfo.class, defaultInstance);
    }

    private ActionInfo() {
    }

    /**
     * Operations are one-based because index is method minus 1: method 1 gives the byte 1, 2 gives
     * null, 3 a du over defaultInstance, 4 a new ActionInfo, 5 a new ActionInfoBuilder, 6
     * defaultInstance and 7 the parser. Method 0 throws NullPointerException through throw null,
     * and any other value throws UnsupportedOperationException.
     */
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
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
                    Object[] objects = {"", "", "", bw.b()};
                    result = new du(defaultInstance,
                            "", objects);
                    break;
                }
            case 3:
                result = new ActionInfo();
                break;
            case 4:
                result = new ActionInfoBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                // Lazily creates the shared parser.
                result = parser;
                if (result == null) {
                    synchronized (ActionInfo.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the other name that callers use. */
    public static final ActionInfo DEFAULT_INSTANCE = defaultInstance;
}
