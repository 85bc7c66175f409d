/*
 * Holds one public field, entries, typed as ce of Object, and a() answers requests 1 to 7 with the
 * byte 1, null, a du around DEFAULT_INSTANCE, a new instance, a new EntityListOptionsBuilder,
 * DEFAULT_INSTANCE and a lazily shared parser. DEFAULT_INSTANCE is created and put into ag_2
 * during class initialisation.
 */
package com.google.maps.proto.entity;

public final class EntityListOptions extends com.google.ag.bk<EntityListOptions, EntityListOptionsBuilder> implements com.google.ag.dh {
    public static final EntityListOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityListOptions> PARSER;
    /**
     * Each new instance reads the static dt.b when constructed; the cast to raw ce makes the
     * assignment unchecked.
     */
    public com.google.ag.ce<Object> entries = (com.google.ag.ce) com.google.ag.dt.b;

    private EntityListOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 answers with the byte 1, boxed to a Byte by the assignment to Object.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new EntityListOptions();
                break;
            case 4:
                result = new EntityListOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EntityListOptions.class) {
                        result = PARSER;
                        // Only the first thread past this check creates the bm; later callers get
                        // the stored one.
                        if (result == null) {
                            com.google.ag.bm<EntityListOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EntityListOptions instance = new EntityListOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityListOptions.class, instance);
    }
}
