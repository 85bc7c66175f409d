/*
 * Binder stub that receives callbacks from the help service and maps transaction codes 1 to 19
 * onto its abstract methods. Arguments are read off the parcel in order, but only code 1 passes
 * one on, a GoogleHelp; other parcelables, ints and byte arrays are read and discarded. Codes that
 * the base class handles never reach the switch, and unknown codes return false.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.InProductHelp;
import com.google.android.gms.internal.qi;

public abstract class i_2 extends qi implements h_2 {
    public i_2() {
        // Registering under the descriptor lets queryLocalInterface in the same process return
        // this object directly.
        attachInterface(this, "com.google.android.gms.googlehelp.internal.common.IGoogleHelpCallbacks");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (a(code, data, reply, flags)) {
            return true;
        }
        switch (code) {
            case 1:
                // A nonzero leading int means a GoogleHelp follows; 0 passes null.
                a(data.readInt() != 0 ? (GoogleHelp) GoogleHelp.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 2:
                if (data.readInt() != 0) {
                    // The TogglingData is parsed and dropped; b() runs either way.
                    TogglingData.CREATOR.createFromParcel(data);
                    b();
                } else {
                    b();
                }
                reply.writeNoException();
                return true;
            case 3:
                c();
                reply.writeNoException();
                return true;
            case 4:
                d();
                reply.writeNoException();
                return true;
            case 5:
                e();
                reply.writeNoException();
                return true;
            case 6:
                f();
                reply.writeNoException();
                return true;
            case 7:
                // Codes 7 and 8 return without writing an exception status to reply, unlike the
                // other handled codes.
                a();
                return true;
            case 8:
                g();
                return true;
            case 9:
                data.readInt();
                h();
                reply.writeNoException();
                return true;
            case 10:
                i();
                reply.writeNoException();
                return true;
            case 11:
                j();
                reply.writeNoException();
                return true;
            case 12:
                k();
                reply.writeNoException();
                return true;
            case 13:
                // The byte array is read only to consume it, and l() gets no arguments; codes 15
                // and 18 do the same.
                data.createByteArray();
                l();
                reply.writeNoException();
                return true;
            case 14:
                m();
                reply.writeNoException();
                return true;
            case 15:
                data.createByteArray();
                n();
                reply.writeNoException();
                return true;
            case 16:
                o();
                reply.writeNoException();
                return true;
            case 17:
                if (data.readInt() != 0) {
                    // The InProductHelp is parsed and dropped, as with code 2.
                    InProductHelp.CREATOR.createFromParcel(data);
                    p();
                } else {
                    p();
                }
                reply.writeNoException();
                return true;
            case 18:
                data.createByteArray();
                q();
                reply.writeNoException();
                return true;
            case 19:
                r();
                reply.writeNoException();
                return true;
            // Returning false reports the code as unhandled to the binder framework.
            default:
                return false;
        }
    }
}
