/*
 * Defines RefinementOption with public fields bitField0, displayName, imageUrl, label and token.
 * Its default instance is created and registered in bk.ag_2 at class load. Method a returns that
 * default, new RefinementOption or RefinementOptionBuilder objects, a du, or a parser made once
 * under the class lock.
 */
package com.google.maps.fuel;

public final class RefinementOption extends com.google.ag.bk<RefinementOption, RefinementOptionBuilder> implements com.google.ag.dh {
    public static final RefinementOption DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RefinementOption> PARSER;
    public int bitField0;
    /**
     * displayName and label start as empty strings, not null, so reading them needs no null check
     * unless null is assigned later.
     */
    public String displayName = "";
    /**
     * Every new instance starts out pointing at the one shared dt.b object, because the
     * initializer copies a static reference instead of creating a value.
     */
    public com.google.ag.ce<Object> imageUrl = (com.google.ag.ce) com.google.ag.dt.b;
    public String label = "";
    /**
     * Starts null, unlike the string fields.
     */
    public com.google.ag.q token;

    private RefinementOption() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map onto cases 0 to 6. For example, 7 yields the parser, and 8 falls to
        // default.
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
                result = new RefinementOption();
                break;
            case 4:
                result = new RefinementOptionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RefinementOption.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RefinementOption> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RefinementOption instance = new RefinementOption();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RefinementOption.class, instance);
    }
}
