/*
 * Defines a lite protobuf message for one suggestion, holding three ints and two strings, which
 * the protobuf runtime drives through dynamicMethod. The static block creates and registers the
 * shared default before builders or parsers use it. dynamicMethod hands out that default, fresh
 * instances, builders, a parser made once, and schema info whose array embeds verifiers from
 * SuggestionType and SuggestionSource for enum-valued fields.
 */
package com.google.au.proto;

public final class AddressSuggestion extends com.google.protobuf.GeneratedMessageLite<AddressSuggestion, AddressSuggestionBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  private AddressSuggestion() {
  }
  public int suggestionFlags;
  public int suggestionType;
  public int rankScore;
  /**
   * Both strings are initialized, so an unset message returns a non-null value here.
   */
  public String displayText = "";
  public String secondaryText = "";

  public static final AddressSuggestion defaultInstance;
  static {
    AddressSuggestion instance = new AddressSuggestion();
    defaultInstance = instance;
    defaultInstanceMap.put(AddressSuggestion.class, instance);
  }

  private static volatile com.google.protobuf.Parser<AddressSuggestion> parser;

  // Operations requested by the protobuf runtime, selected by index.
  @Override
  protected final Object dynamicMethod(int which, Object arg) {
    switch (which - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] raw_fields = {
        "",
        "",
        SuggestionType.internalGetVerifier(),
        "",
        SuggestionSource.internalGetVerifier(),
        "",
        "",
        };
        java.lang.Object defaultImpl = defaultInstance;
        return new com.google.protobuf.RawMessageInfo((AddressSuggestion) defaultImpl, "", raw_fields);
      case 3:
        return new AddressSuggestion();
      case 4:
        return new AddressSuggestionBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Reads the volatile field once into a local, so the fast path costs a single volatile
        // read.
        com.google.protobuf.Parser<AddressSuggestion> p = parser;
        if (p == null) {
          synchronized (AddressSuggestion.class) {
            p = parser;
            if (p == null) {
              p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
