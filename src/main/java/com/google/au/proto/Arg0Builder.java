/*
 * Builder passing Arg0.DEFAULT_INSTANCE to bl; Arg0.a creates it for request 5.
 */
package com.google.au.proto;

public final class Arg0Builder extends com.google.ag.bl<Arg0, Arg0Builder> implements com.google.ag.dh {
    Arg0Builder() {
        super(Arg0.DEFAULT_INSTANCE);
    }
}
