/*
 * Serialized form of a Result, stored as its toString text. On deserialization, readResolve
 * replaces this object with Result.parse of that text.
 */
package com.google.util.outcome;

import java.io.Serializable;

final class SerializedResult implements Serializable {
  public static final long serialVersionUID = 1L;
  private final String text;

  SerializedResult(Result result) {
    this.text = result.toString();
  }

  private final Object readResolve() {
    return Result.parse(text);
  }
}
