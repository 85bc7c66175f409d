/*
 * Holds one AvatarReference and writes it to a parcel in the tagged layout that PhotoCreator reads
 * back: a length-prefixed body with the reference stored under field id 3. Equality and hashing
 * both look only at that reference.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.AbstractSafeParcelable;
import com.google.android.gms.internal.SafeParcelWriter;
import com.google.android.gms.people.model.AvatarReference;

import java.util.Arrays;

public class Photo extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<Photo> CREATOR = new PhotoCreator();
    private AvatarReference avatarReference;

    public Photo()
    {
    }

    public Photo(AvatarReference avatarreference)
    {
        avatarReference = avatarreference;
    }

    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if(obj instanceof Photo)
        {
            if(this != obj)
            {
                obj = (Photo)obj;
                if(avatarReference.equals(((Photo) (obj)).avatarReference) ? flag : false)
                    return flag;
                else
                    return false;
            } else
            {
                return flag;
            }
        } else
        {
            return false;
        }
    }

    public final int hashCode()
    {
        // Hashing a one-element array ties the hash to avatarReference alone, the same field that
        // equals compares.
        return Arrays.hashCode(new Object[] {
            avatarReference
        });
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        // Object header with a placeholder length, patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int j = parcel.dataPosition();
        SafeParcelWriter.a(parcel, 3, avatarReference, i);
        int k = parcel.dataPosition();
        parcel.setDataPosition(j - 4);
        // Writes the body length into the placeholder. With the header at position 0 and a 40-byte
        // body, j = 8 and k = 48, so 40 is stored at position 4 before the position returns to k
        // and later writes append.
        parcel.writeInt(k - j);
        parcel.setDataPosition(k);
    }
}
