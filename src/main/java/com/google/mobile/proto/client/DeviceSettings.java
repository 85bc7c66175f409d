/*
 * Holds version, build and naming strings, memory and processor figures, storage and Wi-Fi
 * booleans, a download block size and display options as public mutable fields, plus two bit-field
 * ints. Loading the class registers a default instance, and a(int, Object) maps codes 1 to 7 to
 * fixed values, new objects, that default or a shared parser.
 */
package com.google.mobile.proto.client;

public final class DeviceSettings extends com.google.ag.bk<DeviceSettings, DeviceSettingsBuilder> implements com.google.ag.dh {
    public static final DeviceSettings DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DeviceSettings> PARSER;
    /**
     * Strings default to the empty string, never null, on a fresh object.
     */
    public String androidVersion = "";
    public long appMemory;
    public int bitField0;
    public int bitField1;
    public String brand = "";
    public String codeName = "";
    /**
     * Initially the shared dt.b object, cast to ce, for every instance.
     */
    public com.google.ag.ce<Object> displayOptions = (com.google.ag.ce) com.google.ag.dt.b;
    public long downloadReadBlockSize;
    public String localIdentifier = "";
    public String manufacturer = "";
    public int memoryClass;
    /**
     * A single boolean, whereas DeviceInfo holds an int connectionType instead.
     */
    public boolean onWifi;
    public String osBuild = "";
    public String packageName = "";
    public long processMemory;
    public int processorCount;
    public int processorSpeed;
    public String product = "";
    public boolean smallStorage;
    public boolean supportsLarge3dModels;
    public String timeZoneId = "";

    private DeviceSettings() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Code minus one picks the case: 4 gives case 3, a new empty DeviceSettings, while 0 never
        // gets here and 9 reaches default.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new DeviceSettings();
                break;
            case 4:
                result = new DeviceSettingsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on DeviceSettings.class and checking PARSER again keeps racing first
                    // calls from creating two parsers.
                    synchronized (DeviceSettings.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DeviceSettings> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        DeviceSettings instance = new DeviceSettings();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DeviceSettings.class, instance);
    }
}
