/*
 * A message type with two int fields and one Timing field, exposing a single defaultInstance that
 * is stored in bk.ag_2 at class load. Method a handles selectors 1 to 7 and creates the parser
 * only once, under a class lock. SettingsConfig holds a ce of these in its settings field and
 * names this class in its selector-3 table.
 */
package com.google.settings.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.search.result.Timing;

public final class FeatureSetting extends bk<FeatureSetting, FeatureSettingBuilder>
    implements dh {

  public static final FeatureSetting defaultInstance = new FeatureSetting();
  private static volatile dp<FeatureSetting> $PARSER;
  public int level;
  public int flags;
  /**
   * Starts null, unlike level and flags, which start at 0.
   */
  public Timing featureType;

  private FeatureSetting() {}

  static {
    // Must follow the defaultInstance field, because static initializers run in textual order.
    bk.ag_2.put(FeatureSetting.class, defaultInstance);
  }

  // Generated dispatch: the selector picks the requested operation.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Example: selector 7 gives ordinal 6 and returns the shared parser, and selector 9 gives
    // ordinal 8 and throws UnsupportedOperationException.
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
        return new du(
            defaultInstance,
            "",
            new Object[] {
                "",
                "",
                "",
            });
      case 3:
        return new FeatureSetting();
      case 4:
        return new FeatureSettingBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<FeatureSetting> parser = $PARSER;
        if (parser == null) {
          // The second null check inside the lock stops two threads from both creating a parser.
          synchronized (FeatureSetting.class) {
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
