/*
 * Defines a message type with five public fields. It serves the message runtime through one
 * dispatch method that returns, by number, an initialization flag, a schema, new instances,
 * builders, the default instance or a shared parser.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Style message attached to features as a proto extension.
 */
public final class StyleMessage
    extends com.google.ag.bk<StyleMessage, StyleMessageBuilder> implements dh {
  public int order;
  public int colorIndex;
  public int markerIndex;
  public int rank;
  public String label = "";
  public static final StyleMessage DEFAULT_INSTANCE;
  private static volatile dp<StyleMessage> PARSER;

  private StyleMessage() {}

  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Shifting by one makes method 1 the flag, 3 the schema, 4 a new message, 5 a builder, 6 the
    // default instance and 7 the parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(
            DEFAULT_INSTANCE, "",
            new Object[] {"", "", "", "", ""});
      case 3:
        return new StyleMessage();
      case 4:
        return new StyleMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field creates the parser at most once and
        // publishes it to all threads.
        dp<StyleMessage> parser = PARSER;
        if (parser == null) {
          synchronized (StyleMessage.class) {
            parser = PARSER;
            if (parser == null) {
              com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    StyleMessage defaultInstance = new StyleMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the default instance in a shared map keyed by this class.
    com.google.ag.bk.ag_2.put(StyleMessage.class, defaultInstance);
  }
}
