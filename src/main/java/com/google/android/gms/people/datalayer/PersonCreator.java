/*
 * Rebuilds a Person from a parcel and sits at the top of the nested decoding. Its Name, Photo and
 * ContactMethod lists are built element by element through those classes' CREATORs, which in turn
 * pull in MatchInfo, MatchToken, AvatarReference and AutocompleteMetadata. The plain fields are
 * strings, booleans, an int and an AutocompleteMetadata. Field ids 1, 2 and 4 have no case and are
 * skipped like any unknown id.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

import java.util.ArrayList;

public final class PersonCreator
    implements Parcelable.Creator
{

    public PersonCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new Person[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // There are three lists: arraylist2 holds the Names (field 3), arraylist1 the Photos
        // (field 5) and arraylist the ContactMethods (field 6).
        ArrayList arraylist2 = null;
        ArrayList arraylist1 = null;
        ArrayList arraylist = null;
        String s = null;
        AutocompleteMetadata autocompletemetadata = null;
        boolean flag = false;
        boolean flag1 = false;
        String s3 = null;
        String s1 = null;
        String s2 = null;
        int k = 0;
        while(parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            switch((char)j)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 3: // '\003'
                arraylist2 = SafeParcelReader.createTypedList(parcel, j, Name.CREATOR);
                break;

            case 5: // '\005'
                arraylist1 = SafeParcelReader.createTypedList(parcel, j, Photo.CREATOR);
                break;

            case 6: // '\006'
                arraylist = SafeParcelReader.createTypedList(parcel, j, ContactMethod.CREATOR);
                break;

            case 7: // '\007'
                s = SafeParcelReader.createString(parcel, j);
                break;

            case 8: // '\b'
                autocompletemetadata = (AutocompleteMetadata)SafeParcelReader.createParcelable(parcel, j, AutocompleteMetadata.CREATOR);
                break;

            case 9: // '\t'
                SafeParcelReader.a(parcel, j, 4);
                // As with field 10, any nonzero int reads as true.
                flag = parcel.readInt() != 0;
                break;

            case 10: // '\n'
                SafeParcelReader.a(parcel, j, 4);
                flag1 = parcel.readInt() != 0;
                break;

            case 11: // '\013'
                s3 = SafeParcelReader.createString(parcel, j);
                break;

            case 12: // '\f'
                s1 = SafeParcelReader.createString(parcel, j);
                break;

            case 13: // '\r'
                s2 = SafeParcelReader.createString(parcel, j);
                break;

            case 14: // '\016'
                SafeParcelReader.a(parcel, j, 4);
                k = parcel.readInt();
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        // The 11 arguments follow field id order 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14. A missing
        // list or string arrives as null, a missing boolean as false and a missing int as 0.
        return new Person(arraylist2, arraylist1, arraylist, s, autocompletemetadata, flag, flag1, s3, s1, s2, k);
    }
}
