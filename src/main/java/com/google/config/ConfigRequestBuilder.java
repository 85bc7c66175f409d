/*
 * Builder for ConfigRequest; its package-private constructor passes ConfigRequest.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigRequestBuilder extends bl<ConfigRequest, ConfigRequestBuilder> implements dh {
    ConfigRequestBuilder() {
        super(ConfigRequest.DEFAULT_INSTANCE);
    }
}
