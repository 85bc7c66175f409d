/*
 * Message type carrying a flag and a count, with one shared DEFAULT_INSTANCE registered in
 * com.google.ag.bk.ag_2 when the class initializes. The base class drives it through a(int,
 * Object), which turns an operation code into a status byte, a com.google.ag.du over the default
 * instance, a new instance or EntryDetailsBuilder, the default instance itself, or a
 * com.google.ag.bm built once and cached in parser.
 */
package com.google.au.proto;

public final class EntryDetails extends com.google.ag.bk<EntryDetails, EntryDetailsBuilder> implements com.google.ag.dh {
    public static final  EntryDetails DEFAULT_INSTANCE = new EntryDetails();
    private static volatile com.google.ag.dp<EntryDetails> parser;
    public boolean enabled;
    public int count;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set here;
        // placed above its declaration, this block would store null.
        com.google.ag.bk.ag_2.put(EntryDetails.class, DEFAULT_INSTANCE);
    }

    private EntryDetails() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int bitField0 = 1;
        com.google.ag.dp<EntryDetails> result;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - bitField0) {
            case 0:
                return (byte) bitField0;
            case 1:
                return null;
            case 2:
                Object newMessageInfo_objects0[] = {"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", newMessageInfo_objects0);
            case 3:
                return new EntryDetails();
            case 4:
                return new EntryDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if ((result = parser) == null) {
                    synchronized (EntryDetails.class) {
                        if ((result = parser) == null) {
                            result = new com.google.ag.bm<EntryDetails>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
