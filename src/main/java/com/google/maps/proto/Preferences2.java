/*
 * Preferences2 holds a count and five boolean flags, and it answers a seven-way dispatch method
 * selected by a one-based integer. It keeps no initialization byte: method 1 always yields 1 and
 * method 2 does nothing. The other cases build a descriptor from the default instance, make a
 * fresh instance or builder, return the shared default, or lazily create one parser from that
 * default. The static initializer registers the default under Preferences2.class.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Preferences2 extends bk<Preferences2, PreferencesBuilder> implements dh {
    private static volatile dp<Preferences2> PARSER;
    public int count;
    public boolean showRoutes;
    public boolean showPlaces;
    public boolean showTravel;
    public boolean showNoData;
    public boolean showActivities;
    public static final Preferences2 defaultInstance;

    private Preferences2() {
    }

    @Override
    protected final Object a(final int method, final Object params) {
        switch (method - 1) {
            case 0: {
                // method == 1
                byte isInitialized = 1;
                // Constant because no initialization byte is stored; this is also why case 1
                // ignores params.
                return isInitialized;
            }
            case 1: {
                // method == 2
                return null;
            }
            case 2: {
                // method == 3
                final Object[] objects = {"", "", "", "", "", ""};
                return new du(Preferences2.defaultInstance, "", objects);
            }
            case 3: {
                // method == 4
                return new Preferences2();
            }
            case 4: {
                // method == 5
                return new PreferencesBuilder();
            }
            case 5: {
                // method == 6
                return Preferences2.defaultInstance;
            }
            case 6: {
                // method == 7
                dp<Preferences2> parser = PARSER;
                if (parser == null) {
                    synchronized (Preferences2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(Preferences2.defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any selector outside 1..7, such as 0 or 8, ends here.
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Needed before the first call to a, since the descriptor, default and parser cases all
        // read defaultInstance.
        defaultInstance = new Preferences2();
        bk.ag_2.put(Preferences2.class, Preferences2.defaultInstance);
    }
}
