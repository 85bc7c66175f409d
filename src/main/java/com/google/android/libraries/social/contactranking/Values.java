/*
 * Message type holding a list of string names plus size and version ints. Its a method returns, by
 * number, the default instance, new instances and builders, a field table, and a parser built
 * once.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Values extends com.google.ag.bk<Values, ValuesBuilder> implements dh {
    public static final Values DEFAULT_INSTANCE;
    private static volatile dp<Values> PARSER;
    public com.google.ag.ce<String> names;
    public int size;
    public int version;

    static {
        com.google.ag.bk.ag_2.put(Values.class, DEFAULT_INSTANCE = new Values());
    }

    private Values() {
        // names starts as the shared dt.b value cast to a string list; size and version keep the
        // int default of 0.
        this.names = (com.google.ag.ce<String>) (com.google.ag.ce) dt.b;
    }

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        // Shifting by one maps n of 1 to case 0 and n of 7 to case 6; n of 0 was already rejected
        // above.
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
                return new du(Values.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new Values();
            }
            case 4: {
                return new ValuesBuilder();
            }
            case 5: {
                return Values.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Values> parser;
                if ((parser = Values.PARSER) == null) {
                    synchronized (Values.class) {
                        parser = Values.PARSER;
                        if (parser == null) {
                            // Only the thread that finds PARSER still null under the lock creates
                            // it; later threads reuse that parser.
                            parser = (Values.PARSER = new com.google.ag.bm<>(Values.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
