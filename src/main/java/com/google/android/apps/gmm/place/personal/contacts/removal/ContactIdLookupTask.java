package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.google.android.apps.gmm.shared.content.ContentQueryHelper;
import com.google.common.a.bf;

import java.lang.reflect.InvocationTargetException;

/**
 * Background task to look up contact info given a starred place.
 * Launches the contact detail view when done.
 */
final class ContactIdLookupTask extends AsyncTask<String, Void, Integer> {

  private final ContactItemImpl item;

  ContactIdLookupTask(ContactItemImpl item) {
    super();
    this.item = item;
  }

  /**
   * Fetches the database ID for a contact based only on its clientid.
   */
  @Override
  protected Integer doInBackground(String... cid) {
    // Only cid[0] is used and extra arguments are ignored. Calling with no arguments throws
    // ArrayIndexOutOfBoundsException.
    return lookupContactId(cid);
  }

  /**
   * Takes a cid key and returns the contact database column ID.
   * @param cid the contact hex ID.
   * @return the SQL row ID of the contact, or 0 if not found.
   */
  private Integer lookupContactId(String... cid) {
    Cursor contactCursor = null;
    try {
      // Keeps the catch of reflective failures below valid.
      if (false) {
        throw (InvocationTargetException) null;
      }
      // Matches raw contacts whose SOURCE_ID equals the hex id and whose account_name equals the
      // signed-in account. Both values are bound as arguments, not concatenated.
      contactCursor =
          new ContentQueryHelper(this.item.activity.getContentResolver())
              .query(
              ContactsContract.RawContacts.CONTENT_URI,
              new String[] { ContactsContract.RawContacts.CONTACT_ID },
              ContactsContract.RawContacts.SOURCE_ID + "=? and "
              + "account_name" + "=?",
              new String[] { cid[0], bf.b(this.item.accountController.getAccountName()) },
              null);

    } catch (SecurityException e) {
      // Without contacts access, we just won't be able to show names or do the lookup
    } catch (SQLiteException e) {
      // Broken data in the database
    } catch (InvocationTargetException e) {
      // Something *else* broke
    }
    try {
      if (contactCursor == null) {
        throw new NullPointerException();
      }
      // Only the first matching row is read. No match yields 0.
      if (contactCursor.moveToFirst()) {
        // The contact id is read as int, so larger stored values are truncated.
        return Integer.valueOf(
            contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID)));
      } else {
        return 0;
      }
    } finally {
      if (contactCursor == null) {
        throw new NullPointerException();
      }
      contactCursor.close();
    }
  }

  /**
   * Launches the details view for the looked up contact database ID.
   */
  @Override
  protected void onPostExecute(Integer newContactId) {
    // Runs on the UI thread after the query. A result of 0 still opens the contacts URI ending in
    // "/0".
    Uri uri = ContactsContract.Contacts.CONTENT_URI;
    uri = Uri.withAppendedPath(uri, String.valueOf(newContactId));

    Intent viewContactIntent = new Intent(Intent.ACTION_VIEW, uri);
    this.item.activity.startActivity(viewContactIntent);
  }
}
