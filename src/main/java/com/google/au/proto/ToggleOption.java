/*
 * Small message with an int mode and a boolean active flag. Its a(int, Object) switch returns the
 * byte 1 for code 1, null for code 2, a du, a new ToggleOption or ToggleOptionBuilder, the shared
 * default, or the object built once under the class lock and cached in parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ToggleOption extends bk<ToggleOption, ToggleOptionBuilder> implements dh {
    public static final ToggleOption defaultInstance;
    private static volatile dp<ToggleOption> parser;
    public int mode;
    /**
     * The explicit false matches the boolean default, so new instances and the default instance
     * both start inactive.
     */
    public boolean active = false;

    private ToggleOption() {
    }

    static {
        defaultInstance = new ToggleOption();
        ag_2.put(ToggleOption.class, defaultInstance);
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Code 0 throws a NullPointerException through throw null. Codes above 7 reach the default
        // branch and throw UnsupportedOperationException.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ToggleOption();
            case 4:
                return new ToggleOptionBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<ToggleOption> ag2 = parser;
                if (ag2 != null) {
                    return ag2;
                }
                synchronized (ToggleOption.class) {
                    dp<ToggleOption> ag3 = parser;
                    if (ag3 != null) {
                        return ag3;
                    }
                    bm bmVar = new bm(defaultInstance);
                    parser = bmVar;
                    return bmVar;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final ToggleOption DEFAULT_INSTANCE = defaultInstance;
}
