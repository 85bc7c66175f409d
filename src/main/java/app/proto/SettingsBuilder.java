/*
 * Builder for Settings2 messages, created with Settings2's shared default instance.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SettingsBuilder extends
    bl<Settings2, SettingsBuilder> implements dh {
  SettingsBuilder() {
    super(Settings2.DEFAULT_INSTANCE);
  }
}
