/*
 * Gathers many message fields, a flag, a time in milliseconds, a name, two int lists and four
 * typed lists into one type. a reads or writes a per-instance initialization byte for h of 1 and
 * 2. For h of 3 to 7 it gives a field table naming the list element types, a new instance, a
 * RequestDetailsBuilder, the default instance, or a parser created once under the class lock. Its
 * header is an AddressInfo.
 */
package com.google.au.proto;

public final class RequestDetails extends com.google.ag.bk<RequestDetails, RequestDetailsBuilder> implements com.google.ag.dh {
  public int bitField;
  public AddressInfo header;
  public com.google.common.logging.ImpressionEvent logging;
  public com.google.maps.proto.MessagingListProvider mapping;
  public boolean flag;
  public com.google.common.logging.proto.CategoryInfo category;
  public com.google.maps.proto.UserActionEvent source;
  public ClientDescriptor client;
  public PlaceDetails device;
  public SessionInfo session;
  public long timeMillis;
  public com.google.logging.proto.RiddlerEvent location;
  public com.google.maps.proto.Directions context;
  public app.messages.Ping clientInfo;
  public com.google.au.proto.api.PanoramaRequest options;
  /**
   * Initial value 2 is never written by case 1, which stores only 0 or 1.
   */
  private byte memoizedIsInitialized = 2;
  public com.google.ag.ce<com.google.ah.search.result.Config> actions;
  public String name;
  public com.google.ag.ce<com.google.common.logging.Attachment> events;
  public com.google.ag.ce<NamedLocation> extras;
  public com.google.ag.bz tags;
  /** The ids of the flags in force, copied from the flags message. */
  public com.google.ag.bz flagIds;
  public com.google.ag.ce<com.google.maps.proto.Request> placeInfos;

  /**
   * The list fields get their starting values here rather than at their declarations.
   * defaultInstance is built by this constructor, so it carries the same starting objects.
   */
  private RequestDetails() {
    // Each list field starts as the one static com.google.ag.dt.b, cast through the raw type to
    // its own element type.
    this.actions = (com.google.ag.ce<com.google.ah.search.result.Config>) (com.google.ag.ce) com.google.ag.dt.b;
    this.name = "";
    this.events = (com.google.ag.ce<com.google.common.logging.Attachment>) (com.google.ag.ce) com.google.ag.dt.b;
    this.extras = (com.google.ag.ce<NamedLocation>) (com.google.ag.ce) com.google.ag.dt.b;
    // tags and flagIds start as the same static object com.google.ag.bs.b.
    this.tags = com.google.ag.bs.b;
    this.flagIds = com.google.ag.bs.b;
    this.placeInfos = (com.google.ag.ce<com.google.maps.proto.Request>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  public static final RequestDetails defaultInstance = new RequestDetails();

  static {
    com.google.ag.bk.ag_2.put(RequestDetails.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<RequestDetails> parser;

  // Returns the initialization state, field info, new instance, builder, default instance or parser, by operation index.
  @Override
  protected final Object a(int h, Object o2) {
    Object obj;
    int i = h - 1;
    if (h == 0) {
      throw null;
    }
    switch (i) {
      case 0:
        obj = Byte.valueOf(this.memoizedIsInitialized);
        break;
      case 1:
        byte b = 0;
        // Only whether o2 is null decides the stored byte: non-null gives 1, null gives 0.
        if (o2 != null) {
          b = 1;
        }
        this.memoizedIsInitialized = b;
        obj = null;
        break;
      case 2:
        // The four class entries are the element types of actions, events, placeInfos and extras:
        // Config, Attachment, Request and NamedLocation.
        Object[] arrayOfObject = {"", "", com.google.ah.search.result.Config.class, "", "", "", "", "",
            com.google.common.logging.Attachment.class, "", "", "", "", "", "", "",
            com.google.maps.proto.Request.class, "", "", "", "", "", "", NamedLocation.class, ""};
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new RequestDetails();
        break;
      case 4:
        obj = new RequestDetailsBuilder();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        if (obj == null) {
          synchronized (RequestDetails.class) {
            obj = parser;
            if (obj == null) {
              com.google.ag.bm bm = new com.google.ag.bm<RequestDetails>(defaultInstance);
              obj = bm;
              parser = bm;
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
