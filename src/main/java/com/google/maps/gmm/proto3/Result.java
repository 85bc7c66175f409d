/*
 * Groups a Duration, an int count, a Measure, a Settings2 and a Tick into one record. The object
 * fields are null in a new instance, including defaultInstance. The dispatcher a serves the
 * default, builds Result and ResultBuilder objects and a du, and creates one parser on demand.
 */
package com.google.maps.gmm.proto3;

public final class Result extends com.google.ag.bk<Result, ResultBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Result> parser;
    public static final Result defaultInstance = new Result();
    public Duration duration;
    public int count;
    public Measure measure;
    public Settings2 settings;
    public Tick tick;

    static {
        com.google.ag.bk.ag_2.put(Result.class, defaultInstance);
    }

    private Result() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        // Example: code 4 becomes case 3 and returns a new Result whose fields all hold their
        // defaults.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                result = new com.google.ag.du(defaultInstance, "", objects);
                return result;
            case 3:
                return new Result();
            case 4:
                return new ResultBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                if (result == null) {
                    // The class lock plus the second read keep parser to a single bm.
                    synchronized (Result.class) {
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
