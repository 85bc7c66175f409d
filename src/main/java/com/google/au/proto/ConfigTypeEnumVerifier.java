/*
 * Singleton check that accepts a number exactly when ConfigTypeEnum.forNumber finds a matching
 * constant.
 */
package com.google.au.proto;

final class ConfigTypeEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ConfigTypeEnumVerifier();

    private ConfigTypeEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ConfigTypeEnum.forNumber(number) != null;
    }
}
