/*
 * Holds seven int fields and answers a(int, Object) the way TransitRoute does, except that its du
 * array has seven empty entries and operation 5 yields a TransitStopBuilder.
 */
package com.google.maps.rendering;

public final  class TransitStop extends com.google.ag.bk<TransitStop
, TransitStopBuilder> 
    implements com.google.ag.dh {

  public static final TransitStop DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TransitStop> PARSER;

  public int sequence;
  public int durationSeconds;
  public int fromIndex;
  public int toIndex;
  public int count;
  public int colorRgb;
  public int flags;

  private TransitStop() {
  }


  @Override
  protected final java.lang.Object a(int operation, java.lang.Object arg1) {

    // Operation 3 builds a fresh du on each call, while operation 7 returns the single parser
    // shared by all threads.
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {
        		"", "", "", "", "", "", ""};

        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new TransitStop
            ();
      case 4:
        return new TransitStopBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        com.google.ag.dp<TransitStop> parser = PARSER;

        // The value is read again under the class lock, so two racing callers do not both store a
        // parser.
        if (parser == null) {
          synchronized ((TransitStop
           .class)) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new com.google.ag.bm<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }

    throw new UnsupportedOperationException();
  }

  static {
    // DEFAULT_INSTANCE is assigned before the put, so case 5 and TransitStopBuilder's constructor
    // see it non-null once this block has run.
    TransitStop
     defaultInstance = new TransitStop
        ();

    DEFAULT_INSTANCE = defaultInstance;

    com.google.ag.bk.ag_2.put(
        TransitStop
        .class, defaultInstance);
  }
}
