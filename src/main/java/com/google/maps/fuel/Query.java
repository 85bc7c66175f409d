/*
 * Holds three ints, a token string and two sub-messages, and keeps a stored initialization byte
 * instead of a fixed answer. Code 1 reads that byte; code 2 writes 0 when the argument is null and
 * 1 otherwise. The method a also serves instance, builder, default-instance, message-info and
 * parser requests, and the static block registers the default instance.
 */
package com.google.maps.fuel;

/** Message with several numbers, a string and two sub-messages; tracks its initialization state. */
public final class Query extends com.google.ag.bk<Query, QueryBuilder> implements com.google.ag.dh {

  public int bits;
  public int limit;
  public int offset;
  public com.google.maps.entity.MapLayerInfo options;
  public com.google.maps.proto.UserActionEvent range;

  private Query() {
    token = "";
  }

  public static final Query defaultInstance = new Query();
  private static volatile com.google.ag.dp<Query> PARSER;

  @Override
  protected final Object a(int method, Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new instance
        return new Query();
      }
      case 4: { // new builder
        return new QueryBuilder();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          // EnumDescriptorHolder.verifier() is called anew each time message info is requested.
          Object[] objectsArray = {"",
                 "",
                 "",
                 "",
                 com.google.maps.entity.EnumDescriptorHolder.verifier(),
                 "",
                 ""};
        return new com.google.ag.du(defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<Query> parser = PARSER;
        if (parser == null) {
          synchronized (Query.class) {
            parser = PARSER;
            if (parser == null) {
               PARSER = parser = new com.google.ag.bm<>(defaultInstance);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        return memoizedIsInitialized;
      }
      case 1: { // set memoized initialization state
        memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    com.google.ag.bk.ag_2.put(Query.class, defaultInstance);
  }

  /**
   * Starts at 2 on every instance, the default one included, until a set request replaces it with
   * 0 or 1.
   */
  private byte memoizedIsInitialized = 2;
  public String token;
}
