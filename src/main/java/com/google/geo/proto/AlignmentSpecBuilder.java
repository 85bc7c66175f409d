/*
 * Builder for AlignmentSpec whose constructor passes AlignmentSpec.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AlignmentSpecBuilder extends bl<AlignmentSpec, AlignmentSpecBuilder> implements dh {
    AlignmentSpecBuilder() {
        super(AlignmentSpec.DEFAULT_INSTANCE);
    }
}
