/*
 * Holds an id string, empty rather than null by default, and an int presentFields starting at 0.
 * The runtime drives it through a(), whose request numbers 1 to 7 select a fixed byte, null, a new
 * du object, a blank Summary, a builder, the default instance or the parser. The default is made
 * and registered under Summary.class in bk.ag_2 during class initialization.
 */
package com.google.people.data.sync.model.proto;

public final class Summary extends com.google.ag.bk<Summary, SummaryBuilder> implements com.google.ag.dh {
    public static final Summary DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Summary> PARSER;
    public String id = "";
    public int presentFields;

    private Summary() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 is refused with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 3 maps to case 2; anything outside 1 to 7 reaches the default and throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Summary();
                break;
            case 4:
                result = new SummaryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Summary.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Summary> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        Summary instance = new Summary();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Summary.class, instance);
    }
}
