/*
 * Holds bits, width and height ints. The a method returns a fixed initialization answer, a
 * two-entry schema, new instances and builders, the shared default, or a parser created once.
 */
package com.google.maps.fuel;

public final class Size extends com.google.ag.bk<Size, SizeBuilder>
  implements com.google.ag.dh {
  public static final Size DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Size> PARSER;
  public int bits;
  public int width;
  public int height;
  
  
   static {
    // Created and registered in ag_2 under Size.class when the class initializes, before any hook
    // reads DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new Size();
    com.google.ag.bk.ag_2.put(
        Size.class,
        DEFAULT_INSTANCE);
  }
  
  
  private Size() {}
  
  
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
        final Object[] objects = {
          "",
          ""};
        String info = "";
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 4 :
        return new Size();
      case 5 :
        return new SizeBuilder();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<Size> parser;
        parser = PARSER;
        // Double-checked locking: once inside the lock, PARSER is read again so a parser set by
        // another thread is reused.
        if (parser == null) {
          synchronized (Size.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<Size>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Any hook number other than 1 through 7 ends here.
    throw new UnsupportedOperationException();

  }
  
  
}
