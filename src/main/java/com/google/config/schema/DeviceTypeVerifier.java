/*
 * True only for a nonzero int listed in DeviceType's VALUES; forNumber returns 0 for anything
 * unlisted.
 */
package com.google.config.schema;

final class DeviceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DeviceTypeVerifier();

    private DeviceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DeviceType.forNumber(number) != 0;
    }
}
