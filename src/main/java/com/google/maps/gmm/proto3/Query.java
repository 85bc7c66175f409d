/*
 * Holds an Origin reference, an int limit, a boolean enabled, a Label2 reference, two strings
 * named label and query, and a list of string tags. The dispatcher a serves the shared
 * defaultInstance, builds Query and QueryBuilder objects and a du, and makes the parser once.
 */
package com.google.maps.gmm.proto3;

public final class Query extends com.google.ag.bk<Query, QueryBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Query> parser;
    public static final Query defaultInstance = new Query();
    /**
     * Null in a new instance, and so is options, while the two strings start empty instead.
     */
    public Origin origin;
    public int limit;
    public boolean enabled;
    public Label2 options;
    public String label = "";
    public com.google.ag.ce<String> tags = (com.google.ag.ce<String>) (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts as an empty string rather than null, as label does.
     */
    public String query = "";

    static {
        com.google.ag.bk.ag_2.put(Query.class, defaultInstance);
    }

    private Query() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Each run of case 2 passes seven empty-string entries to a new du.
                Object[] objects = {"", "", "", "", "", "", ""};
                result = new com.google.ag.du(defaultInstance, "", objects);
                return result;
            case 3:
                return new Query();
            case 4:
                return new QueryBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Query.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
