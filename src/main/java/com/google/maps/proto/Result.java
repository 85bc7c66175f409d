/*
 * Message holding bitField0, an Address3 and a Geometry2, with a default instance made at class
 * load and stored in ag_2; RequestBuilder2 is its builder type. Its a method keeps a per-instance
 * memoizedIsInitialized byte, returned by case 0 and set by case 1, and otherwise builds message
 * info, makes new instances or builders, returns the default, or lazily creates and caches a
 * parser.
 */
package com.google.maps.proto;

public final class Result extends com.google.ag.bk<Result, RequestBuilder2> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result;
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                // Returns the stored byte as is, so a new instance reports 2 until case 1 runs.
                result = this.memoizedIsInitialized;
                break;
            case 1:
                // A non-null other records 1 and a null other records 0; the caller gets null
                // back.
                this.memoizedIsInitialized = other != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        ""
                };
                Result defaultInstance = Result.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Result();
                break;
            case 4:
                result = new RequestBuilder2();
                break;
            case 5:
                result = Result.DEFAULT_INSTANCE;
                break;
            case 6:
                result = Result.PARSER;
                if (result == null) {
                    synchronized (Result.class) {
                        result = Result.PARSER;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Result.DEFAULT_INSTANCE);
                            result = newParser;
                            Result.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0;

    public Address3 address;

    public Geometry2 geometry;

    /**
     * Starts at 2, a value case 1 never writes, so it shows that no result has been stored yet.
     */
    private byte memoizedIsInitialized = 2;

    private Result() {
    }

    public static final Result DEFAULT_INSTANCE;

    static {
        Result defaultInstance = new Result();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Result.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Result> PARSER;
}
