/*
 * Holds an int code and an Itinerary5 payload; a(n, object) serves numbered requests for the
 * initialization flag, a du over the default instance, fresh instances and builders, the shared
 * default and a lazily made parser. Class loading registers DEFAULT_INSTANCE under
 * Container.class, and ContainerBuilder starts from that same instance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Container
extends bk<Container, ContainerBuilder>
implements dh {
    public static final Container DEFAULT_INSTANCE = new Container();
    public int code;
    public Itinerary5 payload;
    /**
     * Starts at 2, a value a(2, object) never writes, so 2 marks a flag not yet set; after that
     * call it is 1 for a non-null argument and 0 for null.
     */
    private byte memoizedIsInitialized = 2;
    private static volatile dp<Container> PARSER;

    static {
        bk.ag_2.put(Container.class, DEFAULT_INSTANCE);
    }

    private Container() {
    }

    // Runs the generated-message operation selected by n.
    @Override
    protected final Object a(int n, Object object) {
        if (n == 0) {
            throw null;
        }
        // The switch is keyed on n - 1, so n = 1 reads the flag and n = 7 yields the parser, while
        // n = 8 or a negative n falls through to UnsupportedOperationException.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = object != null ? (byte)1 : (byte)0;
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Container();
            }
            case 4: {
                return new ContainerBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Container> parser = PARSER;
                if (parser != null) return parser;
                synchronized (Container.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new bm(DEFAULT_INSTANCE);
                    return parser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }
}
