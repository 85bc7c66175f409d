/*
 * Packs two opt-in switches, upload and usage stats, into a Parcel as numbered 4-byte fields. Each
 * is written as 1 for true and 0 for false, behind a length slot that is filled after the fields
 * are written.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;

public class DeviceDataUploadOptInFlags extends zzbkv {
    public static final Parcelable.Creator<DeviceDataUploadOptInFlags> CREATOR = new o();
    private final boolean uploadEnabled;
    private final boolean usageStatsEnabled;

    /**
     * Both flags are final, so an instance never changes after construction.
     */
    public DeviceDataUploadOptInFlags(boolean uploadEnabled, boolean usageStatsEnabled) {
        this.uploadEnabled = uploadEnabled;
        this.usageStatsEnabled = usageStatsEnabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Object header; the length placeholder is patched once all fields are written
        dest.writeInt(-45243);
        dest.writeInt(0);
        int start = dest.dataPosition();
        // Headers of fields 2 and 3, each a 4-byte value
        dest.writeInt(262146);
        dest.writeInt(this.uploadEnabled ? 1 : 0);
        dest.writeInt(262147);
        dest.writeInt(this.usageStatsEnabled ? 1 : 0);
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        // Two headers and two values follow the placeholder, so end - start is 16 bytes.
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
