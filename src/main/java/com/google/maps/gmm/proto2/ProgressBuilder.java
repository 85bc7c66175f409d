/*
 * ProgressBuilder seeds bl with Progress.DEFAULT_INSTANCE; Progress.a builds one on code 5.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProgressBuilder extends bl<Progress, ProgressBuilder> implements dh {
    ProgressBuilder() {
        super(Progress.DEFAULT_INSTANCE);
    }
}
