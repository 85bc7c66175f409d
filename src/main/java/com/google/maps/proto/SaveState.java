/*
 * Message class with a saved flag and a lists field. Its a method answers the message runtime's
 * numbered requests, and static fields hold one default instance and one lazily created parser.
 */
package com.google.maps.proto;

public final class SaveState extends com.google.ag.bk<SaveState, SaveStateBuilder> implements com.google.ag.dh {
    public static final SaveState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SaveState> PARSER;
    /**
     * Every instance starts with lists referring to the same static com.google.ag.dt.b object,
     * cast to ce, rather than a container of its own.
     */
    public com.google.ag.ce<Object> lists = (com.google.ag.ce) com.google.ag.dt.b;
    public boolean saved;

    private SaveState() {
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
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                // Request 4 uses the private constructor, so a new instance starts with saved
                // false and lists at its initializer.
                result = new SaveState();
                break;
            case 4:
                result = new SaveStateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SaveState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SaveState> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The default is built once here, during class initialization, so DEFAULT_INSTANCE is set
        // before any code can read it, SaveStateBuilder's constructor included.
        SaveState instance = new SaveState();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SaveState.class, instance);
    }
}
