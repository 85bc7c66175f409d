/*
 * Defines a final type with an int id, a label and a boolean, whose default instance is created
 * and put into bk.ag_2 during class loading. Method a returns, by n - 1, a byte, null, a du over a
 * three-entry array, new instances or builders, the default, or a lazily created shared bm.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ToggleSetting extends bk<ToggleSetting, ToggleSettingBuilder> implements dh {
    private static volatile dp<ToggleSetting> parser;

    public static final ToggleSetting DEFAULT_INSTANCE;
    public int id;
    public String label;
    public boolean enabled;

    static {
        DEFAULT_INSTANCE = new ToggleSetting();
        bk.ag_2.put(ToggleSetting.class, DEFAULT_INSTANCE);
    }

    private ToggleSetting() {
        // label starts as an empty string rather than null; id and enabled keep Java's defaults, 0
        // and false.
        this.label = "";
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        final int n2 = n - 1;
        if (n == 0) {
            throw null;
        }
        dp<ToggleSetting> parser = null;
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
                return new du((bk) ToggleSetting.DEFAULT_INSTANCE, "", array = new Object[] { "", "", "" });
            }
            case 3: {
                return new ToggleSetting();
            }
            case 4: {
                return new ToggleSettingBuilder();
            }
            case 5: {
                return ToggleSetting.DEFAULT_INSTANCE;
            }
            case 6: {
                // Example: two threads both read null; the first to lock creates the bm, and the
                // second re-reads inside the lock, finds it set and returns that same object.
                parser = (dp<ToggleSetting>) ToggleSetting.parser;
                if (parser == null) {
                    synchronized (ToggleSetting.class) {
                        parser = (dp<ToggleSetting>) ToggleSetting.parser;
                        if (parser == null) {
                            ToggleSetting.parser = (dp<ToggleSetting>) (parser = (dp<ToggleSetting>) new bm((bk) ToggleSetting.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
