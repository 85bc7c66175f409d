/*
 * Holds one record of two Strings, a list of zzx items and two Long values, and parcels them as
 * fields 2 to 6 inside a size-prefixed block that a_2 reads back. The list is exposed as
 * List<SourceStats> through b(), built once on demand and then cached. writeToParcel, equals and
 * hashCode all use that accessor. Two records are equal when each of the five accessor pairs
 * matches, with two nulls counting as a match, and equals accepts any BackedUpContactsPerDevice,
 * not only zzb.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class zzb extends zzbkv implements BackedUpContactsPerDevice {

    public static final Parcelable.Creator<zzb> CREATOR =
        new a_2();

    private final String a;
    private final List<zzx> b;
    private final String c;
    private final Long d;
    private final Long e;

    /**
     * Cache for b(); it stays null while the zzx list is null.
     */
    private List<SourceStats> f;

    public zzb(
            String deviceId,
            List<zzx> sourceStatsList,
            String accountName,
            Long contactCount,
            Long lastBackupTime) {
        this.a = deviceId;
        this.b = sourceStatsList;
        this.c = accountName;
        this.d = contactCount;
        this.e = lastBackupTime;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header with a size placeholder that is filled in after the fields
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start is just past the zero placeholder, which is later overwritten at start - 4 with
        // the field byte count.
        int start = parcel.dataPosition();

        dg.a(parcel, 2, a);
        dg.c(parcel, 3, b());
        dg.a(parcel, 4, c);
        // A null Long writes no field at all, so a_2 leaves it null on read-back rather than
        // reading a zero.
        if (d != null) {
            // field 5, eight bytes
            parcel.writeInt(524293);
            parcel.writeLong(d);
        }
        if (e != null) {
            // field 6, eight bytes
            parcel.writeInt(524294);
            parcel.writeLong(e);
        }

        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public final String a() {
        return a;
    }

    @Override
    public final List<SourceStats> b() {
        // The for-each assigns each zzx to a SourceStats variable, so the copy holds the same
        // objects, not clones.
        if (f == null && this.b != null) {
            f = new ArrayList<SourceStats>(this.b.size());
            for (SourceStats item : this.b) {
                f.add(item);
            }
        }
        return f;
    }

    @Override
    public final String c() {
        return c;
    }

    @Override
    public final Long d() {
        return d;
    }

    @Override
    public final Long e() {
        return e;
    }

    @Override
    public final boolean D() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BackedUpContactsPerDevice)) {
            return false;
        }

        if (this == o) {
            return true;
        }

        BackedUpContactsPerDevice that = (BackedUpContactsPerDevice) o;
        String deviceId = a();
        String otherDeviceId = that.a();
        // This check passes when both values are the same reference, including both null;
        // otherwise this side must be non-null and equal.
        if (deviceId != otherDeviceId && (deviceId == null || !deviceId.equals(otherDeviceId))) {
            return false;
        }
        List<SourceStats> sourceStats = b();
        List<SourceStats> otherSourceStats = that.b();
        if (sourceStats != otherSourceStats && (sourceStats == null || !sourceStats.equals(otherSourceStats))) {
            return false;
        }
        String accountName = c();
        String otherAccountName = that.c();
        if (accountName != otherAccountName && (accountName == null || !accountName.equals(otherAccountName))) {
            return false;
        }
        Long contactCount = d();
        Long otherContactCount = that.d();
        if (contactCount != otherContactCount && (contactCount == null || !contactCount.equals(otherContactCount))) {
            return false;
        }
        Long lastBackupTime = e();
        Long otherLastBackupTime = that.e();
        return lastBackupTime == otherLastBackupTime
                || lastBackupTime != null && lastBackupTime.equals(otherLastBackupTime);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five accessors that equals compares, so equal records get equal hash
        // codes.
        return Arrays.hashCode(new Object[] {
                a(),
                b(),
                c(),
                d(),
                e()
        });
    }
}
