/*
 * Holds a kind int and a TripPreference with one shared default instance, which the static block
 * registers in ag_2. Method a follows the package's operation numbering. Number 1 returns a
 * constant flag byte, 2 does nothing, 3 builds a two-entry descriptor, 4 and 5 allocate an
 * instance or builder, 6 returns the default instance, and 7 returns a lazily created bm parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TripSettings extends bk<TripSettings, TripSettingsBuilder> implements dh {
    public static final TripSettings defaultInstance = new TripSettings();
    private static volatile dp<TripSettings> parser;
    public int kind;
    public TripPreference settings;

    static {
        ag_2.put(TripSettings.class, defaultInstance);
    }

    private TripSettings() {
    }

    @Override
    protected final Object a(int caseNumber, Object arg) {
        // zero is not a valid method id
        if (caseNumber == 0) {
            // throw null raises a NullPointerException, while unknown nonzero numbers reach
            // default.
            throw null;
        }
        switch (caseNumber - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new TripSettings();
            case 4:
                return new TripSettingsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking ensures a single bm is stored.
                dp<TripSettings> parser2 = parser;
                if (parser2 == null) {
                    synchronized (TripSettings.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new bm(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
