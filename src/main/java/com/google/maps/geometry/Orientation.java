/*
 * Declares Orientation, a message with an int bitField and three float fields, around one shared
 * instance reachable as both DEFAULT_INSTANCE and defaultInstance. The static initializer creates
 * it and registers it in com.google.ag.bk.ag_2. Method a answers the runtime's numbered requests
 * from it and caches one parser.
 */
package com.google.maps.geometry;

public final class Orientation extends com.google.ag.bk<Orientation, OrientationBuilder> implements com.google.ag.dh {
    public static final Orientation DEFAULT_INSTANCE;
    /**
     * Aliases DEFAULT_INSTANCE: one object, assigned to both in the static initializer.
     */
    public static final Orientation defaultInstance;
    private static volatile com.google.ag.dp<Orientation> PARSER;
    /**
     * bitField, heading, roll and tilt all start at 0; nothing in this class writes them.
     */
    public int bitField;
    public float heading;
    public float roll;
    public float tilt;

    private Orientation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Zero-based: a(4, arg) hits case 3 and returns a new Orientation; arg is unused.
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
                result = new Orientation();
                break;
            case 4:
                result = new OrientationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecked under the lock so racing threads share one parser.
                    synchronized (Orientation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Orientation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Orientation instance = new Orientation();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(Orientation.class, instance);
    }
}
