/*
 * Holds a single long timestamp with a bitField0 word, both zero in the default instance because
 * the constructor assigns nothing. The overridden a method answers one-based operation numbers
 * with a constant, a du built from the default, a new VersionInfo or VersionInfoBuilder, the
 * default itself, or a parser created under the class lock on first request.
 */
package com.google.maps.entity;

public  final class VersionInfo extends
    com.google.ag.bk<VersionInfo, VersionInfoBuilder>
    implements com.google.ag.dh {
  private VersionInfo() {  }

    public static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();

  /**
   * Presence bits of the optional fields.
   */
  public int bitField0;

  public long timestamp;

  /**
   * Runtime dispatch; the operation number is one-based.
   */
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw new NullPointerException();
    }
    // For example, method 6 becomes case 5 and returns DEFAULT_INSTANCE, and method 7 becomes case
    // 6 and returns the parser.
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
          };
          String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new VersionInfo();
      }
      case 4: {
        return new VersionInfoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<VersionInfo> parser = PARSER;
        if (parser == null) {
          synchronized (VersionInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<VersionInfo>(DEFAULT_INSTANCE);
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

  private static volatile com.google.ag.dp<VersionInfo> PARSER;

  static {
    // Static initializers run in source order, so this registers the already built
    // DEFAULT_INSTANCE. defaultInstance below is assigned afterwards and refers to that same
    // object.
    com.google.ag.bk.ag_2.put(VersionInfo.class, DEFAULT_INSTANCE);
  }

    /** The default instance under the other name that callers use. */
    public static final VersionInfo defaultInstance = DEFAULT_INSTANCE;
}
