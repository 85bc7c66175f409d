/*
 * Pairs an enabled flag with an int limit; DisplayOptions holds one as its projection. The default
 * instance comes from the field initializer, the static block stores it in bk.ag_2, and method a
 * serves requests by index.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Setting extends bk<Setting, SettingBuilder> implements dh {

    public static final Setting DEFAULT_INSTANCE = new Setting();
    private static volatile dp<Setting> PARSER;
    public boolean enabled;
    public int limit;

    /**
     * Private, so new instances come only from case 3 and the default initializer, and both fields
     * start at false and 0.
     */
    private Setting() {
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;

        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new Setting();
            case 4:
                return new SettingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                if ((result = PARSER) == null) {
                    Class<Setting> clz = Setting.class;
                    synchronized (clz) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is created at most once: it is stored under the
                            // Setting.class lock, after a second null check.
                            PARSER = (dp<Setting>) (result = new bm<Setting>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Class<Setting> class1 = Setting.class;
        bk.ag_2.put(class1, DEFAULT_INSTANCE);
    }
}
