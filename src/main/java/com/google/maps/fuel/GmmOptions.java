/*
 * Holds a boolean, two strings and an int flags value in public fields, with a dispatch method a
 * that answers codes 1 to 7 and a shared default instance that the static block registers in
 * bk.ag_2. Code 1 always gives 1 and code 2 ignores arg; code 7 lazily builds and caches a bm.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GmmOptions extends bk<GmmOptions, GmmOptionsBuilder> implements dh {
    private static volatile dp<GmmOptions> PARSER;
    public static final GmmOptions DEFAULT_INSTANCE;
    public boolean enabled;
    public String hint;
    public String label;
    public int flags;

    private GmmOptions() {
        // Starting both strings non-null keeps fresh instances and the default free of null
        // strings.
        this.label = "";
        this.hint = "";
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
                return null;
            }
            case 2: {
                final Object[] objects = {"", "", "", ""};
                return new du(GmmOptions.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmOptions();
            }
            case 4: {
                return new GmmOptionsBuilder();
            }
            case 5: {
                return GmmOptions.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked read: only the first caller, under the class lock, creates the
                // bm.
                dp<GmmOptions> parser = GmmOptions.PARSER;
                if (parser == null) {
                    synchronized (GmmOptions.class) {
                        parser = GmmOptions.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmOptions>(GmmOptions.DEFAULT_INSTANCE);
                            GmmOptions.PARSER = parser;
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
        // This put must stay above defaultInstance: static initializers run in text order, so
        // defaultInstance copies DEFAULT_INSTANCE only after it is set here.
        bk.ag_2.put(GmmOptions.class, DEFAULT_INSTANCE = new GmmOptions());
    }

    /** The default instance under the other name that callers use. */
    public static final GmmOptions defaultInstance = DEFAULT_INSTANCE;
}
