/*
 * Holds a String name, a LatLng2 location, a double distance, a Category precision and an int
 * flags, with all creation, building and parsing routed through the operation switch in a. Only
 * name gets a starting value, an empty String; location and precision start null and distance 0.0.
 * The static block builds the default instance from these values and stores it in bk.ag_2 under
 * Stop.class.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.entity.location.LatLng2;
import com.google.maps.routing2.Category;

public final class Stop extends bk<Stop, StopBuilder> implements dh {
    private static volatile dp<Stop> PARSER;
    public static final Stop DEFAULT_INSTANCE;
    public String name;
    public LatLng2 location;
    public double distance;
    public Category precision;
    public int flags;

    private Stop() {
        this.name = "";
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object parser = null;
        switch (n - 1) {
            case 0: {
                parser = (byte)1;
                break;
            }
            case 1: {
                parser = null;
                break;
            }
            case 2: {
                // The object array handed to du holds five strings and no class, unlike Route's,
                // which names Stop.class.
                parser = new du(Stop.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
                break;
            }
            case 3: {
                parser = new Stop();
                break;
            }
            case 4: {
                parser = new StopBuilder();
                break;
            }
            case 5: {
                parser = Stop.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Lazy parser creation, checked again under the Stop.class lock so only one bm is
                // stored.
                if ((parser = Stop.PARSER) == null) {
                    synchronized (Stop.class) {
                        if ((parser = Stop.PARSER) == null) {
                            Stop.PARSER = new bm<Stop>(Stop.DEFAULT_INSTANCE);
                            parser = Stop.PARSER;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return parser;
    }

    static {
        DEFAULT_INSTANCE = new Stop();
        bk.ag_2.put(Stop.class, Stop.DEFAULT_INSTANCE);
    }
}
