/*
 * Holds an int index and a String name that starts empty, and answers the base class through a,
 * where i - 1 picks the operation. Case 0 gives a constant initialized byte and case 2 a two-entry
 * field table. Cases 3 and 4 give a new EntityRef or EntityRefBuilder, case 5 the default, and
 * case 6 the shared parser.
 */
package com.google.maps.fuel;

public final class EntityRef extends com.google.ag.bk<EntityRef, EntityRefBuilder> implements com.google.ag.dh {
    public static final EntityRef DEFAULT_INSTANCE = new EntityRef();
    /**
     * Created lazily in case 6. Volatile lets threads that skip the lock see the finished parser.
     */
    private static volatile com.google.ag.dp<EntityRef> PARSER;
    public int index;
    public String name = "";

    private EntityRef() {
    }

    // Runs the generated-message operation selected by the ordinal.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        // A zero ordinal would make operation -1. Here it is stopped with a NullPointerException
        // from throw null.
        if (i == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new EntityRef();
            case 4:
                return new EntityRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<EntityRef> parser = PARSER;
                if (parser == null) {
                    synchronized (EntityRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because its declaration comes earlier in the
        // class.
        com.google.ag.bk.ag_2.put(EntityRef.class, DEFAULT_INSTANCE);
    }
}
