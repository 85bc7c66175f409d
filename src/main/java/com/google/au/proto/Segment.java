/*
 * Joins an Origin and a Destination with an isTransfer flag and durationSeconds. Numbered runtime
 * requests go through a(int, Object): a du over four entries, fresh Segment or SegmentBuilder
 * objects, DEFAULT_INSTANCE, or the shared PARSER made on first request.
 */
package com.google.au.proto;

public final class Segment extends com.google.ag.bk<Segment, SegmentBuilder> implements com.google.ag.dh {

  public static final Segment DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Segment> PARSER;

  /**
   * origin and destination start null in every new instance, DEFAULT_INSTANCE included.
   */
  public Origin origin;

  public Destination destination;

  public boolean isTransfer;

  public int durationSeconds;

  private Segment() { }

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
      return new com.google.ag.du(DEFAULT_INSTANCE, "",
          new Object[] {
            "", "", "", ""
          });
    }
    if (ordinal == 3) {
      return new Segment();
    }
    if (ordinal == 4) {
      return new SegmentBuilder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      com.google.ag.dp<Segment> w = PARSER;
      if (w == null) {
        synchronized (Segment.class) {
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
    Segment d = new Segment();
    DEFAULT_INSTANCE = d;
    // The unqualified ag_2 is the same static field the sibling classes reach as bk.ag_2,
    // inherited here from bk.
    ag_2.put(Segment.class, d);
  }
}
