/*
 * Builder for Config messages, created with Config's shared default instance.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigBuilder extends
    bl<Config, ConfigBuilder> implements dh {
  ConfigBuilder() {
    super(Config.DEFAULT_INSTANCE);
  }
}
