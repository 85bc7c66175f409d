// Stand-in for the Google services settings reader (Gservices): reads a key from the device's
// Google services settings provider; where no such provider is installed every key reads null.
package com.google.android.c;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.regex.Pattern;

public final class f_2 {
  private f_2() {}

  /** The settings provider, observed for changes. */
  public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
  /** Setting values read as false. */
  public static final Pattern b =
      Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
  /** Setting values read as true. */
  public static final Pattern c =
      Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);

  /** The value stored under key, or null. */
  public static String a(ContentResolver resolver, String key) {
    Cursor cursor = resolver.query(a, null, null, new String[] {key}, null);
    if (cursor == null) {
      return null;
    }
    try {
      int column = cursor.getColumnIndex("value");
      return cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
    } finally {
      cursor.close();
    }
  }
}
