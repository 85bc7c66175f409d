/*
 * Rebuilds an Autocompletion from a parcel by decoding field 2 as a nested Person through
 * Person.CREATOR; every other field id is skipped.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

public final class AutocompletionCreator
    implements Parcelable.Creator
{

    public AutocompletionCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new Autocompletion[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent, so the Autocompletion is then built with a null
        // person.
        Person person = null;
        while(parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            switch((char)j)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 2: // '\002'
                person = (Person)SafeParcelReader.createParcelable(parcel, j, Person.CREATOR);
                break;
            }
        }

        // Runs once the loop has consumed fields up to the bound i taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new Autocompletion(person);
    }
}
