/*
 * Defines a message type with no fields, reached through a(int, Object). That method dispatches on
 * actionType minus one and returns a flag byte, a du descriptor, a new instance, a new
 * PageSettingsBuilder, the shared DEFAULT_INSTANCE or a lazily built bm parser. The static block
 * registers DEFAULT_INSTANCE in bk.ag_2 under PageSettings.class.
 */
package com.google.pagecache.proto.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PageSettings extends bk<PageSettings, PageSettingsBuilder> implements dh {
    private static volatile dp<PageSettings> PARSER;
    public static final PageSettings DEFAULT_INSTANCE = new PageSettings();

    static {
        // DEFAULT_INSTANCE must stay declared above this block, because static initialisers run in
        // text order and moving it below would register null.
        bk.ag_2.put(PageSettings.class, DEFAULT_INSTANCE);
    }

    private PageSettings() {
    }

    @Override
    protected final Object a(int actionType, Object conditions) {
        if (actionType == 0) {
            // actionType 0 is rejected, since throw null raises a NullPointerException.
            throw null;
        }
        switch (actionType - 1) {
            case 0:
                // Returns the constant byte 1; this type keeps no memoized flag, so case 1 only
                // returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PageSettings();
            case 4:
                return new PageSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class: the volatile PARSER is read once outside
                // the lock and again inside it, so only one bm is built even under contention.
                dp<PageSettings> dpVar = PARSER;
                if (dpVar == null) {
                    synchronized (PageSettings.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                // Reached by any actionType below 0 or above 7.
                throw new UnsupportedOperationException();
        }
    }
}
