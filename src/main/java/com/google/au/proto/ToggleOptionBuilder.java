/*
 * Builder for ToggleOption, constructed from the shared ToggleOption default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ToggleOptionBuilder extends bl<ToggleOption, ToggleOptionBuilder> implements dh {
    ToggleOptionBuilder() {
        super(ToggleOption.defaultInstance);
    }
}
