package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;

/**
 * Filter for a contacts query. There are two boolean attributes:
 * One for the inclusion of phone numbers, the other for e-mail addresses.
 */
public final class QueryFilter {
  /**
   * When both flags are false, ContactsLoader queries with ContactProjection.NO_SELECTION. The
   * context supplies the content resolver.
   */
  public final boolean phones;
  public final boolean emails;
  public final Context context;

  public QueryFilter(Context context, boolean phones, boolean emails) {
    this.phones = phones;
    this.emails = emails;
    this.context = context;
  }
}
