/*
 * Server-side binder stub for IProxyInputConnection. It leaves the p methods abstract and
 * implements onTransact, which reads a code's arguments from the parcel in a fixed order, calls
 * the matching p method and writes the result to the reply. Replies start with writeNoException
 * and then carry an int for boolean and int results, or a presence flag followed by the text for
 * CharSequence results. Callers must encode each code's arguments in exactly the order they are
 * read here.
 */
package com.google.android.gms.car.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.android.gms.internal.qi;

public abstract class q extends qi implements p {
    public q() {
        // Registers this object under the descriptor, so queryLocalInterface on this binder
        // returns it directly to callers in the same process.
        attachInterface(this, "com.google.android.gms.car.input.IProxyInputConnection");
    }

    // Dispatches incoming transaction codes to the matching interface methods.
    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean success = true;
        int result;
        // When the inherited a(...) returns true, the transaction counts as handled and none of
        // the codes below are examined.
        if (a(code, parcel, reply, flags)) return true;
        switch (code) {
            case 1: {
                // Java evaluates arguments left to right, so the first int read becomes the first
                // parameter; swapping the reads would swap the values.
                CharSequence text = this.a(parcel.readInt(), parcel.readInt());
                reply.writeNoException();
                // Flag 1 tells the reader that a parcelled CharSequence follows, and flag 0 stands
                // for a null result with nothing after it.
                if (text != null) { reply.writeInt(1); TextUtils.writeToParcel(text, reply, 1); }
                else { reply.writeInt(0); }
                break;
            }
            case 2: {
                CharSequence text = this.b(parcel.readInt(), parcel.readInt());
                reply.writeNoException();
                if (text == null) { reply.writeInt(0); }
                else { reply.writeInt(1); TextUtils.writeToParcel(text, reply, 1); }
                break;
            }
            case 3: {
                CharSequence text = this.a(parcel.readInt());
                reply.writeNoException();
                if (text == null) { reply.writeInt(0); }
                else { reply.writeInt(1); TextUtils.writeToParcel(text, reply, 1); }
                break;
            }
            case 4: {
                int value = this.b(parcel.readInt());
                reply.writeNoException(); reply.writeInt(value); break;
            }
            case 5: {
                // Booleans travel as ints: true is written as 1 and false as 0.
                result = this.c(parcel.readInt(), parcel.readInt()) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 6: {
                // The leading int says whether a CharSequence follows. It is read before the
                // trailing int, so a sender must write the flag, then the text, then the int.
                CharSequence text = parcel.readInt() != 0 ? (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) : null;
                result = this.a(text, parcel.readInt()) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 7: {
                result = this.d(parcel.readInt(), parcel.readInt()) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 8: {
                result = this.a() ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 9: {
                CharSequence text = parcel.readInt() != 0 ? (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) : null;
                result = this.b(text, parcel.readInt()) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 10: {
                result = this.e(parcel.readInt(), parcel.readInt()) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 11: {
                result = this.c(parcel.readInt()) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 12: {
                result = this.d(parcel.readInt()) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 13: {
                result = this.b() ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 14: {
                result = this.c() ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 15: {
                // A zero flag means no KeyEvent was sent, and the method receives null.
                KeyEvent event = parcel.readInt() != 0 ? (KeyEvent)KeyEvent.CREATOR.createFromParcel(parcel) : null;
                result = this.a(event) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 16: {
                result = this.e(parcel.readInt()) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 17: {
                // Any nonzero int decodes as true; for example, 1 and 2 both pass true.
                result = this.a(parcel.readInt() != 0) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 18: {
                String privateCommand = parcel.readString();
                // The string comes first, then a presence flag and, if that flag is nonzero, a
                // Bundle; otherwise null is passed.
                Bundle bundle = parcel.readInt() != 0 ? (Bundle)Bundle.CREATOR.createFromParcel(parcel) : null;
                result = this.a(privateCommand, bundle) ? 1 : 0;
                reply.writeNoException(); reply.writeInt(result); break;
            }
            case 19: {
                IBinder binder = parcel.readStrongBinder();
                n listener;
                if (binder == null) {
                    listener = null;
                } else {
                    // A binder from the same process yields its local object, which is used
                    // directly when it implements n; otherwise the binder is wrapped in an o
                    // proxy.
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.car.input.ICarEditableListener");
                    if (iface instanceof n) {
                        listener = (n)iface;
                    } else {
                        listener = new o(binder);
                    }
                }
                this.a(listener);
                reply.writeNoException(); break;
            }
            case 20: {
                // The int is read and discarded. Unlike the other codes, nothing is written to the
                // reply, not even writeNoException, and a RemoteException from d() propagates out
                // of onTransact.
                parcel.readInt();
                this.d();
                break;
            }
            // An unknown code returns false, so the caller sees the transaction as not handled.
            default: success = false; break;
        }
        return success;
    }
}
