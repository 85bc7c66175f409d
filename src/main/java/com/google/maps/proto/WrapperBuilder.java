/*
 * Builder for Wrapper, returned by Wrapper.a(5, …), which passes Wrapper.DEFAULT_INSTANCE to its
 * bl superclass.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WrapperBuilder
extends bl<Wrapper, WrapperBuilder>
implements dh {
    WrapperBuilder() {
        super(Wrapper.DEFAULT_INSTANCE);
    }
}
