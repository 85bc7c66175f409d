/*
 * Holds one list field, formats, and answers the runtime's numbered hook calls through a. The
 * static block builds DEFAULT_INSTANCE and registers it before any hook can return it, and hook 7
 * builds one shared parser from that instance on first use.
 */
package com.google.maps.fuel;

public final class FormatList extends com.google.ag.bk<FormatList, FormatListBuilder>
  implements com.google.ag.dh {
  public static final FormatList DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<FormatList> PARSER;
  /**
   * Every new instance starts with the same com.google.ag.bs.b object.
   */
  public com.google.ag.bz formats =
      com.google.ag.bs.b;
  
  
   static {
    DEFAULT_INSTANCE = new FormatList();
    com.google.ag.bk.ag_2.put(
        FormatList.class,
        DEFAULT_INSTANCE);
  }
  
  
  private FormatList() {}
  
  
  // Runtime hooks: 1 get init state, 2 set init state, 3 schema, 4 new message,
  // 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int hd,
      Object obj) {
    switch (hd) {
      case 1 :
        // There is no memoized state here: hook 1 always reports 1 and hook 2 ignores its
        // argument.
        return Byte.valueOf((byte) 1);
      case 2 :
        return null;
      case 3 :
        final Object[] objects = new Object[] {""};
        String info = "";
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 4 :
        return new FormatList();
      case 5 :
        return new FormatListBuilder();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<FormatList> parser;
        parser = PARSER;
        // Double-checked locking on the volatile PARSER: the recheck under the class lock keeps
        // two threads from each creating and publishing a parser.
        if (parser == null) {
          synchronized (FormatList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<FormatList>(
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
