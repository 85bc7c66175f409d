/*
 * Holds an int range, min and max, in a message class built on bk, with RangeMessageBuilder as its
 * builder type. The class registers its shared default instance in bk.ag_2 when it loads. The
 * method a answers numbered requests with that default, new instances, builders, a parser created
 * on first use, or a field table that includes the verifier from RangeUnitOptions.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RangeMessage extends bk<RangeMessage, RangeMessageBuilder> implements dh {
    private static volatile dp<RangeMessage> PARSER;
    /**
     * Must precede the static block, whose put reads this field in textual initialization order.
     */
    public static final RangeMessage DEFAULT_INSTANCE = new RangeMessage();
    public int min;
    public int max;

    static {
        bk.ag_2.put(RangeMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Private constructor; new objects come from DEFAULT_INSTANCE and the new-instance branch of
     * a.
     */
    private RangeMessage() {}

    // Operations by index: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        // Request 0 is rejected by throw null, which surfaces as a NullPointerException.
        if (method == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                // Request 2 returns null, since result keeps its starting value.
                break;
            case 2:
                {
                    // The third entry is RangeUnitOptions.verifier(), placed after the two entries
                    // for min and max.
                    Object[] fields = {"", "", RangeUnitOptions.verifier()};
                    RangeMessage defaultInstance = RangeMessage.DEFAULT_INSTANCE;
                    result = new du(defaultInstance, "", fields);
                    break;
                }
            case 3:
                result = new RangeMessage();
                break;
            case 4:
                result = new RangeMessageBuilder();
                break;
            case 5:
                result = RangeMessage.DEFAULT_INSTANCE;
                break;
            case 6:
                // Creates the shared parser lazily. PARSER is volatile, and the second null check
                // inside the lock prevents a duplicate when threads race.
                result = PARSER;
                if (result == null) {
                    synchronized (RangeMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(RangeMessage.DEFAULT_INSTANCE);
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
