/*
 * Defines an empty label message whose runtime hooks are cases of a(int, Object). The single
 * default instance is made and registered by class in the static block, and both
 * EntityLabelBuilder instances and the parser, created once, are based on it.
 */
package com.google.maps.fuel;

public final class EntityLabel extends com.google.ag.bk<EntityLabel, EntityLabelBuilder> implements com.google.ag.dh {
    public static final EntityLabel DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityLabel> PARSER;

    private EntityLabel() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // There is no request 0; throw null raises a NullPointerException for it.
        if (methodToInvoke == 0) {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                // Each request 4 yields a distinct empty instance; only case 5 returns the shared
                // default.
                result = new EntityLabel();
                break;
            case 4:
                result = new EntityLabelBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads without a lock first, and takes the lock only while PARSER is still null.
                result = PARSER;
                if (result == null) {
                    synchronized (EntityLabel.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntityLabel> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests above 7 or below 0 land here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        EntityLabel instance = new EntityLabel();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityLabel.class, instance);
    }
}
