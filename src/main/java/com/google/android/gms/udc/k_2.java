/*
 * Holds a UdcSettingDisplayInfoRequest built from the three constructor values, with null as its
 * fourth argument.
 */
package com.google.android.gms.udc;

public final class k_2 {

    public final UdcSettingDisplayInfoRequest a;

    public k_2(int field2, int field3, String field4) {
        a = new UdcSettingDisplayInfoRequest(field2, field3, field4, null);
    }
}
