/*
 * Defines Settings2 with bitField0_ and name_, dispatching through a(int, Object) the same way
 * Options does. Kind 5 yields a SettingsBuilder, kind 6 the shared DEFAULT_INSTANCE, kind 7 a
 * parser, and kind 3 a du over a two-entry array.
 */
package com.google.ah.h.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Settings2 extends bk<Settings2, SettingsBuilder> implements dh {
    public static final Settings2 DEFAULT_INSTANCE = new Settings2();

    public int bitField0_;
    public String name_ = "";

    private Settings2() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        dp<Settings2> result;
        // 0 is not a valid method kind
        if (method == 0) {
            // throw null raises NullPointerException, so kind 0 fails with that instead of
            // reaching the default branch's UnsupportedOperationException.
            throw null;
        }
        switch (method - 1) {
            case 3:
                break;
            case 4:
                return new SettingsBuilder();
            case 0:
                // Kind 1 answers with a constant 1, and kind 2 ignores its argument and returns
                // null, since this class keeps no memoized flag.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                Settings2 defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objArr);
            case 1:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = parser;
                // Double-checked locking over the volatile field lets concurrent first callers
                // share one bm.
                if (result == null) {
                    synchronized (Settings2.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }

        return new Settings2();
    }

    private static volatile dp<Settings2> parser;

    static {
        bk.ag_2.put(Settings2.class, DEFAULT_INSTANCE);
    }
}
