/*
 * Holds one placeType number, checked by the PlaceType verifier, and a bitField0 word, both 0 in
 * the default instance because the constructor assigns nothing. The overridden a method answers
 * one-based operation numbers with a constant, a du carrying that verifier, a new PlaceTypeInfo or
 * PlaceTypeInfoBuilder, the default itself, or a shared parser.
 */
package com.google.maps.entity;

public  final class PlaceTypeInfo extends
    com.google.ag.bk<PlaceTypeInfo, PlaceTypeInfoBuilder>
    implements com.google.ag.dh {
  private PlaceTypeInfo() {  }

    public static final PlaceTypeInfo DEFAULT_INSTANCE = new PlaceTypeInfo();

  /**
   * Presence bits of the optional fields.
   */
  public int bitField0;

  /**
   * Number of a {@link PlaceType} value.
   */
  public int placeType;

  /**
   * Runtime dispatch; the operation number is one-based.
   */
  @Override
  protected final Object a(int method, Object arg) {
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
              PlaceType.getVerifier(),
          };
          String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new PlaceTypeInfo();
      }
      case 4: {
        return new PlaceTypeInfoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<PlaceTypeInfo> parser = PARSER;
        // This is double-checked locking: the second read of PARSER under the class lock stops two
        // threads that both saw null from each installing a parser.
        if (parser == null) {
          synchronized (PlaceTypeInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<PlaceTypeInfo>(DEFAULT_INSTANCE);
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

  private static volatile com.google.ag.dp<PlaceTypeInfo> PARSER;

  static {
    // Static initializers run in source order, so this line registers DEFAULT_INSTANCE after it
    // has been assigned, never a null.
    com.google.ag.bk.ag_2.put(PlaceTypeInfo.class, DEFAULT_INSTANCE);
  }

}
