/*
 * Defines a message type with five strings: phone number, email, website, last name and first
 * name. Its a method dispatches on a one-based index. It returns the byte 1, null, a du over a
 * members array, a fresh Contact or ContactBuilder, or the default instance. It can also return
 * PARSER, which it creates lazily under the class lock.
 */
package com.google.maps.gmm.proto2;

public final class Contact extends com.google.ag.bk<
    Contact, ContactBuilder> implements com.google.ag.dh {
  
  public int bitField0_;
  
  public String phoneNumber = "";
  
  public String email = "";
  
  public String website = "";
  
  public String lastName = "";
  
  public String firstName = "";
  
  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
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
          // Six entries, as many as the instance fields declared above: bitField0_ plus the five
          // strings.
          Object[] members = new Object[]{"", "", "", "", "", ""};
          return new com.google.ag.du(DEFAULT_INSTANCE, "", members);
      case 3:
          return new Contact();
      case 4:
          return new ContactBuilder();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
          com.google.ag.dp<Contact> parser = PARSER;
          if (parser == null) {
            synchronized (Contact.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
    }
  }
  
  public static final Contact DEFAULT_INSTANCE;
  
  private static volatile com.google.ag.dp<Contact> PARSER;
  static {
    Contact defaultInstance = new Contact();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Contact.class, defaultInstance);
  }
  
  /**
   * Private, so new Contact objects are made only inside this class: in the static block and at
   * index 4 of a.
   */
  private Contact() {}
}
