/*
 * Rebuilds a MatchInfo from a parcel: field 2 holds a list of MatchToken objects decoded through
 * MatchToken.CREATOR, and field 3 holds a string.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

import java.util.ArrayList;

public final class MatchInfoCreator
    implements Parcelable.Creator
{

    public MatchInfoCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new MatchInfo[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null when their fields are absent, and a repeated field id replaces the
        // earlier value.
        ArrayList arraylist = null;
        String s = null;
        while(parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            switch((char)j)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 2: // '\002'
                arraylist = SafeParcelReader.createTypedList(parcel, j, MatchToken.CREATOR);
                break;

            case 3: // '\003'
                s = SafeParcelReader.createString(parcel, j);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        // The token list comes first in the constructor, matching its lower field id.
        return new MatchInfo(arraylist, s);
    }
}
