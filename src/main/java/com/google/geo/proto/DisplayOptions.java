/*
 * DisplayOptions groups an int priority with a Diagnostics contentType and a SizingPolicy sizing.
 * Its dispatcher a sets a memoized byte through case 1 and reads it through case 0. It also hands
 * out fresh instances and builders, a du over a three-entry array, the DEFAULT_INSTANCE, and a
 * PARSER object built once.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.t.results.Diagnostics;

public final class DisplayOptions extends bk<DisplayOptions, DisplayOptionsBuilder> implements dh {
    public static final DisplayOptions DEFAULT_INSTANCE;
    private static volatile dp<DisplayOptions> PARSER;
    public int priority;
    public Diagnostics contentType;
    public SizingPolicy sizing;
    private byte memoizedIsInitialized = 2;

    static {
        // the converter is created but not kept
        new DisplayContextConverter();
        // DEFAULT_INSTANCE is assigned here rather than at its declaration, so it is already set
        // when the map entry is added just below.
        DisplayOptions displayOptions = new DisplayOptions();
        DEFAULT_INSTANCE = displayOptions;
        bk.defaultInstanceMap.put(DisplayOptions.class, displayOptions);
    }

    private DisplayOptions() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // a(1, x) reaches case 0 and a(7, x) reaches case 6; any other code throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null obj stores 1 and null stores 0; the starting value 2 lasts only
                // until this case first runs.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                DisplayOptions displayOptions = DEFAULT_INSTANCE;
                return new du(displayOptions, "", objArr);
            case 3:
                return new DisplayOptions();
            case 4:
                return new DisplayOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<DisplayOptions> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (DisplayOptions.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
