/*
 * Defines a request message holding a string key, a ce field named items, an int userActionEvent
 * and an int bit field, all served to the runtime through a(int, Object). The static block makes
 * the registered default instance, and both EntityListItemsRequestBuilder and the lazily created
 * parser start from it.
 */
package com.google.maps.fuel;

public final class EntityListItemsRequest extends com.google.ag.bk<EntityListItemsRequest, EntityListItemsRequestBuilder> implements com.google.ag.dh {
    public static final EntityListItemsRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityListItemsRequest> PARSER;
    public int bitField0;
    /**
     * Starts as the shared static dt.b object through a raw, unchecked cast, so new instances hold
     * the same reference.
     */
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts empty rather than null, while userActionEvent and bitField0 start at 0.
     */
    public String key = "";
    public int userActionEvent;

    private EntityListItemsRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 7 maps to case 6 and gets the parser; requests of 8 and higher reach the default
        // case and throw.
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
                result = new EntityListItemsRequest();
                break;
            case 4:
                result = new EntityListItemsRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EntityListItemsRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntityListItemsRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Stored only once fully built, so the volatile read above sees either
                            // null or a finished parser.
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
        EntityListItemsRequest instance = new EntityListItemsRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityListItemsRequest.class, instance);
    }
}
