/*
 * Defers a call to ar's private helper with the intent captured at construction time.
 */
package com.google.android.gms.internal;

import android.content.Intent;

final class bi implements Runnable {
    bi(ar controller, Intent intent) {
        this.a = controller;
        this.b = intent;
    }

    @Override
    public final void run() {
        ar.access$2000(a, b);
    }

    private final ar a;
    private final Intent b;
}
