/*
 * Receives binder transactions for the audience-view descriptor and turns each into a call on the
 * abstract AudienceViewInterface methods that a subclass implements. onTransact first lets
 * dispatchTransaction handle shared codes. It then decodes the arguments for codes 2 to 9 from the
 * request parcel, invokes the matching method, and writes a no-exception marker plus any result
 * into the reply. Nullable parcelables travel as an int flag followed by the object.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.people.data.Audience;
import com.google.android.gms.wrapper.ObjectWrapper;
import com.google.android.gms.wrapper.ObjectWrapperStub;

public abstract class AudienceViewStub extends BinderStubBase implements AudienceViewInterface {
    public AudienceViewStub() {
        // Registering this object under the descriptor lets a same-process queryLocalInterface
        // return it directly instead of a proxy.
        attachInterface(this, "com.google.android.gms.common.audience.dynamite.IAudienceView");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2)
            throws RemoteException {
        // These defaults stay null or false when the sender marks an argument absent or writes a
        // zero boolean.
        AudienceViewCallbacks audienceViewCallbacks = null;
        Audience audience = null;
        Bundle bundle = null;
        boolean z = false;
        // Codes handled by the base class take priority; when it reports one handled, none of the
        // cases below run.
        if (dispatchTransaction(i, parcel, parcel2, i2)) {
            return true;
        }
        switch (i) {
            // Code 2 reads three strong binders in this order: two wrapped objects, then the
            // callbacks binder, which may be null.
            case 2:
                ObjectWrapper firstWrapper = ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ObjectWrapper secondWrapper = ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.common.audience.dynamite.IAudienceViewCallbacks");
                    // A callbacks object living in this process is used as is; a remote one is
                    // wrapped in a proxy that forwards calls over the binder.
                    if (queryLocalInterface instanceof AudienceViewCallbacks) {
                        audienceViewCallbacks = (AudienceViewCallbacks) queryLocalInterface;
                    } else {
                        audienceViewCallbacks = new AudienceViewCallbacksProxy(readStrongBinder);
                    }
                }
                initialize(firstWrapper, secondWrapper, audienceViewCallbacks);
                parcel2.writeNoException();
                return true;
            case 3:
                setViewMode(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 4:
                // Booleans arrive as ints, and any non-zero value means true, so both 1 and -1
                // enable.
                if (parcel.readInt() != 0) {
                    z = true;
                }
                setEnabled(z);
                parcel2.writeNoException();
                return true;
            case 5:
                // A zero flag means no Audience was written, and setAudience then receives null.
                if (parcel.readInt() != 0) {
                    audience = Audience.CREATOR.createFromParcel(parcel);
                }
                setAudience(audience);
                parcel2.writeNoException();
                return true;
            case 6:
                // The reply carries the no-exception marker first, then a 1 flag and the bundle,
                // or a 0 flag when the state is null; readers must check the flag before
                // unparcelling.
                Parcelable viewState = getViewState();
                parcel2.writeNoException();
                if (viewState != null) {
                    parcel2.writeInt(1);
                    // The 1 passed to writeToParcel is the return-value write flag.
                    viewState.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            case 7:
                if (parcel.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                }
                setViewOptions(bundle);
                parcel2.writeNoException();
                return true;
            case 8:
                ObjectWrapper viewHandle = getViewHandle();
                parcel2.writeNoException();
                // A null handle is sent as a null binder, so the caller receives null rather than
                // a live object.
                if (viewHandle != null) {
                    parcel2.writeStrongBinder(viewHandle.asBinder());
                } else {
                    parcel2.writeStrongBinder(null);
                }
                return true;
            case 9:
                if (parcel.readInt() != 0) {
                    z = true;
                }
                setVisible(z);
                parcel2.writeNoException();
                return true;
            // Unknown codes return false so the binder framework reports them as unhandled.
            default:
                return false;
        }
    }
}
