/*
 * Rebuilds a MatchToken from two int fields, ids 2 and 3, and passes them to the constructor in id
 * order.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

public final class MatchTokenCreator
    implements Parcelable.Creator
{

    public MatchTokenCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new MatchToken[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // k takes field 2 and j takes field 3, so the constructor call below is (field 2, field 3)
        // despite the local names.
        int k = 0;
        int j = 0;
        while(parcel.dataPosition() < i)
        {
            int l = parcel.readInt();
            switch((char)l)
            {
            // Any other id is skipped, so each of the two ints defaults to 0 when its field is
            // missing.
            default:
                SafeParcelReader.skipUnknownField(parcel, l);
                break;

            case 2: // '\002'
                SafeParcelReader.a(parcel, l, 4);
                k = parcel.readInt();
                break;

            case 3: // '\003'
                SafeParcelReader.a(parcel, l, 4);
                j = parcel.readInt();
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        return new MatchToken(k, j);
    }
}
