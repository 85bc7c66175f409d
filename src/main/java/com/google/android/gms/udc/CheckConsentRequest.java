/*
 * Carries a consent-check request made of a scope, an array of setting ids, an account name and a
 * calling package, and writes them into a Parcel as numbered fields inside a length-prefixed
 * block. writeToParcel reserves a length slot, writes the fields, then seeks back to fill that
 * slot and returns to the end. equals and hashCode use the same four values, with the array
 * compared by content.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

import java.util.Arrays;

public class CheckConsentRequest extends zzbkv {
    public static final Parcelable.Creator<CheckConsentRequest> CREATOR = new l();
    public final String accountName;
    public final String callingPackage;
    public final int scope;
    public final int[] settingIds;

    /**
     * Keeps the caller's array itself, so later changes to that array show up in this request's
     * equality and hash.
     */
    CheckConsentRequest(int scope, int[] settingIds, String accountName, String callingPackage) {
        this.scope = scope;
        this.settingIds = settingIds;
        this.accountName = accountName;
        this.callingPackage = callingPackage;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header; the length placeholder is patched once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // Header of field 2, a 4-byte int
        parcel.writeInt(262146);
        parcel.writeInt(this.scope);
        dg.a(parcel, 3, this.settingIds);
        dg.a(parcel, 4, this.accountName);
        dg.a(parcel, 5, this.callingPackage);
        int end = parcel.dataPosition();
        // start - 4 is the zero placeholder written just before start, since writeInt takes 4
        // bytes; it receives end - start, the byte count of all fields.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CheckConsentRequest)) {
            return false;
        }
        CheckConsentRequest checkConsentRequest = (CheckConsentRequest) obj;
        // Each string matches when both are null or equal by content; settingIds are compared
        // element by element, so two null arrays also match.
        return this.scope == checkConsentRequest.scope && Arrays.equals(this.settingIds, checkConsentRequest.settingIds) && (this.accountName == checkConsentRequest.accountName || (this.accountName != null && this.accountName.equals(checkConsentRequest.accountName))) && (this.callingPackage == checkConsentRequest.callingPackage || (this.callingPackage != null && this.callingPackage.equals(checkConsentRequest.callingPackage)));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.scope), Integer.valueOf(Arrays.hashCode(this.settingIds)), this.accountName, this.callingPackage});
    }
}
