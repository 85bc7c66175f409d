/*
 * PlaceFlags holds a single boolean flag, false in a new instance, and a answers the runtime's
 * numbered requests: code 3 makes a new PlaceFlags, code 4 a PlaceFlagsBuilder, code 5 the shared
 * DEFAULT_INSTANCE, and code 6 a parser made once from that instance and cached.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceFlags extends bk<PlaceFlags, PlaceFlagsBuilder> implements dh
{
    public static final PlaceFlags DEFAULT_INSTANCE;
    private static volatile dp<PlaceFlags> PARSER;
    public int bitField0;
    public boolean flag;

    static {
        // Static initialization creates the default instance and registers it in ag_2 under
        // PlaceFlags.class.
        ag_2.put(PlaceFlags.class, DEFAULT_INSTANCE = new PlaceFlags());
    }

    private PlaceFlags() {
    }

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        Object dynamicMethod = null;
        switch (n - 1) {
            case 0: {
                // Code 0 answers with the Byte 1; o is never consulted in a.
                dynamicMethod = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                dynamicMethod = new du(PlaceFlags.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                break;
            }
            case 3: {
                dynamicMethod = new PlaceFlags();
                break;
            }
            case 4: {
                dynamicMethod = new PlaceFlagsBuilder();
                break;
            }
            case 5: {
                dynamicMethod = PlaceFlags.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Read once into a local so the volatile field is not read again after the check.
                dp<PlaceFlags> parser = PlaceFlags.PARSER;
                if (parser == null) {
                    synchronized (PlaceFlags.class) {
                        parser = PlaceFlags.PARSER;
                        if (parser == null) {
                            // Assigned only inside the lock, after a second null check.
                            PlaceFlags.PARSER = parser = new bm<PlaceFlags>(PlaceFlags.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }
}
