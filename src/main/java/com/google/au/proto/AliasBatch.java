/*
 * Defines a batch message holding a header, a batch id and a list of AliasBatchEntry items, with
 * the same numbered a(int, Object) dispatch as the other messages here. That dispatch describes
 * the fields, creates messages, builders and a lazily made parser, and returns the default
 * instance that the static block registers.
 */
package com.google.au.proto;

public final class AliasBatch extends com.google.ag.bk<AliasBatch, AliasBatchBuilder> implements com.google.ag.dh {
    public static final AliasBatch DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasBatch> PARSER;
    public int bits;
    public String batchId;
    public com.google.ag.ce<AliasBatchEntry> items;
    public Request2 header;
    
    private AliasBatch() {
        super();
        // The list begins as the shared static dt.b, and the cast through raw ce fits it to this
        // element type.
        this.items = (com.google.ag.ce<AliasBatchEntry>) (com.google.ag.ce) com.google.ag.dt.b;
        this.batchId = "";
    }
    
    static {
        DEFAULT_INSTANCE = new AliasBatch();
        com.google.ag.bk.ag_2.put(AliasBatch.class, AliasBatch.DEFAULT_INSTANCE);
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
                // No flag is kept here, so request 1 always answers 1 and request 2 ignores o.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // AliasBatchEntry.class matches the element type of items.
                return new com.google.ag.du(AliasBatch.DEFAULT_INSTANCE, "", new Object[] { "", "", AliasBatchEntry.class, "", "" });
            }
            case 3: {
                return new AliasBatch();
            }
            case 4: {
                builder = new AliasBatchBuilder();
                return builder;
            }
            case 5: {
                return AliasBatch.DEFAULT_INSTANCE;
            }
            case 6: {
                Object responseMessage = AliasBatch.PARSER;
                if (responseMessage == null) {
                    // Double-checked: the reread under the lock prevents a second parser from
                    // being made.
                    synchronized (AliasBatch.class) {
                        responseMessage = AliasBatch.PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(AliasBatch.DEFAULT_INSTANCE);
                            responseMessage = parser;
                            AliasBatch.PARSER = parser;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
