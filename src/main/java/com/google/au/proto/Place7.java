/*
 * Holds a place's text fields (phone, address, name, website, url, imageUrl), which all start as
 * empty strings, plus int score, rank and transportModes and a labels field of Note values. Its
 * a(int, Object) hands the runtime a du built from DEFAULT_INSTANCE, new Place7 or PlaceBuilder7
 * objects, the shared DEFAULT_INSTANCE, or a lazily created PARSER. Stop4 and Waypoint7 both hold
 * Place7 values.
 */
package com.google.au.proto;

public final class Place7 extends com.google.ag.bk<Place7, PlaceBuilder7>
    implements com.google.ag.dh {

  public static final Place7 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Place7> PARSER;

  public String phone = "";

  public int score;

  public int rank;

  public String address = "";

  public String name = "";

  /**
   * Every new instance starts with the same static dt.b object; the cast through the raw ce type
   * is what lets it be typed as ce<Note>.
   */
  public com.google.ag.ce<Note> labels
      = (com.google.ag.ce<Note>) (com.google.ag.ce) com.google.ag.dt.b;

  public String website = "";

  public int transportModes;

  public String url = "";

  public String imageUrl = "";

  private Place7() { }

  // Runtime operations are numbered from 1; 0 is rejected.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    int ordinal = method - 1;
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 1) {
      return null;
    }
    if (ordinal == 2) {
      // Note.class is the only Class in this array, and Note is labels' element type; the
      // TransportMode2 verifier accepts a number only when TransportMode2.forNumber returns
      // non-zero for it.
      return new com.google.ag.du(DEFAULT_INSTANCE, "",
          new Object[] {
            "", "", "", "", "", "", "", Note.class, "", "", TransportMode2.getVerifier(), ""
          });
    }
    if (ordinal == 3) {
      return new Place7();
    }
    if (ordinal == 4) {
      return new PlaceBuilder7();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      com.google.ag.dp<Place7> w = PARSER;
      if (w == null) {
        synchronized (Place7.class) {
          w = PARSER;
          if (w == null) {
            w = new com.google.ag.bm<>(DEFAULT_INSTANCE);
            PARSER = w;
          }
        }
      }
      return w;
    }
    throw new UnsupportedOperationException();
  }

  static {
    Place7 d = new Place7();
    DEFAULT_INSTANCE = d;
    com.google.ag.bk.ag_2.put(Place7.class, d);
  }
}
