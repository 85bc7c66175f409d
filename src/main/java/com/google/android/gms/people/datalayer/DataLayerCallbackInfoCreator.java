/*
 * Rebuilds a DataLayerCallbackInfo from a parcel, reading a boolean at field 2 and strings at
 * fields 3 and 4, and skipping other ids.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

public final class DataLayerCallbackInfoCreator
    implements Parcelable.Creator
{

    public DataLayerCallbackInfoCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new DataLayerCallbackInfo[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s1 = null;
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
                // Any nonzero stored int becomes true; only 0 becomes false.
                if(parcel.readInt() != 0)
                    flag = true;
                else
                    flag = false;
                break;

            case 3: // '\003'
                s1 = SafeParcelReader.createString(parcel, j);
                break;

            case 4: // '\004'
                s = SafeParcelReader.createString(parcel, j);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        // Field 3 (s1) is passed before field 4 (s), so the constructor gets the strings in id
        // order even though the local names run the other way.
        return new DataLayerCallbackInfo(flag, s1, s);
    }
}
