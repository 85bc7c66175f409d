/*
 * Parcelable pairing a non-empty account name with optional sign-in options. writeToParcel emits a
 * length-framed object with field 2 for the name and field 5 for the options, which
 * SignInConfigurationCreator reads back. equals and hashCode both use the name and the options,
 * and two null options count as equal.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.internal.zzbkv;

public final class SignInConfiguration extends zzbkv implements ReflectedParcelable {
    public static final Parcelable.Creator<SignInConfiguration> CREATOR = new SignInConfigurationCreator();

    private final String accountName;
    public GoogleSignInOptions options;

    /**
     * Null or empty names are rejected, so accountName is never null afterwards and equals can
     * call it without a check.
     */
    public SignInConfiguration(String accountName, GoogleSignInOptions googleSignInOptions) {
        if (TextUtils.isEmpty(accountName)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.accountName = accountName;
        this.options = googleSignInOptions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; its length is filled in once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start is just past the placeholder, so start - 4 is where the total length goes at the
        // end.
        int start = parcel.dataPosition();
        String accountName = this.accountName;
        if (accountName != null) {
            // Field 2 with a length-prefixed header
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(accountName);
            int fieldEnd = parcel.dataPosition();
            // Steps back over the placeholder and overwrites it with the field's byte count. If
            // writeString moved from 100 to 124, then 24 is written at 96 and the position returns
            // to 124.
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        Parcelable options = this.options;
        if (options != null) {
            // Field 5 with a length-prefixed header
            parcel.writeInt(-65531);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            // The options are written in place with the same flags i and then framed exactly like
            // the name.
            options.writeToParcel(parcel, i);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int end = parcel.dataPosition();
        // The patched total covers both fields and their headers but not the object header itself.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * An argument that is not a SignInConfiguration causes a ClassCastException, which is caught
     * and reported as unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            SignInConfiguration signInConfiguration = (SignInConfiguration) obj;
            return this.accountName.equals(signInConfiguration.accountName) && (this.options == null ? signInConfiguration.options == null : this.options.equals(signInConfiguration.options));
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * With name hash h and null options, the result is (1*31 + h)*31 + 0 = 961 + 31h, using the
     * same two fields as equals. Overflow wraps as normal int arithmetic.
     */
    @Override
    public final int hashCode() {
        HashBuilder hashBuilder = new HashBuilder();
        String str = this.accountName;
        hashBuilder.hash = (hashBuilder.hash * HashBuilder.PRIME) + (str == null ? 0 : str.hashCode());
        GoogleSignInOptions googleSignInOptions = this.options;
        hashBuilder.hash = (hashBuilder.hash * HashBuilder.PRIME) + (googleSignInOptions == null ? 0 : googleSignInOptions.hashCode());
        return hashBuilder.hash;
    }
}
