/*
 * Message type holding one list of strings. Its a method returns, by number, the default instance,
 * new instances and builders, a field table, and one shared parser made on first request.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Tags extends com.google.ag.bk<Tags, TagsBuilder> implements dh {
    public static final Tags DEFAULT_INSTANCE;
    private static volatile dp<Tags> PARSER;
    public com.google.ag.ce<String> tags;

    static {
        com.google.ag.bk.ag_2.put(Tags.class, DEFAULT_INSTANCE = new Tags());
    }

    private Tags() {
        // tags starts as the shared dt.b value cast to a string list, so it is not null on a fresh
        // instance.
        this.tags = (com.google.ag.ce<String>) (com.google.ag.ce) dt.b;
    }

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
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
                // An n of 3 builds the field table anew on every call, from DEFAULT_INSTANCE.
                return new du(Tags.DEFAULT_INSTANCE, "", new Object[] { "" });
            }
            case 3: {
                return new Tags();
            }
            case 4: {
                return new TagsBuilder();
            }
            case 5: {
                return Tags.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Tags> parser;
                // Double-checked: a first lock-free read of the volatile PARSER, then a second
                // read under the lock on Tags.class before creating one.
                if ((parser = Tags.PARSER) == null) {
                    synchronized (Tags.class) {
                        parser = Tags.PARSER;
                        if (parser == null) {
                            parser = (Tags.PARSER = new com.google.ag.bm<>(Tags.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
