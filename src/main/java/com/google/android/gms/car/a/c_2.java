/*
 * Defers a performPrivateCommand call: the command name and extras captured by the constructor are
 * forwarded unchanged to the r's field a when call() runs, and its result is returned.
 */
package com.google.android.gms.car.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

final class c_2 implements Callable {
    private final r c;
    private final String a;
    private final Bundle b;

    @Override
    public final Object call() {
        return this.c.a.performPrivateCommand(this.a, this.b);
    }

    c_2(r connection, String command, Bundle extras) {
        this.c = connection;
        this.a = command;
        this.b = extras;
    }
}
