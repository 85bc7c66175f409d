/*
 * Holds a location, a TimeWindow, a timestamp, a priority, flags and three strings, plus a
 * memoizedIsInitialized byte. Its a method returns directly from each case and throws for any
 * index that matches none.
 */
package com.google.au.a.a.messages;

public final class PlaceDetails extends com.google.ag.bk<PlaceDetails, PlaceDetailsBuilder> implements com.google.ag.dh  {
  public static final PlaceDetails DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<PlaceDetails> PARSER;

  public com.google.sync.proto.client.messages.LatLngProto location;
  public TimeWindow timeWindow;
  public long timestamp;
  public int priority;
  public int flags;
  private byte memoizedIsInitialized;

  public String name;
  public String title;
  public String description;

  private PlaceDetails() {
    // The byte starts at 2, a value case 1 never writes, so it shows case 1 has not run. The three
    // strings start non-null, while location and timeWindow stay null until set.
    memoizedIsInitialized = 2;
    name = "";
    title = "";
    description = "";
  }

  @java.lang.Override
  protected final java.lang.Object a(int $method, java.lang.Object $arg) {
    // Index 0 marks a missing operation.
    if ($method == 0) {
      throw null;
    }
    switch ($method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = $arg != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        // This array holds strings only, with no class or verifier entries.
        return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""});
      case 3:
        return new PlaceDetails();
      case 4:
        return new PlaceDetailsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<PlaceDetails> $parser = PARSER;
        if ($parser == null) {
          synchronized (PlaceDetails.class) {
            $parser = PARSER;
            if ($parser == null) {
              PARSER = $parser = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return $parser;
    }
    // Reached only when $method minus one is outside 0 to 6, because every case returns.
    throw new java.lang.UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new PlaceDetails();
    com.google.ag.bk.ag_2.put(PlaceDetails.class, DEFAULT_INSTANCE);
  }
}
