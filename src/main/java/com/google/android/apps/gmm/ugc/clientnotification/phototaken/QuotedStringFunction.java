package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

/** Wraps the string form of a value in single quotes, doubling any embedded single quotes. */
final class QuotedStringFunction implements com.google.common.a.ao {
  public static final com.google.common.a.ao INSTANCE = new QuotedStringFunction();

  @Override
  public final Object a(Object str) {
    // Doubles quotes before wrapping, so O'Brien becomes 'O''Brien'. A null input yields 'null',
    // because String.valueOf(null) returns "null".
    String str2 = String.valueOf(str).replace("'", "''");
    int length = String.valueOf(str2).length();
    StringBuilder sb = new StringBuilder(length + 2);
    sb.append("'").append(str2).append("'");
    return sb.toString();
  }

  private QuotedStringFunction() {
  }
}
