/*
 * Defines a message type of six strings: title, url, subtitle, imageUrl, description and code. Its
 * a method returns, by one-based index, the byte 1, null, a du over a members array, a new Profile
 * or ProfileBuilder, the default instance, or a PARSER created on first use. The defaultInstance
 * alias exposes the default under a second name.
 */
package com.google.maps.gmm.proto2;

public final class Profile extends com.google.ag.bk<
    Profile, ProfileBuilder> implements com.google.ag.dh {
  
  public int bitField0_;
  
  public String title = "";
  
  public String url = "";
  
  public String subtitle = "";
  
  public String imageUrl = "";
  
  public String description = "";
  
  public String code = "";
  
  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Worked case: methodToInvoke 5 gives 4 and a new ProfileBuilder, while methodToInvoke 0
    // throws before the switch.
    int methodToInvokeInt = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvokeInt) {
      default:
          throw new UnsupportedOperationException();
      case 0:
          return (byte) 1;
      case 1:
          return null;
      case 2:
          Object[] members = new Object[]{"", "", "", "", "", "", ""};
          return new com.google.ag.du(DEFAULT_INSTANCE, "", members);
      case 3:
          return new Profile();
      case 4:
          return new ProfileBuilder();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
          com.google.ag.dp<Profile> parser = PARSER;
          if (parser == null) {
            synchronized (Profile.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
    }
  }
  
  public static final Profile DEFAULT_INSTANCE;
  
  private static volatile com.google.ag.dp<Profile> PARSER;
  static {
    // Built once during class initialization and assigned before the defaultInstance alias below,
    // because static initializers run in source order.
    Profile defaultInstance = new Profile();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Profile.class, defaultInstance);
  }
  
  private Profile() {}

    /** The default instance under the other name that callers use. */
    public static final Profile defaultInstance = DEFAULT_INSTANCE;
}
