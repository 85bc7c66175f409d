// Stand-in for the date library's IllegalFieldValueException under its short name: a date or time field out of range.
package org.b.a;

public class t extends IllegalArgumentException {
  public t(String message) {
    super(message);
  }
}
