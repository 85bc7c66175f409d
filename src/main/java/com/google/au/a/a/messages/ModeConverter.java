package com.google.au.a.a.messages;

/**
 * Converts a wire number to a {@link TransitMode}; unknown numbers become SUBWAY.
 */
final class ModeConverter implements com.google.ag.cb {
  @Override
  public final Object a(Object from) {
    TransitMode result = TransitMode.forNumber(((Integer) from).intValue());
    return result == null ? TransitMode.SUBWAY : result;
  }
}
