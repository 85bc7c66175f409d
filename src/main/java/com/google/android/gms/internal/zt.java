/*
 * Created by zs.a case 4, it starts from the shared default instance zs.zzh.
 */
package com.google.android.gms.internal;

public final class zt extends vn<zs, zt> implements wy {
    zt() {
        super(zs.zzh);
    }
}
