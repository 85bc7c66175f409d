/*
 * Message type with public fields label, value and valueCase. Its a(int, Object) hands out new
 * instances, EntityKeyBuilder builders, the shared default and a PARSER created on first request,
 * and the static block registers the default.
 */
package com.google.maps.proto.entity;

public final class EntityKey extends com.google.ag.bk<EntityKey, EntityKeyBuilder> implements com.google.ag.dh {
    public static final EntityKey DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityKey> PARSER;
    /**
     * Each new instance initializes label from the static com.google.ag.dt.b through a raw,
     * unchecked cast to com.google.ag.ce<Object>.
     */
    public com.google.ag.ce<Object> label = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * value and valueCase both start at 0.
     */
    public int value;
    public int valueCase;

    private EntityKey() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6; request 4 returns a fresh EntityKey from the
        // private constructor.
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
                result = new EntityKey();
                break;
            case 4:
                result = new EntityKeyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rereads PARSER under the lock so two racing first callers cannot each store
                    // a com.google.ag.bm.
                    synchronized (EntityKey.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntityKey> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EntityKey instance = new EntityKey();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityKey.class, instance);
    }
}
