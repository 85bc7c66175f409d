/*
 * Wraps an array of setting ids for a cache request and passes it to dg.a as field 2 inside a
 * length-prefixed Parcel block. equals, hashCode and toString all go by the array's content.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ai;
import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

import java.util.Arrays;

public class UdcCacheRequest extends zzbkv {
    public static final Parcelable.Creator<UdcCacheRequest> CREATOR = new u();
    private final int[] settingIds;

    /**
     * Keeps the caller's array itself, so later edits to that array change this request's hash and
     * equality.
     */
    public UdcCacheRequest(int[] settingsId) {
        this.settingIds = settingsId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Object header; the length placeholder is patched once all fields are written
        dest.writeInt(-45243);
        dest.writeInt(0);
        int start = dest.dataPosition();
        dg.a(dest, 2, this.settingIds);
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof UdcCacheRequest)) {
            return false;
        }
        UdcCacheRequest udcCacheRequest = (UdcCacheRequest) other;
        // Arrays.equals matches element by element and treats two null arrays as equal; for
        // example, {1, 2} equals {1, 2} but not {2, 1}.
        return Arrays.equals(this.settingIds, udcCacheRequest.settingIds);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.settingIds);
    }

    @Override
    public final String toString() {
        // Arrays.toString gives text such as "[1, 2]", or "null" for a null array.
        return new ai(this).a("SettingId", Arrays.toString(this.settingIds)).toString();
    }
}
