/*
 * Carries a message with four public ints, alternateCount, alternatesAccepted, alternatesShown and
 * bitField, all 0 by default. The static block builds and registers one default copy; method a
 * then serves numbered requests with new AlternateCounts or AlternateCountsBuilder objects, that
 * default, or a lazily created parser. AlternateRouteLog holds one of these in its counts field.
 */
package com.google.maps.fuel;

public final class AlternateCounts extends com.google.ag.bk<AlternateCounts, AlternateCountsBuilder> implements com.google.ag.dh {
    public static final AlternateCounts DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AlternateCounts> PARSER;
    public int alternateCount;
    public int alternatesAccepted;
    public int alternatesShown;
    public int bitField;

    private AlternateCounts() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            // Code 1 answers with the byte 1 and code 2 with null, and neither depends on the
            // instance.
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
                result = new AlternateCounts();
                break;
            case 4:
                // Reached by code 5 after the shift; each call returns a separate builder, and
                // none is reused.
                result = new AlternateCountsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AlternateCounts.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AlternateCounts> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when the class initializes, so every later read of DEFAULT_INSTANCE gets this
        // same object.
        AlternateCounts instance = new AlternateCounts();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AlternateCounts.class, instance);
    }
}
