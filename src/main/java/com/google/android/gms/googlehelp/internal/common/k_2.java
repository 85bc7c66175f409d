/*
 * Client proxy for the help service. Each method writes the interface token and then its arguments
 * in parameter order, with each nullable parcelable preceded by 1 or 0 for present or absent. It
 * then writes the callbacks binder and sends a transaction. The receiver reads by position, so
 * this order and the codes 2, 8, 9 and 10 must match its side.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.internal.qh;

public final class k_2 extends qh implements j_2 {
    k_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.googlehelp.internal.common.IGoogleHelpService");
    }

    @Override
    public final void a(GoogleHelp help, Bitmap bitmap, h_2 callbacks) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(b);
        if (help == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            help.writeToParcel(obtain, 0);
        }
        if (bitmap != null) {
            obtain.writeInt(1);
            bitmap.writeToParcel(obtain, 0);
        } else {
            obtain.writeInt(0);
        }
        if (callbacks != null) {
            obtain.writeStrongBinder(callbacks.asBinder());
        } else {
            obtain.writeStrongBinder(null);
        }
        b(2, obtain);
    }

    @Override
    public final void a(Bundle extras, long startTimeNanos, GoogleHelp help, h_2 callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(b);
        if (extras == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            extras.writeToParcel(obtain, 0);
        }
        // The start time is a raw long with no presence flag, so 0 is sent as a value.
        obtain.writeLong(startTimeNanos);
        if (help != null) {
            obtain.writeInt(1);
            help.writeToParcel(obtain, 0);
        } else {
            obtain.writeInt(0);
        }
        // callbacks must not be null, since asBinder() is called on it directly.
        obtain.writeStrongBinder(callbacks.asBinder());
        try {
            // Flag 1 is FLAG_ONEWAY: transact returns without waiting, and no reply parcel is
            // passed.
            a.transact(8, obtain, null, 1);
        } finally {
            // Recycling in finally returns the parcel even when transact throws.
            obtain.recycle();
        }
    }

    @Override
    public final void b(Bundle extras, long startTimeNanos, GoogleHelp help, h_2 callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(b);
        if (extras == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            extras.writeToParcel(obtain, 0);
        }
        obtain.writeLong(startTimeNanos);
        if (help != null) {
            obtain.writeInt(1);
            help.writeToParcel(obtain, 0);
        } else {
            obtain.writeInt(0);
        }
        obtain.writeStrongBinder(callbacks.asBinder());
        try {
            // Same layout as the four-argument a above; only code 9 differs.
            a.transact(9, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void a(FeedbackOptions feedbackOptions, Bundle extras, long startTimeNanos, GoogleHelp help, h_2 callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(b);
        // Feedback options come first, then extras, start time, help and callbacks, sent as code
        // 10.
        if (feedbackOptions == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            feedbackOptions.writeToParcel(obtain, 0);
        }
        if (extras != null) {
            obtain.writeInt(1);
            extras.writeToParcel(obtain, 0);
        } else {
            obtain.writeInt(0);
        }
        obtain.writeLong(startTimeNanos);
        if (help != null) {
            obtain.writeInt(1);
            help.writeToParcel(obtain, 0);
        } else {
            obtain.writeInt(0);
        }
        obtain.writeStrongBinder(callbacks.asBinder());
        try {
            a.transact(10, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
