/*
 * Holds two public ints, bitField0 and value, and serves requests 1 to 7 through a(): fixed
 * answers for 1 to 3, a new EntityListReference for 4, a new EntityListReferenceBuilder for 5,
 * DEFAULT_INSTANCE for 6 and a once-built parser for 7. The static initialiser creates
 * DEFAULT_INSTANCE and passes it to ag_2.put under EntityListReference.class.
 */
package com.google.maps.proto.entity;

public final class EntityListReference extends com.google.ag.bk<EntityListReference, EntityListReferenceBuilder> implements com.google.ag.dh {
    public static final EntityListReference DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityListReference> PARSER;
    /**
     * Both ints start at 0 and nothing in this class changes them.
     */
    public int bitField0;
    public int value;

    private EntityListReference() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A zero request never reaches the switch; throw null raises a NullPointerException.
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
                // Request 3 builds a new du on every call rather than caching one.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new EntityListReference();
                break;
            case 4:
                result = new EntityListReferenceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // First read without the lock, the fast path once the parser exists.
                result = PARSER;
                if (result == null) {
                    synchronized (EntityListReference.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntityListReference> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EntityListReference instance = new EntityListReference();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityListReference.class, instance);
    }
}
