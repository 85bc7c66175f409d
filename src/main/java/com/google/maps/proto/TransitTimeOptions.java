/*
 * Defines time options with two minute counts, a strategy number and a features collection, and a
 * dispatch method a whose entries for du include the TransitDepartureTimeStrategy check and the
 * TransitMode check.
 */
package com.google.maps.proto;

import com.google.ag.bs;
import com.google.ag.bz;

public final class TransitTimeOptions extends com.google.ag.bk<TransitTimeOptions, TransitTimeOptionsBuilder> implements com.google.ag.dh {
    public static final TransitTimeOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitTimeOptions> PARSER;
    public int bitField;
    public int withinMinutes;
    public int windowSizeMinutes;
    /**
     * Held as a raw int rather than the enum, so a number that
     * TransitDepartureTimeStrategy.forNumber maps to null can still be stored.
     */
    public int strategy;
    /**
     * Every new instance starts with the same bs.b reference.
     */
    public bz features = bs.b;

    static {
        // A TransitTimeOptionsEnumMap is created before DEFAULT_INSTANCE; its a maps numbers
        // without a TransitMode to TransitMode.UNKNOWN.
        new TransitTimeOptionsEnumMap();
        TransitTimeOptions instance = new TransitTimeOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitTimeOptions.class, instance);
    }

    private TransitTimeOptions() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int op = i - 1;
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            return (byte) 1;
        } else {
            if (op == 1) {
                return null;
            }
            if (op == 2) {
                // TransitDepartureTimeStrategy.valueVerifier() accepts only 0 through 3.
                Object[] objects = {"", "", "", "", TransitDepartureTimeStrategy.valueVerifier(), "", TransitMode.getVerifier()};
                TransitTimeOptions instance = DEFAULT_INSTANCE;
                return new com.google.ag.du(instance, "", objects);
            } else if (op == 3) {
                return new TransitTimeOptions();
            } else {
                if (op == 4) {
                    return new TransitTimeOptionsBuilder();
                }
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op == 6) {
                    // Lazily builds one parser under the class lock; the volatile field lets later
                    // reads skip the lock.
                    com.google.ag.dp<TransitTimeOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitTimeOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        }
    }
}
