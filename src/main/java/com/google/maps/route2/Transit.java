/*
 * Message class holding Step messages in origin and destination, int kind and priority fields, and
 * an Object-typed detail. The static block stores its one default instance in bk.ag_2. Request 3
 * of method a builds a descriptor whose six-entry object array includes CountRecord.class. The
 * other requests serve the memo byte, instances, builders, the default instance and a parser
 * created once.
 */
package com.google.maps.route2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.CountRecord;

public final class Transit extends bk<Transit, TransitBuilder> implements dh {
    public static final Transit DEFAULT_INSTANCE;
    private static volatile dp<Transit> PARSER;
    public Step destination;
    public Object detail;
    public int kind;
    private byte memoizedIsInitialized;
    public Step origin;
    public int priority;

    private Transit() {
        // priority starts at 0 and detail at null, and the memo starts at 2, a value neither
        // branch of request 2 writes.
        this.priority = 0;
        this.memoizedIsInitialized = 2;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null. For example, request 7
        // becomes case 6 and returns the parser, while request 8 becomes 7 and throws
        // UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch ((methodToInvoke - 1)) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            }
            case 2: {
                Object[] objects = {"", "", "", "", CountRecord.class, ""};
                result = new du(Transit.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new Transit();
                break;
            }
            case 4: {
                result = new TransitBuilder();
                break;
            }
            case 5: {
                result = Transit.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = Transit.PARSER;
                if (result == null) {
                    synchronized (Transit.class) {
                        result = Transit.PARSER;
                        if (result == null) {
                            bm parser = new bm<>(Transit.DEFAULT_INSTANCE);
                            result = parser;
                            Transit.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    static {
        Transit instance = new Transit();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Transit.class, instance);
    }
}
