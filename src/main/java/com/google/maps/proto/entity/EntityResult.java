/*
 * Holds one public int, value, left at 0 by this class, and routes requests 1 to 7 through a():
 * the byte 1, null, a du around DEFAULT_INSTANCE, a new EntityResult, a new EntityResultBuilder,
 * DEFAULT_INSTANCE and a parser built once. Class initialisation creates DEFAULT_INSTANCE and puts
 * it into ag_2 under EntityResult.class.
 */
package com.google.maps.proto.entity;

public final class EntityResult extends com.google.ag.bk<EntityResult, EntityResultBuilder> implements com.google.ag.dh {
    public static final EntityResult DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityResult> PARSER;
    public int value;

    private EntityResult() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected by throw null, which raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases count from 0, one below the request: request 6 returns DEFAULT_INSTANCE via case
        // 5.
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
                result = new EntityResult();
                break;
            case 4:
                result = new EntityResultBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EntityResult.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntityResult> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Written only once, inside the lock, after the bm is fully built.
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
        EntityResult instance = new EntityResult();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityResult.class, instance);
    }
}
