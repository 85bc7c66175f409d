/*
 * Builder for Config, extending bn and seeded with Config.DEFAULT_INSTANCE.
 */
package com.google.appconfig;

import com.google.ag.bn;
import com.google.ag.dh;

public final class ConfigBuilder
        extends bn<Config, ConfigBuilder>
        implements dh {
    ConfigBuilder() {
        super(Config.DEFAULT_INSTANCE);
    }
}
