/*
 * Defines a message type whose only behaviour is the request dispatch in a. The static initializer
 * builds DEFAULT_INSTANCE and stores it under this class in bk.ag_2. a then hands out that
 * default, fresh instances, EntityListRequestBuilder objects seeded from it, and one parser
 * created on first demand. The entity reference, item ids, dimensions and int fields carry no
 * logic of their own.
 */
package com.google.maps.fuel;

public final class EntityListRequest extends com.google.ag.bk<EntityListRequest, EntityListRequestBuilder> implements com.google.ag.dh {
    public static final EntityListRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityListRequest> PARSER;
    public int bitField0;
    /**
     * Both list fields start from the value in dt.b through an unchecked raw cast to ce, so their
     * element types are not verified at this point.
     */
    public com.google.ag.ce<Object> dimensions = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.proto.entity.EntityRef entityRef;
    public int generation;
    public com.google.ag.ce<String> itemIds = (com.google.ag.ce) com.google.ag.dt.b;
    public int userActionEvent;

    private EntityListRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A request number of 0 has no case, and throw null raises a NullPointerException
            // before the switch is reached.
            throw null;
        }
        Object result;
        // The switch works on methodToInvoke - 1, so request 4 lands on case 3 and returns a new
        // instance, while any number above 7 or below 0 falls to default.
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
                result = new EntityListRequest();
                break;
            case 4:
                result = new EntityListRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked creation: the volatile read skips the lock once PARSER is set,
                // and the second read inside the lock stops two racing threads from each building
                // a parser, so every caller gets the same one.
                result = PARSER;
                if (result == null) {
                    synchronized (EntityListRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntityListRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before any builder
        // constructor or case 5 can read it.
        EntityListRequest instance = new EntityListRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityListRequest.class, instance);
    }
}
