/*
 * Seeds its bl base with Dimensions2.defaultInstance; Dimensions2.a returns a new one for request
 * 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class DimensionsBuilder2
        extends com.google.ag.bl<Dimensions2, DimensionsBuilder2>
        implements dh {

    DimensionsBuilder2() {
        super(Dimensions2.defaultInstance);
    }
}
