/*
 * Message type pairing a string value with an AutocompleteRequest key and an int kind. Its a
 * method returns, by number, the default instance, new instances and builders, a field table, and
 * one lazily created parser.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Entry extends com.google.ag.bk<Entry, EntryBuilder> implements dh {
    public static final Entry DEFAULT_INSTANCE;
    private static volatile dp<Entry> PARSER;
    public String value;
    public AutocompleteRequest key;
    public int kind;

    static {
        com.google.ag.bk.ag_2.put(Entry.class, DEFAULT_INSTANCE = new Entry());
    }

    private Entry() {
        // Only value gets a default here; key stays null and kind stays 0 on a fresh instance.
        this.value = "";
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
            // An n of 1 returns 1 as a byte without looking at any field, and an n of 2 returns
            // null.
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new du(Entry.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new Entry();
            }
            case 4: {
                return new EntryBuilder();
            }
            case 5: {
                return Entry.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Entry> parser;
                if ((parser = Entry.PARSER) == null) {
                    synchronized (Entry.class) {
                        // Reading PARSER again under the lock catches a parser that another thread
                        // stored after the first check.
                        parser = Entry.PARSER;
                        if (parser == null) {
                            parser = (Entry.PARSER = new com.google.ag.bm<>(Entry.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
