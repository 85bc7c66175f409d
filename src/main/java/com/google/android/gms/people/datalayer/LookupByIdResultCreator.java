/*
 * Rebuilds a LookupByIdResult from a parcel: field 2 is an int and field 3 is a list of Person
 * objects, each decoded with Person.CREATOR.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

import java.util.ArrayList;

public final class LookupByIdResultCreator
    implements Parcelable.Creator
{

    public LookupByIdResultCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new LookupByIdResult[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        // Both start unset, so an absent field gives the result a null list or a 0 int, and a
        // repeated field keeps only its last value.
        ArrayList arraylist = null;
        int k = 0;
        int i = SafeParcelReader.validateObjectHeader(parcel);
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
                k = parcel.readInt();
                break;

            case 3: // '\003'
                arraylist = SafeParcelReader.createTypedList(parcel, j, Person.CREATOR);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        return new LookupByIdResult(k, arraylist);
    }
}
