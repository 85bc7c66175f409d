/*
 * Holds tile rendering settings, namely quality level, overscan, tile width and height, padding,
 * scale and extra data, and answers numbered requests through a(int, Object). The field
 * description returned for request 3 carries the ColorMode and ZoomLevel verifiers among its
 * entries. The default instance is passed to bk.ag_2 when the class loads.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RenderOptions extends bk<RenderOptions, RenderOptionsBuilder> implements dh {
    private static volatile dp<RenderOptions> PARSER;
    public static final RenderOptions DEFAULT_INSTANCE = new RenderOptions();
    public int qualityLevel;
    public int overscan;
    public int tileWidth;
    public int tileHeight;
    public int paddingPixels;
    public int tileScale;
    public bz extraData;

    private RenderOptions() {
        // qualityLevel and tileScale start at 1 rather than 0, so the default instance and every
        // newly constructed instance carry 1 in both fields.
        this.qualityLevel = 1;
        this.tileScale = 1;
        this.extraData = bs.b;
    }

    // Answers the message operation requested by the runtime, selected by ordinal.
    @Override
    protected final Object a(int operation, Object argument) {
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ColorMode.getVerifier(), "", ZoomLevel.getVerifier(), ""});
            case 3:
                return new RenderOptions();
            case 4:
                return new RenderOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only a null PARSER takes the lock; the second read inside the lock keeps a
                // thread that waited from replacing an object another thread has just stored.
                dp<RenderOptions> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (RenderOptions.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm newParser = new bm<>(DEFAULT_INSTANCE);
                        parser = newParser;
                        PARSER = newParser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(RenderOptions.class, DEFAULT_INSTANCE);
    }
}
