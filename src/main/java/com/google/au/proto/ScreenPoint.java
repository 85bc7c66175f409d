/*
 * Holds two float offsets and an int mode. All start at 0.0f, 0.0f and 0 because the constructor
 * sets nothing. The message and ScreenPointBuilder both implement ScreenPointOrBuilder. Dispatch
 * serves ids 1 to 7 as in the other message classes here, with id 6 giving the shared default and
 * id 7 a lazily built PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;

public final class ScreenPoint extends bk<ScreenPoint, ScreenPointBuilder> implements ScreenPointOrBuilder {
    public static final ScreenPoint DEFAULT_INSTANCE;
    private static volatile dp<ScreenPoint> PARSER;
    public float offsetX;
    public float offsetY;
    public int mode;

    private ScreenPoint() {
    }

    /**
     * Dispatch.
     */
    @Override
    protected final Object a(final int methodId, final Object argument) {
        Object result = null;
        // Id 0 throws null, which raises a NullPointerException.
        if (methodId == 0) {
            throw null;
        }
        // Ids 1 to 7 become cases 0 to 6 after the shift. Negative ids and ids above 7 throw.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three empty strings, the same count as the declared fields. A new du is created
                // on each call.
                final Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                result = new du(DEFAULT_INSTANCE, "", objects);
                return result;
            case 3:
                return new ScreenPoint();
            case 4:
                return new ScreenPointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once PARSER is set, the unlocked first read returns it. Otherwise the class lock
                // ensures a single bm is stored.
                result = ScreenPoint.PARSER;
                if (result == null) {
                    synchronized (ScreenPoint.class) {
                        result = ScreenPoint.PARSER;
                        if (result == null) {
                            result = new bm(DEFAULT_INSTANCE);
                            ScreenPoint.PARSER = ((dp<ScreenPoint>) result);
                        }
                    }
                }
                return result;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Built once at class load and stored in bk.ag_2 under ScreenPoint.class.
        ScreenPoint instance = new ScreenPoint();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(ScreenPoint.class, instance);
    }
}
