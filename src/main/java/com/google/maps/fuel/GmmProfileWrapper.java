/*
 * Holds a Journey profile and an int version in public fields; the single method a dispatches
 * codes 1 to 7 to a constant byte, null, a du over the default instance, a new instance, a new
 * OtherMessageBuilder, the default, or a bm created once. The type parameter and code 5 both use
 * OtherMessageBuilder rather than a builder named after this class.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.route.model.Journey;

public final class GmmProfileWrapper extends bk<GmmProfileWrapper, OtherMessageBuilder> implements dh {
    private static volatile dp<GmmProfileWrapper> PARSER;
    public static final GmmProfileWrapper DEFAULT_INSTANCE;
    public Journey profile;
    public int version;

    private GmmProfileWrapper() {
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                // Nothing is stored here, so code 1 keeps returning 1 whatever arg was.
                return null;
            }
            case 2: {
                final Object[] objects = {"", ""};
                return new du(GmmProfileWrapper.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmProfileWrapper();
            }
            case 4: {
                return new OtherMessageBuilder();
            }
            case 5: {
                return GmmProfileWrapper.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmProfileWrapper> parser = GmmProfileWrapper.PARSER;
                if (parser == null) {
                    synchronized (GmmProfileWrapper.class) {
                        parser = GmmProfileWrapper.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmProfileWrapper>(GmmProfileWrapper.DEFAULT_INSTANCE);
                            GmmProfileWrapper.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // The default is created and registered in one statement, so DEFAULT_INSTANCE is non-null
        // by the time codes 3, 6 or 7 read it.
        bk.ag_2.put(GmmProfileWrapper.class, DEFAULT_INSTANCE = new GmmProfileWrapper());
    }
}
