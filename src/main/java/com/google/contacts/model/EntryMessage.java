/*
 * EntryMessage holds a DetailMessage in its public detail field, which gives a nesting of
 * EntryMessage over DetailMessage over ResultEntry. A byte flag is read and written through
 * numbered calls to a. Method 3 builds a du from the default with a one-string array, methods 4 to
 * 6 give a new instance, a new EntryMessageBuilder or the default, and method 7 gives the parser.
 */
package com.google.contacts.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EntryMessage extends bk<EntryMessage, EntryMessageBuilder> implements dh {
    public DetailMessage detail;
    private byte initialized;


    private EntryMessage() {
        // detail starts null; the flag starts at 2 and only case 1 changes it, to 0 or 1.
        this.initialized = 2;
    }

    @Override
    protected final Object a(int method, Object extra) {
        int initialized = 0;
        switch (method - 1) {
            case 0: {
                return this.initialized;

            }
            case 1: {
                if (extra != null) {
                    initialized = 1;
                }
                this.initialized = (byte) initialized;
                return null;
            }

            case 2: {
                return new du(DEFAULT_INSTANCE, "", new Object[]{
                        ""
                });
            }

            case 3: {
                return new EntryMessage();
            }
            case 4: {
                return new EntryMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }

            case 6: {
                dp<EntryMessage> parser;
                // The first read of PARSER skips the lock once a parser exists, and the second
                // read inside the lock stops two racing threads from each storing a bm.
                if ((parser = PARSER) == null) {
                    synchronized (EntryMessage.class) {
                        if ((parser = PARSER) == null) {
                            final bm parser2 = new bm<EntryMessage>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            parser = parser2;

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
        DEFAULT_INSTANCE = new EntryMessage();
        bk.ag_2.put(EntryMessage.class, EntryMessage.DEFAULT_INSTANCE);
    }

    private static volatile dp<EntryMessage> PARSER;
    public static final EntryMessage DEFAULT_INSTANCE;

}
