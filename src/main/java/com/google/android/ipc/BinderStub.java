package com.google.android.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel request, Parcel response, int flags) {
        try {
            // Codes in the user range must carry this interface's token; higher codes go to Binder first.
            if (code <= 16777215) {
                request.enforceInterface(this.getInterfaceDescriptor());
            } else if (super.onTransact(code, request, response, flags)) {
                return true;
            }
            return onCustomTransact(code, request, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean onCustomTransact(int code, Parcel request, Parcel response) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
