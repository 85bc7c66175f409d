/*
 * Holds a title string and an entries ce of Object. The static block creates DEFAULT_INSTANCE and
 * registers it in bk.ag_2. The dispatcher a answers requests 1 to 7, handing out that default,
 * fresh instances, RouteLegInfoBuilder objects started from it, or a parser created once.
 */
package com.google.maps.model.directions;

public final class RouteLegInfo extends com.google.ag.bk<RouteLegInfo, RouteLegInfoBuilder> implements com.google.ag.dh {
    public static final RouteLegInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteLegInfo> PARSER;
    /**
     * Starts from the value of dt.b at construction, cast without a check to a ce of Object.
     */
    public com.google.ag.ce<Object> entries = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts as an empty string, so readers of a new instance get a non-null title.
     */
    public String title = "";

    private RouteLegInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // Request 4 runs the private constructor, giving an instance whose title is empty
                // and whose entries come from dt.b.
                result = new RouteLegInfo();
                break;
            case 4:
                result = new RouteLegInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the volatile PARSER is re-read under the class lock, so
                // only one parser is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteLegInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteLegInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteLegInfo instance = new RouteLegInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteLegInfo.class, instance);
    }
}
