/*
 * Completes pending contacts from a batch lookup result. onResult walks the pending list, skips
 * any contact whose key is already in the resolved map, and looks up each remaining one by its
 * extra id. For a hit with at least one person record, it does three things: it copies the first
 * record with an icon reference marked resolved and stores the copy in the resolved map, it
 * refreshes the pending row's subtitle and kind from that copy, and it stores a recipient entry
 * built from the whole result in the results map under the record's key.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.text.TextUtils;

import com.google.android.libraries.social.autocomplete.LookupResult;
import com.google.android.libraries.social.autocomplete2.ResultSink;
import com.google.android.libraries.social.autocomplete.affinity.ContactRecord;
import com.google.android.libraries.social.autocomplete.affinity.ContactRecordBuilder;
import com.google.android.libraries.social.affinity.IconRef;
import com.google.android.libraries.social.autocomplete.affinity.IconRefBuilder;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntryFactory;

import java.util.List;
import java.util.Map;

final class ContactResolver implements ResultSink {
  private final ContactsLoader adapter;
  private final List<PendingContact> items;
  /**
   * Keyed by PendingContact.key; an entry here marks that contact as done, so later callbacks skip
   * it even if the same id shows up again.
   */
  private final Map<String, ContactRecord> resolved;
  /**
   * Raw map that receives recipient entries keyed by the resolved record's own key, not by the
   * pending contact's key.
   */
  private final Map results;

  ContactResolver(ContactsLoader adapter, List<PendingContact> items,
      Map<String, ContactRecord> resolved, Map results) {
    this.adapter = adapter;
    this.items = items;
    this.resolved = resolved;
    this.results = results;
  }

  @Override
  public final void onResult(Map map) {
    List<PendingContact> list = this.items;
    Map<String, ContactRecord> map2 = this.resolved;
    Map map3 = this.results;
    // An empty batch leaves both maps and every pending entry untouched.
    if (!map.isEmpty()) {
      for (PendingContact pendingContact : list) {
        if (!map2.containsKey(pendingContact.key)) {
          LookupResult result = (LookupResult) map.get(pendingContact.extra);
          if (result != null) {
            // The people array is cached on the result and built from peopleList only on first
            // access, so the later reads of result.people reuse it.
            if (result.people == null) {
              result.people = result.peopleList().toArray(new ContactRecord[0]);
            }
            ContactRecord[] records = result.people;
            // A result with no person records is skipped, so that contact stays out of the
            // resolved map.
            if (records.length != 0) {
              if (records == null) {
                result.people = result.peopleList().toArray(new ContactRecord[0]);
              }
              ContactRecord first = result.people[0];
              // The icon reference set here is replaced two statements later by one built from the
              // same first record's metadata with the resolved flag set, so only that second
              // reference ends up in the stored record.
              ContactRecordBuilder builder = (ContactRecordBuilder) first.toBuilder()
                  .setIconRef(IconRef.newBuilder().mergeFrom(first.metadata()).build());
              IconRefBuilder iconRefBuilder = IconRef.newBuilder();
              if (result.people == null) {
                result.people = result.peopleList().toArray(new ContactRecord[0]);
              }
              ContactRecord record = (ContactRecord) ((ContactRecordBuilder) builder.setIconRef(
                  iconRefBuilder.mergeFrom(result.people[0].metadata()).setResolved(true).build())).build();
              map2.put(pendingContact.key, record);
              RecipientEntry recipientEntry = pendingContact.item;
              Person person2 = pendingContact.primary;
              int kind;
              String subtitle;
              // Subtitle and kind come from the record's first field; with no fields they start as
              // null and 0, which always triggers the fallback below.
              if (!record.fields().isEmpty()) {
                Person field = (Person) record.fields().get(0);
                subtitle = field.value().toString();
                kind = ContactsLoader.rankOf(field);
              } else {
                subtitle = null;
                kind = 0;
              }
              // Fall back to the pending contact's own field when the resolved one is unusable.
              if (TextUtils.isEmpty(subtitle) || kind == 0) {
                subtitle = person2.value().toString();
                kind = ContactsLoader.rankOf(person2);
              }
              recipientEntry.subtitle = subtitle;
              recipientEntry.kind = kind;
              map3.put(record.key(), RecipientEntryFactory.fromResult(result));
            }
          }
        }
      }
    }
  }
}
