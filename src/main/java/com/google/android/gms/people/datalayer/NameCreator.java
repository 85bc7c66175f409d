/*
 * Rebuilds a Name from a parcel: fields 2, 3, 4 and 6 are strings, and field 5 is a MatchInfo
 * decoded with MatchInfo.CREATOR, which in turn reads a list of MatchToken objects.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

public final class NameCreator
    implements Parcelable.Creator
{

    public NameCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new Name[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        // The locals are numbered against field order: s3 holds field 2, s2 field 3, s1 field 4
        // and s field 6.
        MatchInfo matchinfo = null;
        String s = null;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String s1 = null;
        String s2 = null;
        String s3 = null;
        while(parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            switch((char)j)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 2: // '\002'
                s3 = SafeParcelReader.createString(parcel, j);
                break;

            case 3: // '\003'
                s2 = SafeParcelReader.createString(parcel, j);
                break;

            case 4: // '\004'
                s1 = SafeParcelReader.createString(parcel, j);
                break;

            case 5: // '\005'
                matchinfo = (MatchInfo)SafeParcelReader.createParcelable(parcel, j, MatchInfo.CREATOR);
                break;

            case 6: // '\006'
                s = SafeParcelReader.createString(parcel, j);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        // Arguments run in field id order 2, 3, 4, 5, 6, and any field absent from the parcel
        // arrives as null.
        return new Name(s3, s2, s1, matchinfo, s);
    }
}
