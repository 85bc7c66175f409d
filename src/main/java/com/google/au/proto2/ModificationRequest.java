/*
 * Defines a final type holding a count, a LatLngPoint, a name and a ce of Modification values,
 * with a default instance registered in bk.ag_2 at class load. Method a maps n - 1 to a byte,
 * null, a du whose array ends with Modification.class, new instances or builders, the default, or
 * a shared bm created lazily.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;

public final class ModificationRequest extends bk<ModificationRequest, ModificationRequestBuilder> implements dh {
    private static volatile dp<ModificationRequest> parser;

    public static final ModificationRequest DEFAULT_INSTANCE;
    public int count;
    public LatLngPoint origin;
    public String name;
    public ce<Modification> modifications;

    static {
        DEFAULT_INSTANCE = new ModificationRequest();
        bk.ag_2.put(ModificationRequest.class, DEFAULT_INSTANCE);
    }

    private ModificationRequest() {
        // name starts as an empty string and modifications as dt.b, so neither is null on a new or
        // default instance.
        this.name = "";
        this.modifications = (ce<Modification>) (ce) dt.b;
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        final int n2 = n - 1;
        // Any n == 0 throws a NullPointerException before the switch; any other n outside 1 to 7
        // gives an n2 outside 0 to 6 and hits the default throw.
        if (n == 0) {
            throw null;
        }
        dp<ModificationRequest> parser = null;
        switch (n2) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array;
                return new du((bk) ModificationRequest.DEFAULT_INSTANCE, "", array = new Object[] { "", "", "", "", Modification.class });
            }
            case 3: {
                return new ModificationRequest();
            }
            case 4: {
                return new ModificationRequestBuilder();
            }
            case 5: {
                return ModificationRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                // A second caller that saw null before the first finished re-reads inside the lock
                // and returns the already stored bm instead of making another.
                parser = (dp<ModificationRequest>) ModificationRequest.parser;
                if (parser == null) {
                    synchronized (ModificationRequest.class) {
                        parser = (dp<ModificationRequest>) ModificationRequest.parser;
                        if (parser == null) {
                            ModificationRequest.parser = (dp<ModificationRequest>) (parser = (dp<ModificationRequest>) new bm((bk) ModificationRequest.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
