/*
 * Column list and selection strings for querying ContactsContract Data rows, plus a map from each
 * column name to its position in that list. The selections restrict rows to email and/or phone
 * MIME types in visible groups. ContactsLoader picks one of them from its QueryFilter and reads
 * cursor columns through COLUMN_INDEX.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.provider.ContactsContract;

import java.util.HashMap;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class ContactProjection {
  /**
   * Order matters: COLUMN_INDEX is built from these positions, so reordering changes every index
   * lookup while staying consistent with it.
   */
  public static final String[] PROJECTION = {
    ContactsContract.Data._ID,
    ContactsContract.CommonDataKinds.Contactables.DATA,
    ContactsContract.CommonDataKinds.Contactables.MIMETYPE,
    ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME_PRIMARY,
    ContactsContract.Data.SORT_KEY_PRIMARY,
    ContactsContract.CommonDataKinds.Contactables.PHOTO_THUMBNAIL_URI,
    ContactsContract.CommonDataKinds.Contactables.CONTACT_ID,
    ContactsContract.Data.STARRED,
    ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
    ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME_SOURCE
  };
  /**
   * Formatted once at class load with the email and phone content item types as the two quoted
   * values.
   */
  public static final String EMAIL_AND_PHONE_SELECTION = String.format(
      "(" + ContactsContract.CommonDataKinds.Contactables.MIMETYPE + "='%s'" + " OR "
          + ContactsContract.CommonDataKinds.Contactables.MIMETYPE + "='%s')" + " AND "
          + ContactsContract.Data.IN_VISIBLE_GROUP + " = 1",
      ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
      ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
  public static final String EMAIL_SELECTION = String.format(
      "(" + ContactsContract.CommonDataKinds.Contactables.MIMETYPE + "='%s')"
          + " AND " + ContactsContract.Data.IN_VISIBLE_GROUP + " = 1",
      ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
  public static final String PHONE_SELECTION = String.format(
      "(" + ContactsContract.CommonDataKinds.Contactables.MIMETYPE + "='%s')"
          + " AND " + ContactsContract.Data.IN_VISIBLE_GROUP + " = 1",
      ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
  public static final String NO_SELECTION = String.format(
      "(" + ContactsContract.CommonDataKinds.Contactables.MIMETYPE + "='%s')"
          + " AND " + ContactsContract.Data.IN_VISIBLE_GROUP + " = 1",
      "");
  /**
   * Example: MIMETYPE is at position 2, so COLUMN_INDEX.get(MIMETYPE) returns 2; a name not in
   * PROJECTION returns null, which throws when unboxed to an int column index. Phone.NUMBER and
   * Data.DATA1 share the column name of Contactables.DATA, so they resolve to position 1.
   */
  public static final Map<String, Integer> COLUMN_INDEX;

  static {
    String[] projection = PROJECTION;
    Map<String, Integer> columnIndex = new HashMap<>();
    for (int i = 0; i < projection.length; i++) {
      columnIndex.put(projection[i], i);
    }

    COLUMN_INDEX = columnIndex;
  }
}
