/*
 * Turns a string result into a ProxyResponse passed to owner.a. A null string instead passes the
 * result of ae.d applied to a new Status with code 3006.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

final class StringResultCallback extends w {
    private final ae owner;

    StringResultCallback(ae owner1) {
        this.owner = owner1;
    }

    @Override
    public final void a(String s) {
        if (s == null) {
            this.owner.a(ae.d(new Status(3006)));
        } else {
            this.owner.a(new ProxyResponse(s));
        }
    }
}
