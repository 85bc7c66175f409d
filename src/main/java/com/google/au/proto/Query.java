/*
 * Carries an enabled flag, a UserActionEvent and a bitField, and answers numbered requests through
 * a(). Each instance keeps a byte that initFields sets to 2. Request 1 returns that byte, and
 * request 2 replaces it with 1 when obj is non-null or 0 when obj is null. Requests 4 to 6 return
 * a new Query, a new QueryBuilder and DEFAULT_INSTANCE, and request 7 returns one lazily built bm.
 */
package com.google.au.proto;

import com.google.maps.proto.UserActionEvent;

public final class Query extends com.google.ag.bk<Query, QueryBuilder> implements  com.google.ag.dh
{
    public boolean enabled;
    public UserActionEvent address;
    public int bitField;
    private byte memoizedIsInitialized;
    private static volatile com.google.ag.dp<Query> parser;
    public static final Query DEFAULT_INSTANCE = new Query();
    private void initFields() {
        this.memoizedIsInitialized = (byte) 2;
    }
    
    private Query() {
        this.initFields();
    }
    
    @Override
    protected final Object a(final int method, final Object obj) {
        // Starts true on every call and is cleared only when request 2 gets a null obj.
        boolean initialized = true;
        // Operation ids start at 1.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 1: {
                if (obj == null) {
                    initialized = false;
                }
                final Byte state = Byte.valueOf((byte) (initialized ? 1 : 0));
                // Unboxes the Byte through the cast: a(2, null) stores 0 and a(2, obj) stores 1.
                this.memoizedIsInitialized = (byte) state;
                return null;
            }
            case 2: {
                final Object[] objArr = { "", "", "" };
                return new com.google.ag.du(Query.DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new Query();
            }
            case 4: {
                return new QueryBuilder();
            }
            case 5: {
                return Query.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp responseMessage = Query.parser;
                if (responseMessage == null) {
                    synchronized (Query.class) {
                        responseMessage = Query.parser;
                        if (responseMessage == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm<>(Query.DEFAULT_INSTANCE);
                            // Stores into the volatile field and the local in one assignment, so
                            // the returned bm is the published one.
                            responseMessage = (com.google.ag.dp<Query>)(Query.parser = (com.google.ag.dp<Query>)newParser);
                        }
                    }
                }
                return responseMessage;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    static {
        com.google.ag.bk.ag_2.put(Query.class, Query.DEFAULT_INSTANCE);
    }
}
