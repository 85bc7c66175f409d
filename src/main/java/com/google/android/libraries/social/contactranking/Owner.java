/*
 * Message type wrapping one Name field. Its a method returns, by number, the default instance, new
 * instances and builders, a field table, and a parser built once and reused.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Owner extends com.google.ag.bk<Owner, OwnerBuilder> implements dh {
    public static final Owner DEFAULT_INSTANCE;
    private static volatile dp<Owner> PARSER;
    public Name name;

    static {
        com.google.ag.bk.ag_2.put(Owner.class, DEFAULT_INSTANCE = new Owner());
    }

    /**
     * Sets nothing, so name is null on a fresh instance.
     */
    private Owner() {
    }

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            // An n of 0 reaches throw null, so the caller gets a NullPointerException.
            throw null;
        }
        switch (n-1) {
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
                return new du(Owner.DEFAULT_INSTANCE, "", new Object[] { "" });
            }
            case 3: {
                return new Owner();
            }
            case 4: {
                return new OwnerBuilder();
            }
            case 5: {
                // An n of 6 returns the one shared DEFAULT_INSTANCE rather than a new object.
                return Owner.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Owner> parser;
                if ((parser = Owner.PARSER) == null) {
                    synchronized (Owner.class) {
                        parser = Owner.PARSER;
                        if (parser == null) {
                            // Created here at most once, from DEFAULT_INSTANCE, under the lock on
                            // Owner.class.
                            parser = (Owner.PARSER = new com.google.ag.bm<>(Owner.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
