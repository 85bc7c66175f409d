/*
 * Builder for ConfigResponse; its package-private constructor passes
 * ConfigResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigExtendable extends bl<ConfigResponse, ConfigExtendable> implements dh {
    ConfigExtendable() {
        super(ConfigResponse.DEFAULT_INSTANCE);
    }
}
