/*
 * Result that carries either a token string paired with Status.a, or a given Status with no
 * string. Both constructors reject null with a NullPointerException.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

public final class ProxyResponse implements com.google.android.gms.auth.api.proxy.b_2 {
    private final Status a;
    private String b;

    public ProxyResponse(String token) {
        if (token == null) {
            throw new NullPointerException("null reference");
        }
        this.b = token;
        // A token response always reports Status.a as its status.
        this.a = Status.a;
    }

    public ProxyResponse(Status status) {
        if (status == null) {
            throw new NullPointerException("null reference");
        }
        // b stays null on this path, so b() returns null for a status-only response.
        this.a = status;
    }

    @Override
    public final Status a() {
        return this.a;
    }

    @Override
    public final String b() {
        return this.b;
    }
}
