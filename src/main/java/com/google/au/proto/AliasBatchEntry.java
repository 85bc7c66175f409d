/*
 * Defines an entry message with an active flag, a condition number, options and a list of Request2
 * subentries, handled through the numbered a(int, Object) dispatch shared by this package's
 * messages. Request 3 builds a field description, 4 and 5 create a message or builder, 6 returns
 * the default instance registered in the static block, and 7 lazily makes one parser.
 */
package com.google.au.proto;

import com.google.maps.entity.DayOfWeek;
import com.google.maps.proto.types.EntryOptions;

public final class AliasBatchEntry extends com.google.ag.bk<AliasBatchEntry, AliasBatchEntryBuilder> implements com.google.ag.dh {
    public static final AliasBatchEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasBatchEntry> PARSER;
    public boolean active;
    public int bits;
    public int condition;
    public EntryOptions options;
    public com.google.ag.ce<Request2> subentries;
    
    private AliasBatchEntry() {
        super();
        // subentries begins as the static dt.b, cast through raw ce to the Request2 element type.
        this.subentries = (com.google.ag.ce<Request2>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    static {
        DEFAULT_INSTANCE = new AliasBatchEntry();
        com.google.ag.bk.ag_2.put(AliasBatchEntry.class, AliasBatchEntry.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        Object builder = null;
        // Method ids start at 1; id 0 is invalid.
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // Without a stored flag, request 1 always returns 1 and request 2 does nothing.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Request2.class matches the element type of subentries, and the array also
                // carries the verifier from DayOfWeek.
                return new com.google.ag.du(AliasBatchEntry.DEFAULT_INSTANCE, "", new Object[] { "", "", DayOfWeek.getVerifier(), "", Request2.class, "", "" });
            }
            case 3: {
                return new AliasBatchEntry();
            }
            case 4: {
                builder = new AliasBatchEntryBuilder();
                return builder;
            }
            case 5: {
                return AliasBatchEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                Object responseMessage = AliasBatchEntry.PARSER;
                if (responseMessage == null) {
                    // The second read under the lock keeps a racing thread from replacing the
                    // parser.
                    synchronized (AliasBatchEntry.class) {
                        responseMessage = AliasBatchEntry.PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(AliasBatchEntry.DEFAULT_INSTANCE);
                            responseMessage = parser;
                            AliasBatchEntry.PARSER = parser;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
