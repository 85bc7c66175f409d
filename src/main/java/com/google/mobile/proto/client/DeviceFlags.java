/*
 * Holds a long downloadReadBlockSize, a boolean supportsLarge3dModels and an int bitField0 as
 * public mutable fields that start at zero or false. Its a(int, Object) answers codes 1 to 7 with
 * fixed values, new instances or builders, the default from the static block, or a parser built
 * once.
 */
package com.google.mobile.proto.client;

public final class DeviceFlags extends com.google.ag.bk<DeviceFlags, DeviceFlagsBuilder> implements com.google.ag.dh {
    public static final DeviceFlags DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DeviceFlags> PARSER;
    public int bitField0;
    public long downloadReadBlockSize;
    public boolean supportsLarge3dModels;

    private DeviceFlags() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A code of 0 has no case; throw null makes it a NullPointerException instead.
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
                result = new DeviceFlags();
                break;
            case 4:
                result = new DeviceFlagsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only one thread at a time gets past here, and its second look at PARSER
                    // stops it replacing a parser another thread already stored.
                    synchronized (DeviceFlags.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DeviceFlags> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The default is registered under DeviceFlags.class once, when the class initializes, and
        // case 5 returns this same object.
        DeviceFlags instance = new DeviceFlags();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DeviceFlags.class, instance);
    }
}
