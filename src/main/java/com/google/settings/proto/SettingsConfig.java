/*
 * The largest message type here, with a name, a ce of FeatureSetting, several ints, a ConfigEntry,
 * a FeatureBatch and a q-typed extras value. Its defaultInstance is put into bk.ag_2 at class
 * load. Its selector-3 table is the only one that embeds the StatusCode and FeatureType verifiers
 * and FeatureSetting.class, which links this type to those classes. SettingsWrapper holds one of
 * these.
 */
package com.google.settings.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SettingsConfig extends bk<SettingsConfig, SettingsConfigBuilder>
    implements dh {

  public static final SettingsConfig defaultInstance = new SettingsConfig();
  private static volatile dp<SettingsConfig> $PARSER;
  public String name = "";
  /**
   * Starts as the static dt.b object, the same reference in every new instance.
   */
  public ce<FeatureSetting> settings = (ce<FeatureSetting>) (ce) dt.b;
  public int mode;
  public int offset;
  public int limit;
  public ConfigEntry details;
  public int version;
  public FeatureBatch header;
  /**
   * Starts as the static q.a value, the same reference in every new instance.
   */
  public com.google.ag.q extras = com.google.ag.q.a;

  private SettingsConfig() {}

  static {
    bk.ag_2.put(SettingsConfig.class, defaultInstance);
  }

  // Generated dispatch: the selector picks the requested operation.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Selector 1 reaches case 0 and returns 1, selector 3 builds the table, and selector 0 throws
    // NullPointerException.
    int ordinal = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (ordinal) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Both verifiers are fetched on every selector-3 call, but each getVerifier returns a
        // fixed singleton.
        return new du(
            defaultInstance,
            "",
            new Object[] {
                "",
                "",
                StatusCode.getVerifier(),
                "",
                "",
                FeatureSetting.class,
                "",
                "",
                FeatureType.getVerifier(),
                "",
                "",
                "",
            });
      case 3:
        return new SettingsConfig();
      case 4:
        return new SettingsConfigBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<SettingsConfig> parser = $PARSER;
        if (parser == null) {
          synchronized (SettingsConfig.class) {
            parser = $PARSER;
            if (parser == null) {
              parser = new bm<>(defaultInstance);
              $PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
