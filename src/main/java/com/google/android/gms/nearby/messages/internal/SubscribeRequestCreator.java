package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.Strategy;

public final class SubscribeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SubscribeRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        int intField1 = 0;
        IBinder binderField2 = null;
        Strategy strategy = null;
        IBinder binderField4 = null;
        MessageFilter filter = null;
        PendingIntent pendingIntent = null;
        int intField7 = 0;
        String stringField8 = null;
        String stringField9 = null;
        byte[] bytesField10 = null;
        boolean flagField11 = false;
        IBinder binderField12 = null;
        boolean flagField13 = false;
        ClientAppContext clientAppContext = null;
        boolean flagField15 = false;
        int intField16 = 0;
        int intField17 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0001':
                    de.a(parcel, header, 4);
                    intField1 = parcel.readInt();
                    break;
                case '\u0002':
                    binderField2 = de.f(parcel, header);
                    break;
                case '\u0003':
                    strategy = de.a(parcel, header, Strategy.CREATOR);
                    break;
                case '\u0004':
                    binderField4 = de.f(parcel, header);
                    break;
                case '\u0005':
                    filter = de.a(parcel, header, MessageFilter.CREATOR);
                    break;
                case '\u0006':
                    pendingIntent = de.a(parcel, header, PendingIntent.CREATOR);
                    break;
                case '\u0007':
                    de.a(parcel, header, 4);
                    intField7 = parcel.readInt();
                    break;
                case '\b':
                    stringField8 = de.e(parcel, header);
                    break;
                case '\t':
                    stringField9 = de.e(parcel, header);
                    break;
                case '\n':
                    bytesField10 = de.h(parcel, header);
                    break;
                case '\u000b':
                    de.a(parcel, header, 4);
                    flagField11 = parcel.readInt() != 0;
                    break;
                case '\f':
                    binderField12 = de.f(parcel, header);
                    break;
                case '\r':
                    de.a(parcel, header, 4);
                    flagField13 = parcel.readInt() != 0;
                    break;
                case '\u000e':
                    clientAppContext = de.a(parcel, header, ClientAppContext.CREATOR);
                    break;
                case '\u000f':
                    de.a(parcel, header, 4);
                    flagField15 = parcel.readInt() != 0;
                    break;
                case '\u0010':
                    de.a(parcel, header, 4);
                    intField16 = parcel.readInt();
                    break;
                case '\u0011':
                    de.a(parcel, header, 4);
                    intField17 = parcel.readInt();
                    break;
                default:
                    de.a(parcel, header);
                    break;
            }
        }
        de.n(parcel, end);
        return new SubscribeRequest(intField1, binderField2, strategy, binderField4, filter, pendingIntent, intField7,
                stringField8, stringField9, bytesField10, flagField11, binderField12, flagField13, clientAppContext,
                flagField15, intField16, intField17);
    }
}
