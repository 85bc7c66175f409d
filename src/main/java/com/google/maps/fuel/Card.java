/*
 * Holds an int rank, nine singular sub-messages and two repeated lists, frames and steps. The
 * private constructor points both lists at com.google.ag.dt.b, so neither is null on a new
 * instance. The method a answers integer operation codes with a fresh Card, a CardBuilder, the
 * shared default instance, a message-info object built from a nine-entry array, or a parser
 * created once. The static block registers the default instance, which is also exposed as
 * DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

/**
 * Message combining several sub-messages, a number and a repeated list of
 * {@link com.google.maps.gmm.route.RouteResponse}.
 */
public final class Card extends
    com.google.ag.bk<
        Card, CardBuilder> implements com.google.ag.dh {

  public int rank;
  public com.google.maps.entity.MapLayerInfo extra;

  public TextRecord bounds;

  public com.google.maps.gmm.route.RouteDetail anchor;

  public com.google.maps.model.media.ImageLabel label;

  public SourceInfo sourceInfo;

  public com.google.maps.gmm.photo.AttributionInfo attribution;

  public com.google.ag.ce<com.google.maps.gmm.photo.MediaFrame> frames;

  public com.google.maps.fuel.ItemCollection source;

  public com.google.maps.fuel.FeedbackRequest header;

  public com.google.ag.ce<com.google.maps.gmm.route.RouteResponse> steps;

  public Timestamp2 timestamp;
  private Card() {
    // The double cast through the raw type lets the shared dt.b value be assigned to each typed
    // list field.
    steps = (com.google.ag.ce<com.google.maps.gmm.route.RouteResponse>) (com.google.ag.ce) com.google.ag.dt.b;
    frames = (com.google.ag.ce<com.google.maps.gmm.photo.MediaFrame>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  public static final Card defaultInstance = new Card();
  private static volatile com.google.ag.dp<Card> PARSER;

  @Override
  protected final Object a(
          int method,
          Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      // Code 0 throws a NullPointerException through throw null.
      throw null;
    }
    switch (method - 1) {
      case 3: { // new instance
        return new Card();
      }
      case 4: { // new builder
        return new CardBuilder();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
        // The array is rebuilt on each request and carries RouteResponse.class alongside the
        // string entries.
        Object[] objectsArray = {
                "",
                "",
                "",
                "",
                "",
                "",
                com.google.maps.gmm.route.RouteResponse.class,
                "",
                ""
        };
        return new com.google.ag.du(
                defaultInstance,
                "",
                objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<Card> parser = PARSER;
        if (parser == null) {
          synchronized (Card.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.ag.bm<>(defaultInstance);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: { // set memoized initialization state
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Static initializers run in textual order, so this runs after defaultInstance is assigned and
    // the put never stores null.
    com.google.ag.bk.ag_2.put(Card.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final Card DEFAULT_INSTANCE = defaultInstance;
}
