/*
 * One instruction of a route leg: an int duration and instructionType, plus iconUrl, text and html
 * strings. RouteLeg keeps a list of these. The constructor sets every field explicitly, so a new
 * instance matches DEFAULT_INSTANCE field for field.
 */
package com.google.maps.fuel;

import com.google.maps.entity.LevelKind;

public final class RouteInstruction extends com.google.ag.bk<RouteInstruction, RouteInstructionBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<RouteInstruction> PARSER;
  public static final RouteInstruction DEFAULT_INSTANCE = new RouteInstruction();
  public int duration;
  public int instructionType;
  public String iconUrl;
  public String text;
  public String html;

  static {
    com.google.ag.bk.ag_2.put(RouteInstruction.class, DEFAULT_INSTANCE);
  }

  private RouteInstruction() {
    duration = 0;
    instructionType = 0;
    iconUrl = "";
    text = "";
    html = "";
  }

  // Lite runtime hook: answers the operation selected by the given code.
  @Override
  protected final Object a(int method, Object arg) {
    int operation = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 0: return (byte) 1;
      case 1: return null;
      // LevelKind.getVerifier() is called again each time this code is handled, and it is the only
      // entry in this array that is not a string.
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "", "", "", LevelKind.getVerifier() });
      case 3: return new RouteInstruction();
      case 4: return new RouteInstructionBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<RouteInstruction> parser = PARSER;
        if (parser == null) {
          synchronized (RouteInstruction.class) {
            // The field is read again under the class lock so that only the first thread through
            // creates the parser.
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: throw new UnsupportedOperationException();
    }
  }

}
