/*
 * Holds a message with three mode booleans and an int code, answering numbered operations through
 * a. Class loading creates DEFAULT_INSTANCE, then the static block files it in bk.ag_2 under
 * FlightOptions.class; code 6 returns that same instance and code 7 a single lazily made PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FlightOptions
extends bk<FlightOptions, FlightOptionsBuilder>
implements dh {
    public static final FlightOptions DEFAULT_INSTANCE = new FlightOptions();
    private static volatile dp<FlightOptions> PARSER;
    public boolean gridModeEnabled;
    public boolean compactModeEnabled;
    public int code;
    public boolean expandedModeEnabled;

    static {
        bk.ag_2.put(FlightOptions.class, DEFAULT_INSTANCE);
    }

    private FlightOptions() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        switch (methodToInvoke - 1) {
            case 0: {
                // Code 1 answers the constant 1 and code 2 stores nothing, so no initialization
                // result is remembered.
                object = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Each call to code 3 builds a new du; nothing caches it.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                object = new FlightOptions();
                break;
            }
            case 4: {
                object = new FlightOptionsBuilder();
                break;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                object = PARSER;
                // The fast path skips the lock after the first PARSER exists; the second read
                // under the lock keeps racing threads from each creating one.
                if (object != null) break;
                synchronized (FlightOptions.class) {
                    object = PARSER;
                    if (object == null) {
                        bm parser = new bm(DEFAULT_INSTANCE);
                        PARSER = parser;
                        object = parser;
                    }
                    break;
                }
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return object;
    }
}
