/*
 * EntityData holds event, payload and status, and answers the runtime's numbered requests in a().
 * Those requests return a new EntityData, an EntityDataBuilder, the default instance, or a lazily
 * created parser. The static block builds the default instance and registers it under
 * EntityData.class.
 */
package com.google.maps.gmm.proto;

public final class EntityData extends com.google.ag.bk<EntityData, EntityDataBuilder> implements com.google.ag.dh {
    public static final EntityData DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityData> PARSER;
    /**
     * event and payload are null and status is 0 in a new EntityData, including the default
     * instance.
     */
    public com.google.maps.gmm.proto.Event event;
    public com.google.maps.gmm.proto.Place payload;
    public int status;

    private EntityData() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is answered with a NullPointerException.
            throw null;
        }
        Object result;
        // Request 4 becomes case 3 and yields a brand-new EntityData, separate from
        // DEFAULT_INSTANCE.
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
                result = new EntityData();
                break;
            case 4:
                result = new EntityDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Returns the cached parser without locking once it exists.
                result = PARSER;
                if (result == null) {
                    synchronized (EntityData.class) {
                        // Inside the lock PARSER is read again, because another thread may have
                        // set it while this one waited.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntityData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EntityData instance = new EntityData();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityData.class, instance);
    }
}
