/*
 * Carries the Device message's default instance and its request handler. The handler hands out new
 * Devices and DeviceBuilders, the default, or a parser created once and then reused.
 */
package com.google.au.proto;

public final class Device extends com.google.ag.bk<Device, DeviceBuilder> implements com.google.ag.dh {
    public static final Device DEFAULT_INSTANCE;
    /**
     * Volatile so a parser stored under the lock is fully visible to threads reading it without
     * the lock.
     */
    private static volatile com.google.ag.dp<Device> PARSER;

    private Device() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is not served; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Zero-based switch over requests 1 to 7; request 1 maps to case 0 and returns Byte 1.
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
                result = new Device();
                break;
            case 4:
                result = new DeviceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Device.class) {
                        // Second null check, now holding the lock, stops a duplicate parser.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Device> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Device instance = new Device();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Device.class, instance);
    }
}
