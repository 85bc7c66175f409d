/*
 * Reference2 holds a PlaceEntity2 detail and a version, and answers framework requests through a.
 * It keeps no initialized byte: case 0 always returns 1 and case 1 is a no-op. Loading the class
 * registers defaultInstance, and ReferenceBuilder and the lazily created parser both start from
 * it.
 */
package com.google.maps.fuel;

import com.google.au.proto.PlaceEntity2;

public final class Reference2 extends com.google.ag.bk<Reference2, ReferenceBuilder> implements com.google.ag.dh {
    /**
     * Placing this before parser is harmless, since parser has no initializer and stays null until
     * case 6 assigns it.
     */
    public static final Reference2 defaultInstance = new Reference2();
    private static volatile com.google.ag.dp<Reference2> parser;
    /**
     * Starts null; no code in this class assigns it.
     */
    public PlaceEntity2 detail;
    public int version;

    static {
        com.google.ag.bk.ag_2.put(Reference2.class, defaultInstance);
    }

    private Reference2() {
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; the switch uses i - 1, so kind 4 returns a new
        // Reference2 and kind 5 returns a new ReferenceBuilder.
        if (i == 0) {
            throw null;
        }
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                Reference2 reference2 = defaultInstance;
                return new com.google.ag.du(reference2, "", objects);
            case 3:
                return new Reference2();
            case 4:
                return new ReferenceBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    // The check is repeated inside the lock so that two threads that both saw null
                    // end up sharing one parser.
                    synchronized (Reference2.class) {
                        Object latest = parser;
                        result = latest;
                        if (latest == null) {
                            com.google.ag.bm created = new com.google.ag.bm(defaultInstance);
                            parser = created;
                            result = created;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
