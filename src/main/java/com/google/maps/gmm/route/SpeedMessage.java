/*
 * Holds an int index and a float speed in a message class built on bk, with SpeedMessageBuilder as
 * its builder type. Class loading creates a default instance and stores it in bk.ag_2 under
 * SpeedMessage.class. The method a answers numbered requests for that default, new instances,
 * builders, a two-entry field table or a lazily created shared parser.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SpeedMessage extends bk<SpeedMessage, SpeedMessageBuilder> implements dh {
    private static volatile dp<SpeedMessage> PARSER;
    /**
     * Must be assigned before the static block below reads it for registration.
     */
    public static final SpeedMessage DEFAULT_INSTANCE = new SpeedMessage();
    public int index;
    public float speed;

    static {
        bk.ag_2.put(SpeedMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so only DEFAULT_INSTANCE and the new-instance branch of a create objects.
     */
    private SpeedMessage() {}

    // Operations by index: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // This local index shadows the field index, so inside a the name refers to method minus
        // one, not to the message field.
        int index = method - 1;
        if (method == 0) {
            // Method 0 is refused with a NullPointerException from throw null.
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
                    Object[] fields = {"", ""};
                    SpeedMessage defaultInstance = SpeedMessage.DEFAULT_INSTANCE;
                    result = new du(defaultInstance, "", fields);
                    break;
                }
            case 3:
                result = new SpeedMessage();
                break;
            case 4:
                result = new SpeedMessageBuilder();
                break;
            case 5:
                result = SpeedMessage.DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile PARSER is read without a lock first, then rechecked under the class
                // lock, so only one parser is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (SpeedMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(SpeedMessage.DEFAULT_INSTANCE);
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
