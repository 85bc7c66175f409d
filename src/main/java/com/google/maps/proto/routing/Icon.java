/*
 * Holds an icon: a string id, a list of IconPart and bitField0_. The static block creates one
 * default instance and registers it under Icon.class. The method a turns request codes into new
 * Icons, an IconBuilder, that default or a parser that is built lazily and then shared.
 */
package com.google.maps.proto.routing;

public final class Icon extends com.google.ag.bk<Icon, IconBuilder> implements com.google.ag.dh {
    public static final Icon DEFAULT_INSTANCE;
    /**
     * Volatile so the parser installed under the lock in case 6 is safely visible to other
     * threads.
     */
    private static volatile com.google.ag.dp<Icon> PARSER;
    public int bitField0_;
    public String id = "";
    /**
     * Each new Icon starts with the object held in com.google.ag.dt.b, cast to an IconPart list,
     * not null.
     */
    public com.google.ag.ce<com.google.maps.proto.routing.IconPart> parts = (com.google.ag.ce) com.google.ag.dt.b;

    private Icon() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request code 0 throws a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The shift by one maps code 1 to case 0. Codes 1 and 2 return the constant Byte 1 and
        // null, and codes above 7 throw.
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
                result = new Icon();
                break;
            case 4:
                result = new IconBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only a thread that still sees PARSER null while holding Icon.class creates
                    // the parser.
                    synchronized (Icon.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Icon> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when the class loads, making the default Icon that case 5 returns.
        Icon instance = new Icon();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Icon.class, instance);
    }
}
