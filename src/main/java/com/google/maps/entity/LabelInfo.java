/*
 * Holds a text string and a kind number whose allowed values are checked by FeatureIds' verifier.
 * One DEFAULT_INSTANCE is built when the class loads and then registered in bk.ag_2. The
 * overridden a method answers one-based operation numbers with a constant, a du built from the
 * default and an objects array carrying that verifier, a new LabelInfo or LabelInfoBuilder, the
 * default itself, or a parser created once and then shared.
 */
package com.google.maps.entity;

public  final class LabelInfo extends
    com.google.ag.bk<LabelInfo, LabelInfoBuilder>
    implements com.google.ag.dh {
  private LabelInfo() {
    // Starts text as empty rather than null, so the default instance and every fresh instance hold
    // a non-null string.
    text = "";
  }

    public static final LabelInfo DEFAULT_INSTANCE = new LabelInfo();

  /**
   * Presence bits of the optional fields.
   */
  public int bitField0;

  /**
   * Number checked by {@link FeatureIds#getVerifier()}.
   */
  public int kind;

  public String text;

  /**
   * Runtime dispatch; the operation number is one-based.
   */
  @Override
  protected final Object a(int method, Object arg) {
    // Method 0 is rejected before the shift to zero-based cases. Methods above 7, and negative
    // ones, reach the default and throw.
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[]{
              "",
              "",
              FeatureIds.getVerifier(),
              "",
          };
          String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new LabelInfo();
      }
      case 4: {
        return new LabelInfoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<LabelInfo> parser = PARSER;
        if (parser == null) {
          synchronized (LabelInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<LabelInfo>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile com.google.ag.dp<LabelInfo> PARSER;

  static {
    com.google.ag.bk.ag_2.put(LabelInfo.class, DEFAULT_INSTANCE);
  }

}
