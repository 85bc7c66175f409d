/*
 * Declares a message with 55 public fields: text, number, flag, nested-message and five list
 * fields. It answers the runtime's numbered requests through a(). One DEFAULT_INSTANCE is built
 * when the class loads and registered in defaultInstanceMap. On request, a() returns that default,
 * a fresh instance, a new TransitRouteSummaryBuilder, or one parser created lazily from the
 * default. The schema request pairs DEFAULT_INSTANCE with an array naming the element classes of
 * the list fields and the enum verifiers the fields use.
 */
package com.google.au.proto;

public final class AssistiveContentEntry extends com.google.ag.bk<AssistiveContentEntry, TransitRouteSummaryBuilder> implements com.google.ag.dh {
  /**
   * Built during class initialization, before the static block at the bottom runs, so the map
   * registration never sees null. Its field initializers also apply, so it starts with confidence
   * 0.3 and with showTitle and enabled set to true.
   */
  public static final AssistiveContentEntry DEFAULT_INSTANCE = new AssistiveContentEntry();
  public TransitMapOptions title;
  public TransitMapOptions description;
  public int kind;
  public TransitMapOptions summary;
  public boolean visible;
  public TransitMapOptions iconUrl;
  public EntryAttributes attributes;
  public TransitMapOptions logoUrl;
  public TransitMapOptions thumbnailUrl;
  public int category;
  public boolean hasImage;
  public int displayIndex;
  public TransitMapOptions website;
  public TransitMapOptions tooltip;
  public EntryMetadata metadata;
  public TransitMapOptions footer;
  public int sourceId;
  public int widthPx;
  public TransitMapOptions secondaryLabel;
  public TransitMapOptions primaryLabel;
  public TransitMapOptions caption;
  public TransitMapOptions subtitle;
  public TransitMapOptions header;
  public float score;
  public TransitMapOptions details;
  public EntryInfo info;
  public TransitMapOptions mainLabel;
  public int heightPx;
  public int height;
  public int endTime;
  public boolean expanded;
  public boolean dismissible;
  public int startTime;
  public int rank;
  public EntryStyle style;
  public int priority;
  public TransitMapOptions footnote;
  public TransitMapOptions accessibilityLabel;
  public boolean clickable;
  public int zoomLevel;
  public TransitMapOptions badge;
  public int maxLines;
  public TransitMapOptions actionLabel;
  public TransitMapOptions shortLabel;
  public EntryExtension extension;
  public TransitMapOptions transitMapOptions;
  public TransitMapOptions longLabel;
  /**
   * Each of the five list fields starts from the same static reference, com.google.ag.dt.b, cast
   * through the raw type to the field's element type. The cast is unchecked, so element types are
   * not verified at this point.
   */
  public com.google.ag.ce<TransitCardInfo> cards = (com.google.ag.ce<TransitCardInfo>) (com.google.ag.ce) com.google.ag.dt.b;
  /**
   * Non-zero default: a newly constructed entry reports 0.3 until it is set, unlike score, which
   * starts at 0.0.
   */
  public float confidence = 0.3F;
  public com.google.ag.ce<String> tags = (com.google.ag.ce<String>) (com.google.ag.ce) com.google.ag.dt.b;
  /**
   * showTitle and enabled start true, while every other boolean field here (visible, hasImage,
   * expanded, dismissible, clickable) starts false.
   */
  public boolean showTitle = true;
  public com.google.ag.ce<TransitStationInfo> stations = (com.google.ag.ce<TransitStationInfo>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.ce<KeyedValue> extras = (com.google.ag.ce<KeyedValue>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.ce<Counters> dataCounts = (com.google.ag.ce<Counters>) (com.google.ag.ce) com.google.ag.dt.b;
  public boolean enabled = true;

  /**
   * Private, so instances come only from this class: DEFAULT_INSTANCE and the fresh objects
   * returned for the new-instance request.
   */
  private AssistiveContentEntry() {
  }

  // Answers the message runtime's requests: initialization flag, schema, new instances, builder, default instance, parser.
  @Override
  protected final Object a(int method, Object arg) {
    // Request codes are one-based: code 1 reaches case 0, code 7 reaches case 6, and any code
    // outside 1 to 7 falls through to the exception at the end.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Class entries appear in the same order as the message list fields are declared:
        // TransitCardInfo, TransitStationInfo, KeyedValue, Counters. The tags list holds strings
        // and has no class entry. The five getVerifier() results supply the enum checks.
        Object[] objects = {
            "",
            "",
            "",
            "",
            TransitCardInfo.class,
            "",
            "",
            "",
            StatusKind.getVerifier(),
            "",
            "",
            "",
            TransitVehicleType.getVerifier(),
            "",
            "",
            LevelKind.getVerifier(),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            TransitAlertLevel.getVerifier(),
            "",
            "",
            "",
            "",
            "",
            TransitStationInfo.class,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            KeyedValue.class,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            TransitArrivalStatus.getVerifier(),
            "",
            Counters.class,
            "",
            "",
        };
        // Pairs the shared DEFAULT_INSTANCE with the array, so the schema is built against the
        // default rather than against a caller's instance.
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        // A new object rather than DEFAULT_INSTANCE, so callers that fill it in never alter the
        // registered default.
        return new AssistiveContentEntry();
      case 4:
        return new TransitRouteSummaryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:;
        // Reads the volatile field once into a local, so once the parser exists each request costs
        // one read and no lock.
        com.google.ag.dp parser = PARSER;
        if (parser == null) {
          // Second check under the class lock: if two threads both saw null, only the first
          // creates the parser and the second reuses it.
          synchronized (AssistiveContentEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              // Assigned only after construction; the volatile write makes the finished parser
              // visible to threads that read it without the lock.
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Reached for any code whose case is absent, for example 0 or 8, because the switch has no
    // default.
    throw new UnsupportedOperationException();
  }

  /**
   * Starts null and is set at most once, by the parser request.
   */
  private static volatile com.google.ag.dp<AssistiveContentEntry> PARSER;

  static {
    // Runs after DEFAULT_INSTANCE's initializer, because static initializers run in textual order.
    defaultInstanceMap.put(AssistiveContentEntry.class, DEFAULT_INSTANCE);
  }
}
