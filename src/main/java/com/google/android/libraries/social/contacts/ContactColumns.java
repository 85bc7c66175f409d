/*
 * Builds the list of Android contacts provider column names once, at class load. It adds thirteen
 * base columns in a fixed order, then two usage columns because USAGE_COLUMNS_ENABLED is true, for
 * fifteen in all.
 */
package com.google.android.libraries.social.contacts;

import android.provider.ContactsContract;

import com.google.common.c.bf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContactColumns {

  public static final String PHONE_MIMETYPE = String.format("", ContactsContract.Contacts.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
  public static final String EMAIL_MIMETYPE = String.format("", ContactsContract.Contacts.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);

  /**
   * This is a compile-time constant true, so the guarded block in the static initializer always
   * runs.
   */
  public static final boolean USAGE_COLUMNS_ENABLED = true;

  // Contact provider columns; the usage columns are appended when enabled.
  public static final List<String> COLUMNS = new ArrayList<>(19);
  static {
    bf.a(13, "arraySize");
    // Insertion order fixes each column's index in COLUMNS: DATA1 is index 0 and STARRED is index
    // 12.
    Collections.addAll(COLUMNS,
        ContactsContract.Contacts.Data.DATA1,
        ContactsContract.Contacts.Data.DATA2,
        ContactsContract.RawContacts.ACCOUNT_TYPE,
        ContactsContract.RawContacts.ACCOUNT_NAME,
        ContactsContract.Contacts.Data.MIMETYPE,
        ContactsContract.Contacts.TIMES_CONTACTED,
        ContactsContract.Contacts.LAST_TIME_CONTACTED,
        ContactsContract.Contacts.Entity.CONTACT_ID,
        ContactsContract.Contacts.LOOKUP_KEY,
        ContactsContract.Contacts.DISPLAY_NAME,
        "phonebook_label",
        ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
        ContactsContract.Contacts.STARRED
    );
    if (USAGE_COLUMNS_ENABLED) {
      // These are appended after the base columns, so times_used lands at index 13 and
      // last_time_used at index 14.
      COLUMNS.add("times_used");
      COLUMNS.add("last_time_used");
    }
  }

  /**
   * This shared instance is public and not final; the constructor below is package-private.
   */
  public static ContactColumns INSTANCE = new ContactColumns();

  ContactColumns() {
  }
}
