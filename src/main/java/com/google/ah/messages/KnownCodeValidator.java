package com.google.ah.messages;

final class KnownCodeValidator implements com.google.ag.bx {
  public static final com.google.ag.bx VALIDATOR;

  private KnownCodeValidator() {
  }

  static
  {
    VALIDATOR = new KnownCodeValidator();
  }

  // Accepts only numbers that map to a known response status.
  @Override
  public final boolean a(int paramInt) {
    return ResponseStatus.forNumber(paramInt) != null;
  }
}
