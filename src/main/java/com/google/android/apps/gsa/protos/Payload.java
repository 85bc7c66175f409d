/*
 * Defines the Payload type, carrying a q data field and int flags, and registers its default
 * instance with bk.ag_2 when the class loads. Its hook a reports a constant 1 for op 1 and ignores
 * op 2. It also serves instances, builders, the default instance and a lazily made parser.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Payload extends bk<Payload, PayloadBuilder> implements dh {
    public static final Payload defaultInstance = new Payload();
    private static volatile dp<Payload> parser;
    public q data;
    public int flags;

    private Payload() {
        // Fresh instances, including the default one, start with data set to q.a rather than null.
        this.data = q.a;
    }

    static {
        bk.ag_2.put(Payload.class, defaultInstance);
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int op, Object arg) {
        switch(op - 1) {
            case -1:
                throw null;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A new array and du are built on every op 3 call; unlike the parser, neither is
                // cached.
                Object[] arr = new Object[]{"", ""};
                return new du(Payload.defaultInstance, "", arr);
            case 3:
                return new Payload();
            case 4:
                return new PayloadBuilder();
            case 5:
                return Payload.defaultInstance;
            case 6:
                Object result = Payload.parser;
                if (result == null) {
                    synchronized(Payload.class) {
                        result = Payload.parser;
                        if(result == null) {
                            bm created = new bm<>(Payload.defaultInstance);
                            result = created;
                            Payload.parser = created;
                        }
                    }
                    return result;
                } else {
                    return result;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
