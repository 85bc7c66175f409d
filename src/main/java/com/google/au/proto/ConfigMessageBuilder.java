/*
 * Builder for ConfigMessage2, made by case 4, that hands the default instance to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigMessageBuilder extends bl<ConfigMessage2, ConfigMessageBuilder> implements dh {

    ConfigMessageBuilder() {
        super(ConfigMessage2.DEFAULT_INSTANCE);
    }
}
