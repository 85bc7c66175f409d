/*
 * Holds two int fields, count and mode, in a message class built on bk, with ModeMessageBuilder as
 * its builder type. Its shared default instance is made when the class loads and put into bk.ag_2
 * under ModeMessage.class. The method a answers numbered requests. Its field table carries
 * ModeEnum's verifier, which accepts only the values 0, 1 and 2.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ModeMessage extends bk<ModeMessage, ModeMessageBuilder> implements dh {
    private static volatile dp<ModeMessage> PARSER;
    /**
     * Assigned before the static block reads it; reordering the two would register null.
     */
    public static final ModeMessage DEFAULT_INSTANCE = new ModeMessage();
    public int count;
    public int mode;

    static {
        bk.ag_2.put(ModeMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so only DEFAULT_INSTANCE and the new-instance branch of a construct this class.
     */
    private ModeMessage() {}

    // Operations by index: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        // Method number 0 never reaches the switch; it throws a NullPointerException.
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
                    // The third entry is ModeEnum's verifier. It rejects any int that
                    // ModeEnum.toValue maps to 0, for example 5.
                    Object[] fields = {"", "", ModeEnum.verifier()};
                    ModeMessage defaultInstance = ModeMessage.DEFAULT_INSTANCE;
                    result = new du(defaultInstance, "", fields);
                    break;
                }
            case 3:
                result = new ModeMessage();
                break;
            case 4:
                result = new ModeMessageBuilder();
                break;
            case 5:
                result = ModeMessage.DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily creates one parser per class. The volatile read, then a second read under
                // the lock, stops two threads from both creating it.
                result = PARSER;
                if (result == null) {
                    synchronized (ModeMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(ModeMessage.DEFAULT_INSTANCE);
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
