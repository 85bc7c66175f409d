/*
 * Rebuilds a LookupResult from a parcel, pairing a string at field 2 with a list of Person objects
 * at field 3 built through Person.CREATOR.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

import java.util.ArrayList;

public final class LookupResultCreator
    implements Parcelable.Creator
{

    public LookupResultCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new LookupResult[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        // Stays null, not an empty list, when field 3 never appears in the parcel.
        ArrayList arraylist = null;
        while(parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            switch((char)j)
            {
            // Ids other than 2 and 3 go to skipUnknownField with their full header j; nothing from
            // them reaches the result.
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 2: // '\002'
                s = SafeParcelReader.createString(parcel, j);
                break;

            case 3: // '\003'
                arraylist = SafeParcelReader.createTypedList(parcel, j, Person.CREATOR);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        return new LookupResult(s, arraylist);
    }
}
