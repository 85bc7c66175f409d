/*
 * Builder returned by Window2 for selector 5, seeded with Window2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class WindowBuilder extends com.google.ag.bl<Window2, WindowBuilder> implements com.google.ag.dh {
    WindowBuilder() {
        super(Window2.DEFAULT_INSTANCE);
    }
}
