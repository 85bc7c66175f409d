// Stand-in for the date library's format utilities under their short name: a(text, position) describes a parse
// failure.
package org.b.a.e;

public final class x {
  private x() {}

  public static String a(String text, int errorPos) {
    int start = errorPos + 32;
    String displayText = text.length() <= start + 3 ? text : text.substring(0, start).concat("...");
    if (errorPos <= 0) {
      return "Invalid format: \"" + displayText + '"';
    }
    if (errorPos >= text.length()) {
      return "Invalid format: \"" + displayText + "\" is too short";
    }
    return "Invalid format: \"" + displayText + "\" is malformed at \"" + displayText.substring(errorPos) + '"';
  }
}
