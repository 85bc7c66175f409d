package com.google.android.libraries.social.sendkit.ui;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;

import java.util.Map;

/**
 * Utility for deciding whether a Cursor contains a contact name from one of the sources that are
 * considered "primary": a structured name, and, when the name filtering flag is enabled, also an
 * organization or a nickname.
 */
public final class NameSourceChecker {
  /**
   * The source column is read as text and parsed, so a non-numeric value throws
   * NumberFormatException. columnIndex must contain DISPLAY_NAME_SOURCE, or unboxing fails. The
   * flag is read on every call.
   */
  public static boolean isPrimaryNameSource(Cursor cursor, Map<String, Integer> columnIndex) {
    if (!PeopleKitFlags.deviceContactNameFilteringFlag.get()) {
      int source = Integer.parseInt(
          cursor.getString(columnIndex.get(ContactsContract.Data.DISPLAY_NAME_SOURCE)));
      return source == ContactsContract.DisplayNameSources.STRUCTURED_NAME;
    } else {
      int source = Integer.parseInt(
          cursor.getString(columnIndex.get(ContactsContract.Data.DISPLAY_NAME_SOURCE)));

      return source == ContactsContract.DisplayNameSources.STRUCTURED_NAME
          || source == ContactsContract.DisplayNameSources.NICKNAME
          || source == ContactsContract.DisplayNameSources.ORGANIZATION;
    }
  }
}
