/*
 * Starts from Steps' default instance; package-private, so Steps.a constructs it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepsBuilder extends bl<Steps, StepsBuilder> implements dh {
    StepsBuilder() {
        super(Steps.DEFAULT_INSTANCE);
    }
}
