/*
 * String-valued preference field. Raw strings pass through unchanged, and reading from
 * SharedPreferences looks up the key held in a.
 */
package com.google.android.gms.internal;

import android.content.SharedPreferences;

final class StringPreferenceField extends rs {
  StringPreferenceField(ry store, String name, String value) {
    super(store, name, null);
  }

  protected final Object a(String raw) {
    return raw;
  }

  /**
   * Returns null when the key is missing or its stored value is not a String, because the
   * ClassCastException is caught here.
   */
  private final String readString(SharedPreferences prefs) {
    String stringValue = null;
    try {
      stringValue = prefs.getString(a, null);
    } catch (ClassCastException e) {
      String keyName = String.valueOf(a);
      // the message is built but not used
      if (keyName.length() == 0) {
        new String("Invalid string value in SharedPreferences for ");
      }
    }
    return stringValue;
  }

  protected final Object a(SharedPreferences prefs) {
    return readString(prefs);
  }
}
