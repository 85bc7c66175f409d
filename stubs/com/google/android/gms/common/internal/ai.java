// Stand-in for the Play services client library class of this name: builds an object's text as its class's simple name and its named values, "Name{key=value, ...}".
package com.google.android.gms.common.internal;

public class ai {
  private final StringBuilder text = new StringBuilder();
  private boolean empty = true;

  public ai() {
    this(null);
  }

  public ai(Object owner) {
    text.append(owner == null ? "" : owner.getClass().getSimpleName()).append('{');
  }

  /** Adds the named value. */
  public ai a(String name, Object value) {
    if (!empty) {
      text.append(", ");
    }
    empty = false;
    text.append(name).append('=').append(value);
    return this;
  }

  @Override
  public String toString() {
    return text.toString() + "}";
  }
}
