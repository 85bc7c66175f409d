/*
 * Builder for Option, created from Option.DEFAULT_INSTANCE via bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptionBuilder extends bl<Option, OptionBuilder> implements dh {

    OptionBuilder() {
        super(Option.DEFAULT_INSTANCE);
    }
}
