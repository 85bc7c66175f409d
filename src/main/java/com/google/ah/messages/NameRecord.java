/*
 * Pairs an int index with a String name. a turns n into operation = n - 1 and switches on it. It
 * returns the constant 1, null, a field description built from DEFAULT_INSTANCE, a new instance or
 * builder, the default, or a parser created once and shared.
 */
package com.google.ah.messages;

public final class NameRecord extends com.google.ag.bk<NameRecord, NameRecordBuilder> implements com.google.ag.dh
{
    public static final NameRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NameRecord> parser;
    /**
     * This index field is message data, unrelated to the operation number computed inside a.
     */
    public int index;
    public String name;
    
    private NameRecord() {
        super();
        // Starts as the empty string, so a fresh NameRecord holds no null name.
        this.name = "";
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int operation = n - 1;
        if (n == 0) {
            throw null;
        }
        switch (operation) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(NameRecord.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new NameRecord();
            }
            case 4: {
                return new NameRecordBuilder();
            }
            case 5: {
                return NameRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<NameRecord> result;
                // Because parser is volatile, a parser published by one thread is visible to the
                // next unlocked read on another.
                if ((result = NameRecord.parser) == null) {
                    synchronized (NameRecord.class) {
                        if ((result = NameRecord.parser) == null) {
                            NameRecord.parser = (result = new com.google.ag.bm<NameRecord>(NameRecord.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new NameRecord();
        com.google.ag.bk.ag_2.put(NameRecord.class, NameRecord.DEFAULT_INSTANCE);
    }
}
