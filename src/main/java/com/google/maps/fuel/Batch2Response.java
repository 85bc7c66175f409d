/*
 * Message class Batch2Response with no fields beyond its statics. A static block creates
 * DEFAULT_INSTANCE once and passes it to bk.ag_2. Method a serves requests 1 to 7 with that
 * default, a new instance, a new builder or a lazily created object stored in PARSER.
 */
package com.google.maps.fuel;

public final class Batch2Response extends com.google.ag.bk<Batch2Response, Batch2ResponseBuilder> implements com.google.ag.dh {
    public static final Batch2Response DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Batch2Response> PARSER;

    private Batch2Response() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request number of 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new Batch2Response();
                break;
            case 4:
                result = new Batch2ResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            // Example: a(7, x) reaches this case and returns PARSER if set; otherwise it creates,
            // stores and returns a new bm built from DEFAULT_INSTANCE.
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Batch2Response.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Batch2Response> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when the class initialises; builders created later read the DEFAULT_INSTANCE
        // set here.
        Batch2Response instance = new Batch2Response();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Batch2Response.class, instance);
    }
}
