/*
 * Rebuilds a Photo from a parcel by decoding field 3 as an AvatarReference through
 * AvatarReference.CREATOR; the id 3 matches the one Photo.writeToParcel passes when writing.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;
import com.google.android.gms.people.model.AvatarReference;

public final class PhotoCreator
    implements Parcelable.Creator
{

    public PhotoCreator()
    {
    }

    public final Object[] newArray(int i)
    {
        return new Photo[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 3 is absent, which gives a Photo with no reference.
        AvatarReference avatarreference = null;
        while(parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            switch((char)j)
            {
            // Ids 1 and 2 have no case here and are skipped like any other unknown id.
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 3: // '\003'
                avatarreference = (AvatarReference)SafeParcelReader.createParcelable(parcel, j, AvatarReference.CREATOR);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        return new Photo(avatarreference);
    }
}
