/*
 * Declares the operations of the IProxyInputConnection binder interface. q unpacks each numbered
 * transaction and calls the matching method here, so each parameter list gives the order in which
 * values are read from the parcel.
 */
package com.google.android.gms.car.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;

public interface p extends IInterface {
    boolean b();

    void d() throws RemoteException;

    boolean e(int value);

    boolean a(CharSequence text, int value);

    boolean c(int first, int second);

    boolean c();

    boolean a();

    int b(int value);

    CharSequence a(int value);

    CharSequence a(int first, int second);

    CharSequence b(int first, int second);

    boolean d(int value);

    boolean c(int value);

    boolean a(String command, Bundle extras);

    boolean a(boolean enabled);

    boolean a(KeyEvent event);

    boolean d(int first, int second);

    boolean b(CharSequence text, int value);

    /**
     * Transaction 19 passes null here when the caller sent no binder.
     */
    void a(n listener);

    boolean e(int first, int second);
}
