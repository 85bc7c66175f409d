/*
 * Holds one public int field, visibility, and its a() turns requests 1 to 7 into, in order, the
 * byte 1, null, a du built from DEFAULT_INSTANCE, a new EntityListInfo, a new
 * EntityListInfoBuilder, DEFAULT_INSTANCE itself and a parser created once and reused. The static
 * initialiser builds DEFAULT_INSTANCE and passes it to ag_2.put with EntityListInfo.class as key,
 * so it exists before any instance method can run.
 */
package com.google.maps.proto.entity;

public final class EntityListInfo extends com.google.ag.bk<EntityListInfo, EntityListInfoBuilder> implements com.google.ag.dh {
    public static final EntityListInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityListInfo> PARSER;
    /**
     * Starts at 0; no code in this class writes it.
     */
    public int visibility;

    private EntityListInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Offset by one, so request 7 reaches case 6 and negative requests fall to default.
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
                result = new EntityListInfo();
                break;
            case 4:
                result = new EntityListInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EntityListInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntityListInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EntityListInfo instance = new EntityListInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityListInfo.class, instance);
    }
}
