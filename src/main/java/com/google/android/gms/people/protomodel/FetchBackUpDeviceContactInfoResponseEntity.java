/*
 * Holds a list of zzb records and parcels it as field 2 inside a size-prefixed block that d_2
 * reads back. The list is exposed through a() as a lazily built List<BackedUpContactsPerDevice>.
 * writeToParcel, equals and hashCode all go through a(), so all three see the same cached copy.
 * Equality accepts any FetchBackUpDeviceContactInfoResponse, not only this class.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FetchBackUpDeviceContactInfoResponseEntity extends zzbkv implements
        FetchBackUpDeviceContactInfoResponse {

    public static final Parcelable.Creator<FetchBackUpDeviceContactInfoResponseEntity> CREATOR =
        new d_2();

    private final List<zzb> a;

    /**
     * Cache filled by the first a() call; it stays null while the zzb list is null.
     */
    private List<BackedUpContactsPerDevice> b;

    public FetchBackUpDeviceContactInfoResponseEntity(List<zzb> devices) {
        this.a = devices;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header with a size placeholder that is filled in after the fields
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();

        dg.c(parcel, 2, a());

        int end = parcel.dataPosition();
        // start - 4 is where the zero placeholder went, and end - start is the field byte count,
        // e.g. start 8 and end 40 patch in 32.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public final List<BackedUpContactsPerDevice> a() {
        if (b == null && this.a != null) {
            b = new ArrayList<BackedUpContactsPerDevice>(this.a.size());
            for (BackedUpContactsPerDevice item : this.a) {
                b.add(item);
            }
        }
        return b;
    }

    @Override
    public final boolean D() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof FetchBackUpDeviceContactInfoResponse)) {
            return false;
        }

        if (this == o) {
            return true;
        }

        FetchBackUpDeviceContactInfoResponse that = (FetchBackUpDeviceContactInfoResponse) o;
        List<BackedUpContactsPerDevice> devices = a();
        List<BackedUpContactsPerDevice> otherDevices = that.a();
        return devices == otherDevices || devices != null && devices.equals(otherDevices);
    }

    @Override
    public final int hashCode() {
        // For a single element Arrays.hashCode gives 31 plus the list's hash, so a null list
        // hashes to 31; using the same a() list keeps it in line with equals.
        return Arrays.hashCode(new Object[] {
                a()
        });
    }
}
