package com.google.android.libraries.social.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ag.b.j_2;

/** A send request config message carried through a Parcel (a fragment's arguments). */
public final class ConfigParcelable extends NanoParcelable {
    public static final Parcelable.Creator<ConfigParcelable> CREATOR =
            new Parcelable.Creator<ConfigParcelable>() {
                @Override
                public ConfigParcelable createFromParcel(Parcel parcel) {
                    return new ConfigParcelable(parcel);
                }

                @Override
                public ConfigParcelable[] newArray(int size) {
                    return new ConfigParcelable[size];
                }
            };

    public ConfigParcelable(j_2 message) {
        super(message);
    }

    private ConfigParcelable(Parcel parcel) {
        super(parcel);
    }

    /** Merges the parcelled message into message and returns it. */
    public <T extends j_2> T fill(T message) {
        return readInto(message);
    }
}
