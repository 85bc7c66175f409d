/*
 * Pairs a setting id with its value and writes both as numbered 4-byte int fields in a
 * length-prefixed Parcel block, filling in the length last. equals and hashCode depend on both
 * ints, so two states match only when both the id and the value are the same.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;

import java.util.Arrays;

public class SettingState extends zzbkv {
    public static final Parcelable.Creator<SettingState> CREATOR = new s();
    private int settingId;
    public int settingValue;

    /**
     * Leaves both ints at 0; settingValue is public and can be set directly later, which also
     * changes the hash.
     */
    public SettingState() {
    }

    public SettingState(int settingId, int settingValue) {
        this.settingId = settingId;
        this.settingValue = settingValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Object header; the length placeholder is patched once all fields are written
        dest.writeInt(-45243);
        dest.writeInt(0);
        int start = dest.dataPosition();
        // Headers of fields 2 and 3, each a 4-byte int
        dest.writeInt(262146);
        dest.writeInt(this.settingId);
        dest.writeInt(262147);
        dest.writeInt(this.settingValue);
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        // Two headers plus two values make end - start 16 bytes.
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.settingId), Integer.valueOf(this.settingValue)});
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingState)) {
            return false;
        }
        SettingState settingState = (SettingState) o;
        return this.settingId == settingState.settingId && this.settingValue == settingState.settingValue;
    }
}
