/*
 * Carries one boolean and writes it as field 2 inside a length-prefixed body that
 * SpamSettingsResultCreator reads back.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.AbstractSafeParcelable;

public class SpamSettingsResult extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<SpamSettingsResult> CREATOR = new SpamSettingsResultCreator();
    private boolean enabled;

    public SpamSettingsResult()
    {
    }

    public SpamSettingsResult(boolean flag)
    {
        enabled = flag;
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        // Object header with a placeholder length, patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int j = parcel.dataPosition();
        // The boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
        int value = enabled ? 1 : 0;
        // Field 2 with a 4-byte payload
        parcel.writeInt(262146);
        parcel.writeInt(value);
        int k = parcel.dataPosition();
        parcel.setDataPosition(j - 4);
        // The body is always the two ints just written, so the stored length is 8.
        parcel.writeInt(k - j);
        parcel.setDataPosition(k);
    }
}
