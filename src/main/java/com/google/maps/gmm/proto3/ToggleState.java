/*
 * Defines the ToggleState message: an int enabledFlags and the booleans visible and active, all
 * starting at 0 or false. Its a method follows the same code dispatch as the other messages here,
 * reporting a constant 1 for code 1 because it stores no memoizedIsInitialized byte.
 */
package com.google.maps.gmm.proto3;

public final class ToggleState extends com.google.ag.bk<ToggleState, ToggleStateBuilder> implements com.google.ag.dh {
    public static final ToggleState DEFAULT_INSTANCE = new ToggleState();
    private static volatile com.google.ag.dp<ToggleState> PARSER;
    public int enabledFlags;
    public boolean visible;
    public boolean active;

    static {
        com.google.ag.bk.ag_2.put(ToggleState.class, DEFAULT_INSTANCE);
    }

    private ToggleState() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Three field entries, with no class references or verifiers.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ToggleState();
            case 4:
                return new ToggleStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<ToggleState> bmVar = PARSER;
                if (bmVar == null) {
                    synchronized (ToggleState.class) {
                        bmVar = PARSER;
                        if (bmVar == null) {
                            // Built from DEFAULT_INSTANCE, so the class's static initializer,
                            // which also registers that instance, has already run by this point.
                            bmVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                        }
                    }
                }
                return bmVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
