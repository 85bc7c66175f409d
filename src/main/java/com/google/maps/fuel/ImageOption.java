/*
 * Carries bits, an enabled flag and a quality int, and serves the numbered hooks through a. Hook 3
 * describes the fields to com.google.ag.du, hooks 4 and 5 create a message or builder, and hook 7
 * hands out one lazily built parser tied to DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class ImageOption extends com.google.ag.bk<ImageOption, ImageOptionBuilder>
  implements com.google.ag.dh {
  public static final ImageOption DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<ImageOption> PARSER;
  public int bits;
  public boolean enabled;
  public int quality;
  
  
   static {
    // This must run before the hooks, since hooks 3, 6 and 7 all read DEFAULT_INSTANCE; the
    // instance is also put into ag_2 keyed by ImageOption.class.
    DEFAULT_INSTANCE = new ImageOption();
    com.google.ag.bk.ag_2.put(
        ImageOption.class,
        DEFAULT_INSTANCE);
  }
  
  
  private ImageOption() {}
  
  
  // Runtime hooks: 1 get init state, 2 set init state, 3 schema, 4 new message,
  // 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int hd,
      Object obj) {
    switch (hd) {
      case 1 :
        return Byte.valueOf((byte) 1);
      case 2 :
        return null;
      case 3 :
        // The schema array passes TutorialType's verifier as its third entry.
        final Object[] objects = {
          "",
          "",
          com.google.maps.entity.TutorialType.getVerifier(),
          ""};
        String info = "";
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 4 :
        return new ImageOption();
      case 5 :
        return new ImageOptionBuilder();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<ImageOption> parser;
        parser = PARSER;
        if (parser == null) {
          synchronized (ImageOption.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<ImageOption>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();

  }
  
  
}
