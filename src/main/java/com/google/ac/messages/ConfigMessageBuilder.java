/*
 * Created by ConfigMessage.a for selector 5; its package-private constructor hands
 * ConfigMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class ConfigMessageBuilder extends com.google.ag.bl<ConfigMessage, ConfigMessageBuilder> implements dh {
    ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
