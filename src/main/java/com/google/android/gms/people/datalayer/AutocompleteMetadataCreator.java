/*
 * Rebuilds an AutocompleteMetadata from a parcel. Fields are read while the data position stays
 * below the bound from validateObjectHeader, and ids 2, 3 and 4 fill a byte array, a long and a
 * string, which go to the constructor in that order.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

public final class AutocompleteMetadataCreator
    implements Parcelable.Creator
{

    public AutocompleteMetadataCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new AutocompleteMetadata[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        long l = 0L;
        byte abyte0[] = null;
        String s = null;
        while(parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. A repeated id
            // overwrites the earlier value, and an absent one leaves null or 0.
            switch((char)j)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 2: // '\002'
                abyte0 = SafeParcelReader.createByteArray(parcel, j);
                break;

            case 3: // '\003'
                SafeParcelReader.a(parcel, j, 8);
                l = parcel.readLong();
                break;

            case 4: // '\004'
                s = SafeParcelReader.createString(parcel, j);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        return new AutocompleteMetadata(abyte0, l, s);
    }
}
