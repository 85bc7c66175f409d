/*
 * Container carries a kind code, a Span location and a list of RepeatedRecord entries. Depending
 * on i, its a() returns the default instance, a fresh Container, a ContainerBuilder or one PARSER
 * object that is created on first request.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Container extends bk<Container, ContainerBuilder> implements dh {
    public static final Container DEFAULT_INSTANCE = new Container();
    public int kind;
    public Span location;
    /**
     * Initialized from the static dt.b, so every new Container starts out referring to that one
     * object, while location starts null.
     */
    public ce<RepeatedRecord> records = (ce<RepeatedRecord>) (ce) dt.b;

    private Container() {
    }

    // Message runtime hook: i selects the operation to perform.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Cases are i minus one, so i = 7 lands on case 6 and returns PARSER. Values outside 1 to
        // 7, other than the 0 rejected above, throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", RepeatedRecord.class, ""});
            case 3:
                return new Container();
            case 4:
                return new ContainerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Container> bm = PARSER;
                if (bm == null) {
                    synchronized (Container.class) {
                        bm = PARSER;
                        if (bm == null) {
                            bm = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bm;
                        }
                    }
                }
                return bm;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<Container> PARSER;

    static {
        // Must stay after DEFAULT_INSTANCE, since static initializers run in textual order and an
        // earlier put would store null.
        ag_2.put(Container.class, DEFAULT_INSTANCE);
    }
}
