package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class IntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new IntentRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        int intField1 = 0;
        boolean flagField8 = false;
        ClientAppContext clientAppContext = null;
        String stringField7 = null;
        String stringField6 = null;
        int intField5 = 0;
        PendingIntent pendingIntent = null;
        IBinder binderField2 = null;
        IBinder binderField3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    de.a(parcel, header, 4);
                    intField1 = parcel.readInt();
                    break;
                case '\u0002':
                    binderField2 = de.f(parcel, header);
                    break;
                case '\u0003':
                    binderField3 = de.f(parcel, header);
                    break;
                case '\u0004':
                    pendingIntent = de.a(parcel, header, PendingIntent.CREATOR);
                    break;
                case '\u0005':
                    de.a(parcel, header, 4);
                    intField5 = parcel.readInt();
                    break;
                case '\u0006':
                    stringField6 = de.e(parcel, header);
                    break;
                case '\u0007':
                    stringField7 = de.e(parcel, header);
                    break;
                case '\b':
                    de.a(parcel, header, 4);
                    flagField8 = parcel.readInt() != 0;
                    break;
                case '\t':
                    clientAppContext = de.a(parcel, header, ClientAppContext.CREATOR);
                    break;
                default:
                    de.a(parcel, header);
                    break;
            }
        }
        de.n(parcel, end);
        return new IntentRequest(intField1, binderField2, binderField3, pendingIntent, intField5, stringField6,
                stringField7, flagField8, clientAppContext);
    }
}
