/*
 * Message of five ints and two longs that answers framework operations through a by switching on
 * the operation number minus one. Field initializers run before the empty constructor body, so
 * every new instance starts with the set timeoutMillis value and a zero startTime; this includes
 * DEFAULT_INSTANCE and the instances made by case 3. Case 4 makes a TimeoutProtoBuilder, case 5
 * returns the shared default, and case 6 creates the parser once and caches it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeoutProto extends bk<TimeoutProto, TimeoutProtoBuilder> implements dh {
    private static volatile dp<TimeoutProto> PARSER;
    public static final TimeoutProto DEFAULT_INSTANCE = new TimeoutProto();
    public int mode;
    public int maxItems;
    public int level;
    public int priority;
    /**
     * An instance that needs a different timeoutMillis must assign it after construction, because
     * the only constructor always starts from this value.
     */
    public long timeoutMillis = 255600000;
    public long startTime = 0;
    public int retries;

    private TimeoutProto() {
    }

    // Generated-message operations, selected by a 1-based operation number.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: // memoized is-initialized state
                result = (byte) 1;
                break;
            case 1: // set memoized is-initialized state
                break;
            case 2: // message info
                {
                    Object[] objects = {"", "", "", "", "", "", ""};
                    TimeoutProto defaultProtoType = DEFAULT_INSTANCE;
                    result = new du(defaultProtoType, "", objects);
                    break;
                }
            case 3:
                result = new TimeoutProto();
                break;
            case 4:
                result = new TimeoutProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser, created once on first use
                // PARSER is read outside the lock first, so calls after creation avoid
                // synchronizing. The read inside the lock catches a parser stored by another
                // thread in the meantime.
                result = TimeoutProto.PARSER;
                if (result == null) {
                    synchronized (TimeoutProto.class) {
                        result = TimeoutProto.PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            TimeoutProto.PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ag_2.put(TimeoutProto.class, DEFAULT_INSTANCE);
    }
}
