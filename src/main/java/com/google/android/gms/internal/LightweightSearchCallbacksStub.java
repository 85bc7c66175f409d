/*
 * Decodes binder calls for the lightweight app-data-search callbacks descriptor and dispatches
 * them to AppDataSearchCallback methods. Only code 1 passes its decoded Status on; codes 2 to 4
 * read their arguments to consume the parcel and then call methods that take no arguments. No
 * reply or exception marker is written for any code.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.appdatasearch.GetRecentContextCall;
import com.google.android.gms.common.api.Status;

public abstract class LightweightSearchCallbacksStub extends BinderStubBase implements AppDataSearchCallback {
    public LightweightSearchCallbacksStub() {
        attachInterface(this, "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2)
            throws RemoteException {
        Status status = null;
        if (dispatchTransaction(i, parcel, parcel2, i2)) {
            return true;
        }
        switch (i) {
            case 1:
                // Each parcelable argument is preceded by an int flag; zero means absent, so
                // status stays null.
                if (parcel.readInt() != 0) {
                    status = Status.CREATOR.createFromParcel(parcel);
                }
                onStatus(status);
                break;
            case 2:
                if (parcel.readInt() != 0) {
                    Status.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() != 0) {
                    ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
                }
                onFileDescriptorResult();
                break;
            case 3:
                if (parcel.readInt() != 0) {
                    Status.CREATOR.createFromParcel(parcel);
                }
                // The int result is read and dropped, because onIntResult takes no value.
                parcel.readInt();
                onIntResult();
                break;
            case 4:
                if (parcel.readInt() != 0) {
                    GetRecentContextCall.Response.CREATOR.createFromParcel(parcel);
                }
                onRecentContextResult();
                break;
            // Unknown codes return false so the binder framework treats them as unhandled.
            default:
                return false;
        }
        return true;
    }
}
