/*
 * Rebuilds a SignInConfiguration by reading field headers until the end position from de.a. Field
 * 2 becomes the account name, field 5 becomes the options through de.a with
 * GoogleSignInOptions.CREATOR, and any other field is skipped by its size. The final constructor
 * call re-applies the non-empty name rule.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.de;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        String accountName = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits select the field, so a header of 0x00180002 is field 2 with 0x18
            // bytes of data.
            switch ((char) readInt) {
                case 2: {
                    // The field size is either in the header's upper half or in the next int
                    int size;
                    if ((readInt & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = readInt >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        accountName = parcel.readString();
                        // Jumps to the declared field end rather than relying on how far
                        // readString moved, so any padding is passed over.
                        parcel.setDataPosition(size + start);
                    } else {
                        // A zero-size or missing field 2 leaves accountName null, and the
                        // constructor then throws IllegalArgumentException.
                        accountName = null;
                    }
                    break;
                }
                case 5:
                    googleSignInOptions = (GoogleSignInOptions) de.a(parcel, readInt, GoogleSignInOptions.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped with the same size rule as field 2, so the loop
                    // lands on the next header.
                    parcel.setDataPosition(((readInt & ~0xffff) == -65536 ? parcel.readInt() : readInt >>> 16)
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, end);
        return new SignInConfiguration(accountName, googleSignInOptions);
    }
}
