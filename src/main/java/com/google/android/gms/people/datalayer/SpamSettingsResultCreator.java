/*
 * Rebuilds a SpamSettingsResult from a parcel, reading a boolean from field 2 and skipping any
 * other field id.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

public final class SpamSettingsResultCreator
    implements Parcelable.Creator
{

    public SpamSettingsResultCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new SpamSettingsResult[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults to false when field 2 is missing from the parcel.
        boolean flag = false;
        while(parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            switch((char)j)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 2: // '\002'
                SafeParcelReader.a(parcel, j, 4);
                // Any nonzero int gives true, so the 1 written by SpamSettingsResult.writeToParcel
                // round-trips; only 0 gives false.
                if(parcel.readInt() != 0)
                    flag = true;
                else
                    flag = false;
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        return new SpamSettingsResult(flag);
    }
}
