/*
 * Builder for Bundle2, seeded from Bundle2.defaultInstance; Bundle2's case 4 creates it.
 */
package com.google.maps.fuel;

public final class BundleBuilder extends com.google.ag.bl<Bundle2, BundleBuilder> implements com.google.ag.dh {
    BundleBuilder() {
        super(Bundle2.defaultInstance);
    }
}
