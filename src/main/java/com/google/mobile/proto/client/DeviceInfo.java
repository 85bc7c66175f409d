/*
 * Describes a device through public mutable fields: OS and build strings, memory, processor and
 * model numbers, a connection type number, nested DeviceFlags, display options and
 * attribute-selection switches. a(int, Object) supplies the default instance made when the class
 * loads, fresh instances, builders and a once-built parser for codes 1 to 7.
 */
package com.google.mobile.proto.client;

public final class DeviceInfo extends com.google.ag.bk<DeviceInfo, DeviceInfoBuilder> implements com.google.ag.dh {
    public static final DeviceInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DeviceInfo> PARSER;
    public boolean allAttributes;
    /**
     * Every String field starts as an empty string rather than null, so a fresh object can be read
     * without null checks until something stores null.
     */
    public String androidVersion = "";
    public long appMemory;
    public String attributeFilters = "";
    public int bitField0;
    public String brand = "";
    public String buildSummary = "";
    public String codeName = "";
    /**
     * Kept as a raw int; ConnectionType.forNumber turns 1 or 2 into a constant and gives null for
     * anything else, including the starting 0.
     */
    public int connectionType;
    /**
     * Unlike the strings, this starts null until a DeviceFlags is assigned; supportsLarge3dModels
     * appears both here and inside it.
     */
    public com.google.mobile.proto.client.DeviceFlags deviceFlags;
    public int deviceModel;
    public String deviceName = "";
    /**
     * Each new instance starts out pointing at the same shared dt.b object, cast to ce.
     */
    public com.google.ag.ce<Object> displayOptions = (com.google.ag.ce) com.google.ag.dt.b;
    public String localIdentifier = "";
    public String manufacturer = "";
    public int memoryClass;
    public String osBuild = "";
    public String packageName = "";
    public long processMemory;
    public int processorCount;
    public int processorSpeed;
    public String product = "";
    public boolean requestAllAttributes;
    public boolean showExtendedFeatures;
    public boolean smallStorage;
    public boolean supportsLarge3dModels;
    public String timeZoneId = "";
    public int uploadController;
    public boolean usePerReview;

    private DeviceInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null turns code 0 into a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new DeviceInfo();
                break;
            case 4:
                result = new DeviceInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DeviceInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DeviceInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DeviceInfo instance = new DeviceInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DeviceInfo.class, instance);
    }
}
