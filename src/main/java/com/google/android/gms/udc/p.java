/*
 * Parcelable.Creator for DeviceDataUploadOptedInAccountsParcelable, reading fields 2 and 3 as
 * ArrayList<String> values through de.m until the end position from de.a, then calling de.n.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class p
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new DeviceDataUploadOptedInAccountsParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both lists start null, so a parcel without field 2 or 3 yields a null list, not an empty
        // one.
        ArrayList<String> field3 = null;
        int end = de.a(parcel);
        ArrayList<String> field2 = null;
        do {
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                // Argument order follows the field numbers: field2, then field3.
                return new DeviceDataUploadOptedInAccountsParcelable(field2, field3);
            }
            int header = parcel.readInt();
            switch ((char) header) {
                default:
                    de.a(parcel, header);
                    break;

                case 2:
                    field2 = de.m(parcel, header);
                    break;

                case 3:
                    field3 = de.m(parcel, header);
                    break;
            }
        } while (true);
    }
}
