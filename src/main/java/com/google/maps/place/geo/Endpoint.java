/*
 * Message class carrying an int kind, a TimingRecord metadata and a String name. Its shared
 * default instance is created and stored in bk.ag_2 when the class initializes. The request method
 * a is the single entry point for new instances, builders, the cached parser and the descriptor,
 * and it also reads and writes a per-instance memo byte.
 */
package com.google.maps.place.geo;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.TimingRecord;

public final class Endpoint extends bk<Endpoint, EndpointBuilder> implements dh {
    public static final Endpoint DEFAULT_INSTANCE;
    private static volatile dp<Endpoint> PARSER;
    public int kind;
    public TimingRecord metadata;
    private byte memoizedIsInitialized;
    public String name;

    private Endpoint() {
        // The memo starts at 2, a value request 2 never writes, so it marks that no result has
        // been stored yet; name starts non-null.
        this.memoizedIsInitialized = 2;
        this.name = "";
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // A non-null arg records 1 and a null arg records 0. For example, a(2, null)
                // leaves the memo at 0, and a(1, null) then returns 0.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            }
            case 2: {
                Object[] objects = {"", "", ""};
                result = new du(Endpoint.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new Endpoint();
                break;
            }
            case 4: {
                result = new EndpointBuilder();
                break;
            }
            case 5: {
                result = Endpoint.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = Endpoint.PARSER;
                if (result == null) {
                    synchronized (Endpoint.class) {
                        result = Endpoint.PARSER;
                        if (result == null) {
                            bm parser = new bm<>(Endpoint.DEFAULT_INSTANCE);
                            result = parser;
                            Endpoint.PARSER = parser;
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
        Endpoint instance = new Endpoint();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Endpoint.class, instance);
    }
}
