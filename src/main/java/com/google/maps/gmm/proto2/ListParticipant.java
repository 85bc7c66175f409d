/*
 * Pairs an OfferingResponse contact with an int role and dispatches through a(int, Object) like
 * the other message types. Codes 1 to 7 return the byte 1, null, a du over a two-entry array, a
 * new ListParticipant, a ListParticipantBuilder, the default or the shared parser.
 */
package com.google.maps.gmm.proto2;

public final class ListParticipant
    extends com.google.ag.bk<ListParticipant, ListParticipantBuilder>
    implements com.google.ag.dh {
  /**
   * The contact is null until assigned, and role starts at 0.
   */
  public com.google.maps.offering.detail.OfferingResponse contact;
  public int role;
  private static volatile com.google.ag.dp<ListParticipant> PARSER;
  public static final ListParticipant DEFAULT_INSTANCE;
  static {
    ListParticipant defaultInstance = new ListParticipant();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ListParticipant.class, defaultInstance);
  }
  private ListParticipant() {}
  @Override
  protected final Object a(int i, Object arg) {
    Object obj;

    switch (i - 1) {
      case 0:
          obj = (byte) 1;
          break;
      case 1:
          obj = null;
          break;
      case 2:
          Object[] objects = {"", ""};
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new ListParticipant();
          break;
      case 4:
          obj = new ListParticipantBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          obj = PARSER;
          if (obj == null) {
              // Locking on the class object means this lock is shared with any other code that
              // synchronizes on ListParticipant.class.
              synchronized(ListParticipant.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<ListParticipant>) newParser;
                  }
              }
          }
          break;
      default:
          throw new UnsupportedOperationException();
    }
    return obj;
  }
}
