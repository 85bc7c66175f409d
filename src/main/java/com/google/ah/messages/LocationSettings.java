/*
 * Defines the LocationSettings message, with enabled and visible flags, an int priority_ and a
 * String tag_. Its a method answers the base type's indexed operation requests. Unlike most
 * messages here, it keeps no memoized initialization flag. DEFAULT_INSTANCE is registered when the
 * class loads, and the builder and the lazily created parser start from it.
 */
package com.google.ah.messages;

public final class LocationSettings extends com.google.ag.bk<LocationSettings, LocationSettingsBuilder> implements com.google.ag.dh {
    public static final LocationSettings DEFAULT_INSTANCE;
    public boolean enabled_;
    public int priority_;
    public String tag_;
    public boolean visible_;
    private static volatile com.google.ag.dp<LocationSettings> PARSER;

    static {
        DEFAULT_INSTANCE = new LocationSettings();
        com.google.ag.bk.ag_2.put(LocationSettings.class, DEFAULT_INSTANCE);
    }

    private LocationSettings() {
        this.tag_ = "";
        // visible_ starts true, unlike the Java default of false; tag_ starts empty rather than
        // null.
        this.visible_= true;
    }

    // Generated message operations, selected by index; index 0 is invalid.
    @Override
    protected final Object a(int method, Object obj) {
        if (method == 0) {
            throw null;
        }
        switch (method) {
            case 1:
                // Operation 1 returns the constant 1 because no flag is stored, and operation 2
                // returns null without recording its argument.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return new LocationSettings();
            case 5:
                return new LocationSettingsBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<LocationSettings> dpVar = PARSER;
                // The lock and second read keep concurrent first callers from each creating a
                // parser. Because every case returns or throws, no trailing return follows the
                // switch.
                if (dpVar == null) {
                    synchronized (LocationSettings.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
