/*
 * Message class with public fields: a text string that starts non-null, an icon reference that
 * starts null, and the ints start, end, style and bitField0_, which all start at 0. a() answers
 * every runtime request. The static block sets DEFAULT_INSTANCE and then registers it in bk.ag_2
 * under Shield.class, so ShieldBuilder can rely on it.
 */
package com.google.maps.proto.routing;

public final class Shield extends com.google.ag.bk<Shield, ShieldBuilder> implements com.google.ag.dh {
    public static final Shield DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Shield> PARSER;
    public int bitField0_;
    public int end;
    public com.google.maps.proto.routing.Icon icon;
    public int start;
    public int style;
    public String text = "";

    private Shield() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null gives a NullPointerException for request 0, which the switch cannot map.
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
                // Request 3 builds a new du over DEFAULT_INSTANCE on every call; only the parser
                // is cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Shield();
                break;
            case 4:
                result = new ShieldBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile PARSER gets a second check under the Shield.class lock, so
                // concurrent first calls end up sharing one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (Shield.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Shield> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Shield instance = new Shield();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Shield.class, instance);
    }
}
