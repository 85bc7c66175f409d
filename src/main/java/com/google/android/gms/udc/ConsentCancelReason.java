/*
 * Holds why a consent flow was cancelled, as an action code and an error flag, and can read an
 * instance back from the Intent extra "udc.consent.cancelReason". writeToParcel emits both values
 * as numbered 4-byte fields after a length slot that it fills in last. equals compares both values
 * while hashCode uses only the action code, which still gives equal objects equal hashes.
 */
package com.google.android.gms.udc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.ai;
import com.google.android.gms.internal.zzbkv;

public class ConsentCancelReason extends zzbkv implements ReflectedParcelable {
    public static final Parcelable.Creator<ConsentCancelReason> CREATOR = new m();
    public final int cancelAction;
    private final boolean hadErrors;

    public ConsentCancelReason(int cancelAction, boolean hadErrors) {
        this.cancelAction = cancelAction;
        this.hadErrors = hadErrors;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Object header; the length placeholder is patched once all fields are written
        dest.writeInt(-45243);
        dest.writeInt(0);
        int start = dest.dataPosition();
        // Headers of fields 2 and 3, each a 4-byte value
        dest.writeInt(262146);
        dest.writeInt(this.cancelAction);
        dest.writeInt(262147);
        // The boolean goes out as 1 for true and 0 for false.
        dest.writeInt(this.hadErrors ? 1 : 0);
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        // Four ints follow the placeholder, two headers and two values, so end - start is 16.
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static ConsentCancelReason getCancelReason(Intent intent) {
        // Returns null both for a null Intent and for one without the extra, so callers must check
        // for null; the cast throws if the extra holds another Parcelable type.
        if (intent == null || !intent.hasExtra("udc.consent.cancelReason")) {
            return null;
        }
        return (ConsentCancelReason) intent.getParcelableExtra("udc.consent.cancelReason");
    }

    @Override
    public final int hashCode() {
        return this.cancelAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ConsentCancelReason)) {
            return false;
        }
        ConsentCancelReason consentCancelReason = (ConsentCancelReason) o;
        return this.cancelAction == consentCancelReason.cancelAction && this.hadErrors == consentCancelReason.hadErrors;
    }

    @Override
    public final String toString() {
        return new ai(this).a("CancelAction", this.cancelAction).a("HadErrors", this.hadErrors).toString();
    }
}
