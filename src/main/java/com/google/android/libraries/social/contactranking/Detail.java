/*
 * Message type wrapping a single ContactRanking in its detail field. Its a method returns, by
 * number, the default instance, new instances and builders, a field table, and a lazily built
 * shared parser.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Detail extends com.google.ag.bk<Detail, DetailBuilder> implements dh {
    public static final Detail DEFAULT_INSTANCE;
    private static volatile dp<Detail> PARSER;
    public ContactRanking detail;

    static {
        com.google.ag.bk.ag_2.put(Detail.class, DEFAULT_INSTANCE = new Detail());
    }

    /**
     * Sets nothing, so detail is null on every fresh instance, the default included.
     */
    private Detail() {
    }

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            // An n of 0 reaches throw null, which raises NullPointerException rather than
            // UnsupportedOperationException.
            throw null;
        }
        switch (n-1) {
            // Any n outside 1 to 7 ends here; for example, n of 8 becomes 7, which no case
            // handles.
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
                return new du(Detail.DEFAULT_INSTANCE, "", new Object[] { "" });
            }
            case 3: {
                return new Detail();
            }
            case 4: {
                return new DetailBuilder();
            }
            case 5: {
                return Detail.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Detail> parser;
                if ((parser = Detail.PARSER) == null) {
                    synchronized (Detail.class) {
                        parser = Detail.PARSER;
                        if (parser == null) {
                            parser = (Detail.PARSER = new com.google.ag.bm<>(Detail.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
