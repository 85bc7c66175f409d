/*
 * Config3 builder; its constructor hands Config3.DEFAULT_INSTANCE to bl's constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigBuilder3 extends bl<Config3, ConfigBuilder3> implements dh {
    ConfigBuilder3() {
        super(Config3.DEFAULT_INSTANCE);
    }
}
