/*
 * Holds one contact row that is waiting for a lookup: the persons shown for it, its recipient
 * entry, and the key under which ContactResolver stores its resolved record. ContactResolver uses
 * extra as the id to find in a lookup result.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.affinity.PersonId;

final class PendingContact {
  /**
   * The only mutable field. Neither constructor sets it, so it stays null until assigned.
   */
  public PersonId extra;
  public final com.google.android.libraries.social.affinity.Person primary;
  public final com.google.android.libraries.social.affinity.Person secondary;
  public final String key;
  public final com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry item;

  /**
   * Uses the one person as both primary and secondary.
   */
  PendingContact(com.google.android.libraries.social.affinity.Person primary, String key,
      com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry entry) {
    this(primary, primary, key, entry);
  }

  PendingContact(com.google.android.libraries.social.affinity.Person primary, com.google.android.libraries.social.affinity.Person secondary, String key,
      com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry entry) {
    this.primary = primary;
    this.secondary = secondary;
    this.key = key;
    this.item = entry;
  }
}
