/*
 * Wraps a remote IBinder as an n, handing the binder and the ICarEditableListener interface
 * descriptor to its superclass.
 */
package com.google.android.gms.car.a;

import android.os.IBinder;

import com.google.android.gms.internal.qh;

public final class o extends qh implements n {
    o(IBinder delegate) {
        super(delegate, "com.google.android.gms.car.input.ICarEditableListener");
    }
}
