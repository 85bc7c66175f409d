/*
 * Builder bound to NamedRef.DEFAULT_INSTANCE; its constructor is package-private, so NamedRef.a(5,
 * ...) makes it.
 */
package com.google.maps.entity;

public final class NamedRefBuilder extends com.google.ag.bl<NamedRef, NamedRefBuilder>
        implements com.google.ag.dh {


    NamedRefBuilder() {
        super(NamedRef.DEFAULT_INSTANCE);
    }
}
