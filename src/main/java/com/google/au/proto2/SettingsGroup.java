/*
 * Defines a final type with a title, a boolean, an id and a ce of ToggleSetting values, plus a
 * default instance put into bk.ag_2 at class load. Method a maps n - 1 to a byte, null, a du whose
 * array ends with ToggleSetting.class, new instances or builders, the default, or a shared bm
 * built once.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SettingsGroup extends bk<SettingsGroup, SettingsGroupBuilder> implements dh {
    /**
     * Assigned only inside the locked block of case 6.
     */
    private static volatile dp<SettingsGroup> parser;

    public static final SettingsGroup DEFAULT_INSTANCE;
    public String title;
    public boolean active;
    public int id;
    public ce<ToggleSetting> toggles;

    static {
        DEFAULT_INSTANCE = new SettingsGroup();
        bk.ag_2.put(SettingsGroup.class, DEFAULT_INSTANCE);
    }

    private SettingsGroup() {
        // title starts empty and toggles as dt.b, so neither is null on a new or default instance;
        // active is false and id is 0 by Java default.
        this.title = "";
        this.toggles = (ce<ToggleSetting>) (ce) dt.b;
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        final int n2 = n - 1;
        // Throws NullPointerException for n == 0 ahead of the switch; n = 3 gives n2 = 2 and a new
        // du on every call.
        if (n == 0) {
            throw null;
        }
        dp<SettingsGroup> parser = null;
        switch (n2) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array;
                return new du((bk) SettingsGroup.DEFAULT_INSTANCE, "", array = new Object[] { "", "", "", "", ToggleSetting.class });
            }
            case 3: {
                return new SettingsGroup();
            }
            case 4: {
                return new SettingsGroupBuilder();
            }
            case 5: {
                return SettingsGroup.DEFAULT_INSTANCE;
            }
            case 6: {
                parser = (dp<SettingsGroup>) SettingsGroup.parser;
                if (parser == null) {
                    synchronized (SettingsGroup.class) {
                        parser = (dp<SettingsGroup>) SettingsGroup.parser;
                        if (parser == null) {
                            SettingsGroup.parser = (dp<SettingsGroup>) (parser = (dp<SettingsGroup>) new bm((bk) SettingsGroup.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
