/*
 * StatusInfo carries an int code and a ready flag, and is built through StatusInfoBuilder. Its
 * method a subtracts one from the method number. The result gives a constant byte, a no-op, a
 * two-entry du, a new instance or builder, DEFAULT_INSTANCE, or a bm parser that is created once
 * and then shared.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StatusInfo extends bk<StatusInfo, StatusInfoBuilder> implements dh {
    /**
     * Filled by the first ordinal 6 call and reused afterwards.
     */
    private static volatile dp<StatusInfo> parser;
    public static final StatusInfo DEFAULT_INSTANCE = new StatusInfo();
    public int code;
    public boolean ready;

    static {
        // Ordered after DEFAULT_INSTANCE, so the instance put into ag_2 is non-null.
        ag_2.put(StatusInfo.class, DEFAULT_INSTANCE);
    }

    private StatusInfo() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // throw null raises a NullPointerException for method 0; method 5 maps to ordinal 4, a new
        // builder.
        if (method == 0) {
            throw null;
        }
        switch (ordinal) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = {"", ""};
                StatusInfo defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new StatusInfo();
                break;
            case 4:
                result = new StatusInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // A second read under the class lock ensures only one bm is ever created.
                if (result == null) {
                    synchronized (StatusInfo.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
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
}
