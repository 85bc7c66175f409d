/*
 * Holds a NewsArticle from the entity package plus flags, an index and a count. The overridden
 * a(int, Object) is one switch on the method number. It keeps no stored byte and creates one
 * PARSER object lazily.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.maps.entity.NewsArticle;

public final class VisitInfo extends bk<VisitInfo, VisitInfoBuilder> implements com.google.ag.dh {
    /**
     * Starts null, since no initializer is given; the int fields start at 0.
     */
    public NewsArticle options;
    public int flags;
    public int index;
    public int count;
    public static final VisitInfo DEFAULT_INSTANCE = new VisitInfo();
    private static volatile com.google.ag.dp<VisitInfo> PARSER;

    // Registers the default instance with the message base class.
    static {
        // DEFAULT_INSTANCE is already assigned here because its declaration comes first in the
        // class.
        bk.ag_2.put(VisitInfo.class, DEFAULT_INSTANCE);
    }

    private VisitInfo() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // VisitKind.verifier() is the fourth of five entries; it accepts 0 to 3, so for
                // example 2 passes and 4 fails.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", VisitKind.verifier(), ""});
            case 3:
                return new VisitInfo();
            case 4:
                return new VisitInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<VisitInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VisitInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
