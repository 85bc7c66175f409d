/*
 * Builder for Reference3, starting from Reference3's default instance via a package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class ReferenceBuilder2
        extends com.google.ag.bl<Reference3, ReferenceBuilder2>
        implements com.google.ag.dh {
    ReferenceBuilder2() {
        super(Reference3.DEFAULT_INSTANCE);
    }
}
