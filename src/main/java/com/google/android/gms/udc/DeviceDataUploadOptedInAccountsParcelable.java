/*
 * Pairs a list of opted-in account names with a list of available account names. writeToParcel
 * passes both to dg.b as fields 2 and 3 inside a length-prefixed block whose length is patched
 * once both lists are out. equals and hashCode treat the two lists as values, so the order and
 * contents of each list decide equality.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

import java.util.Arrays;
import java.util.List;

public class DeviceDataUploadOptedInAccountsParcelable extends zzbkv {
    public static final Parcelable.Creator<DeviceDataUploadOptedInAccountsParcelable> CREATOR = new p();
    private final List<String> availableAccounts;
    private final List<String> optedInAccounts;

    /**
     * Stores the given lists themselves, so changing them afterwards changes this object's
     * equality and hash.
     */
    public DeviceDataUploadOptedInAccountsParcelable(List<String> optedInAccounts, List<String> availableAccounts) {
        this.optedInAccounts = optedInAccounts;
        this.availableAccounts = availableAccounts;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Object header; the length placeholder is patched once all fields are written
        dest.writeInt(-45243);
        dest.writeInt(0);
        int start = dest.dataPosition();
        dg.b(dest, 2, this.optedInAccounts);
        dg.b(dest, 3, this.availableAccounts);
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.optedInAccounts, this.availableAccounts});
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DeviceDataUploadOptedInAccountsParcelable)) {
            return false;
        }
        DeviceDataUploadOptedInAccountsParcelable parcelable = (DeviceDataUploadOptedInAccountsParcelable) other;
        // Each list matches when both are null or equal by List.equals; the ternary checks
        // availableAccounts only once optedInAccounts has matched.
        return this.optedInAccounts == parcelable.optedInAccounts || (this.optedInAccounts != null && this.optedInAccounts.equals(parcelable.optedInAccounts)) ? this.availableAccounts == parcelable.availableAccounts || (this.availableAccounts != null && this.availableAccounts.equals(parcelable.availableAccounts)) : false;
    }
}
