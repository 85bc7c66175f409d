/*
 * Builder type for Option, returned by case 4 of Option's hook.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class OptionBuilder extends com.google.ag.bl<Option, OptionBuilder> implements dh {
    OptionBuilder() {
        super(Option.DEFAULT_INSTANCE);
    }
}
