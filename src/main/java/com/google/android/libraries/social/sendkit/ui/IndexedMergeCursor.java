package com.google.android.libraries.social.sendkit.ui;

import android.database.Cursor;
import android.database.MergeCursor;
import android.os.Build;
import android.os.Bundle;

/**
 * A MergeCursor that reports the address book index titles and their respective counts of the
 * primary cursor in its extras, on API level 21 and above.
 */
final class IndexedMergeCursor extends MergeCursor {
  private final Cursor primaryCursor;

  IndexedMergeCursor(Cursor[] cursors, Cursor primaryCursor) {
    super(cursors);
    this.primaryCursor = primaryCursor;
  }

  /**
   * A fresh bundle is built on every call, and ContactsLoader reads all_titles and all_counts back
   * from it. Below API 21, or with no primary cursor, the bundle is empty. Values are null when
   * the primary cursor lacks the index extras.
   */
  @Override
  public final Bundle getExtras() {
    Bundle extras = new Bundle();
    if (primaryCursor != null && Build.VERSION.SDK_INT >= 21) {
      Bundle primaryExtras = primaryCursor.getExtras();
      extras.putStringArray("all_titles",
          primaryExtras.getStringArray("android.provider.extra.ADDRESS_BOOK_INDEX_TITLES"));
      extras.putIntArray("all_counts",
          primaryExtras.getIntArray("android.provider.extra.ADDRESS_BOOK_INDEX_COUNTS"));
    }
    return extras;
  }
}
