/*
 * Accepts an int only when HomeTabSetting.forNumber maps it to a constant, so 1 to 3 pass and all
 * else fails.
 */
package com.google.protos.client.proto;

final class HomeTabSettingVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new HomeTabSettingVerifier();

    private HomeTabSettingVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return HomeTabSetting.forNumber(number) != null;
    }
}
