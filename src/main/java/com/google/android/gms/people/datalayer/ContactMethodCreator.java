/*
 * Rebuilds a ContactMethod from a parcel by reading nine tagged fields: ints at ids 2 and 6,
 * strings at ids 3, 7 and 10, booleans at ids 8 and 9, and nested MatchInfo and
 * AutocompleteMetadata objects at ids 4 and 5, each built through its own CREATOR. Fields missing
 * from the parcel keep the defaults set before the loop.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

public final class ContactMethodCreator
    implements Parcelable.Creator
{

    public ContactMethodCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new ContactMethod[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        String s = null;
        String s1 = null;
        MatchInfo matchinfo = null;
        AutocompleteMetadata autocompletemetadata = null;
        int k = 0;
        String s2 = null;
        boolean flag = false;
        boolean flag1 = false;
        while(parcel.dataPosition() < i)
        {
            int l = parcel.readInt();
            switch((char)l)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, l);
                break;

            case 2: // '\002'
                SafeParcelReader.a(parcel, l, 4);
                j = parcel.readInt();
                break;

            case 3: // '\003'
                s = SafeParcelReader.createString(parcel, l);
                break;

            case 4: // '\004'
                matchinfo = (MatchInfo)SafeParcelReader.createParcelable(parcel, l, MatchInfo.CREATOR);
                break;

            case 5: // '\005'
                autocompletemetadata = (AutocompleteMetadata)SafeParcelReader.createParcelable(parcel, l, AutocompleteMetadata.CREATOR);
                break;

            case 6: // '\006'
                SafeParcelReader.a(parcel, l, 4);
                k = parcel.readInt();
                break;

            case 7: // '\007'
                s2 = SafeParcelReader.createString(parcel, l);
                break;

            case 8: // '\b'
                SafeParcelReader.a(parcel, l, 4);
                // Any nonzero int counts as true; only 0 gives false.
                flag = parcel.readInt() != 0;
                break;

            case 9: // '\t'
                SafeParcelReader.a(parcel, l, 4);
                flag1 = parcel.readInt() != 0;
                break;

            // Field 10 has the highest id, but its string s1 is the third constructor argument,
            // between the id 3 string and the id 4 MatchInfo.
            case 10: // '\n'
                s1 = SafeParcelReader.createString(parcel, l);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        // Arguments are ordered by field id 2, 3, 10, 4, 5, 6, 7, 8, 9, not by plain id order.
        return new ContactMethod(j, s, s1, matchinfo, autocompletemetadata, k, s2, flag, flag1);
    }
}
