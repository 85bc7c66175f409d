/*
 * Package-private builder seeded with ConfigMessage.DEFAULT_INSTANCE; ConfigMessage.a creates one
 * for code 5.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigMessageBuilder extends bl<ConfigMessage, ConfigMessageBuilder> implements dh {
    ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
