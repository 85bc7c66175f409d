/*
 * Accepts a number when it lies between ServiceLevel.LEVEL_LOCAL and LEVEL_ALL, both bounds
 * included, without looking up any constant.
 */
package com.google.au.proto;

final class ServiceLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ServiceLevelVerifier();

    private ServiceLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return number >= ServiceLevel.LEVEL_LOCAL && number <= ServiceLevel.LEVEL_ALL;
    }
}
