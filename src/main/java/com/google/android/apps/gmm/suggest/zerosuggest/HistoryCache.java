package com.google.android.apps.gmm.suggest.zerosuggest;

import android.support.v4.util.ArrayMap;
import com.google.maps.entity.Address3;
import com.google.maps.entity.AddressDefaults;
import com.google.maps.entity.Entry;
import com.google.maps.entity.EntryCase;
import com.google.maps.proto.entity.Place;
import com.google.maps.entity.PlaceLink;

import java.util.ArrayDeque;
import javax.annotation.Nullable;

/**
 * Contains the most recent zero-suggest Entry instances, newest first.
 */
final class HistoryCache {

  /** All the entries in the history, newest first. */
  public final ArrayDeque<Entry> entries = new ArrayDeque<>();

  /**
   * A table of the entries indexed by their entity key and their text key. An entry may be stored
   * under both keys. Adding an entry with a key that is already present replaces the older entry.
   */
  public final ArrayMap<String, Entry> entriesByKey = new ArrayMap<>();

  /** Adds the entry as the newest one if its type is kept in the history. */
  public final void add(Entry entry) {
    // Case values are turned into a zero-based index for the switch. A case value of 0 throws a
    // NullPointerException before anything is stored.
    int caseValue = EntryCase.valueForCase(entry.entryCase);
    int caseIndex = caseValue - 1;
    if (caseValue == 0) {
      // Not a known entry case.
      throw null;
    }
    // Only place, place link and address entries are kept. Every other case returns without
    // changing the cache.
    switch (caseIndex) {
      case 4: // place
      case 5: // place link
        break;
      case 6: // address
        AddressDefaults addressPriority =
          AddressDefaults.forNumber(entry.entryCase == 6 ? ((Address3) entry.entryValue).priority : Address3.DEFAULT_INSTANCE.priority);
        // An address is kept only when its priority ordinal is 1 or 3. A priority number that
        // forNumber does not recognise falls back to UNKNOWN_KNOWLEDGE_ENTITY, whose ordinal then
        // decides.
        switch ((addressPriority == null ? AddressDefaults.UNKNOWN_KNOWLEDGE_ENTITY : addressPriority).ordinal()) {
          case 1:
          case 3:
            break;
          default:
            return;
        }
        break;
      default:
        return;
    }

    // Both keys are registered before the entry joins the deque, so putEntry can drop an older
    // entry that shares either key. A repeated entry therefore moves to the front instead of
    // appearing twice.
    String entityKey = entityKey(entry);
    if (entityKey != null) {
      putEntry(entityKey, entry);
    }

    String textKey = textKey(entry);
    if (textKey != null) {
      putEntry(textKey, entry);
    }

    // Adding at the head keeps the deque newest first, so trimming from the tail drops the oldest
    // entries.
    entries.addFirst(entry);
    // Keep at most 20 entries.
    while (entries.size() > 20) {
      // Both keys of the evicted entry are removed, so the map keeps no key for an entry that has
      // left the deque.
      Entry removedEntry = entries.removeLast();

      entityKey = entityKey(removedEntry);
      if (entityKey != null) {
        entriesByKey.remove(entityKey);
      }

      textKey = textKey(removedEntry);
      if (textKey != null) {
        entriesByKey.remove(textKey);
      }
    }
  }

  /** Stores the entry under the key, first removing any older entry stored under it. */
  private final void putEntry(String key, Entry entry) {
    // The old entry is removed under all of its keys and from the deque, not just under the shared
    // key, so no other key keeps pointing at it.
    if (entriesByKey.containsKey(key)) {
      Entry oldEntry = entriesByKey.get(key);
      String oldEntityKey = entityKey(oldEntry);
      if (oldEntityKey != null) {
        entriesByKey.remove(oldEntityKey);
      }
      String oldTextKey = textKey(oldEntry);
      if (oldTextKey != null) {
        entriesByKey.remove(oldTextKey);
      }
      entries.remove(oldEntry);
    }
    entriesByKey.put(key, entry);
  }

  /** Generates a string key from the text of a place, place link or address entry. */
  @Nullable
  private static String textKey(Entry subject) {
    int caseValue = EntryCase.valueForCase(subject.entryCase);
    int caseIndex = caseValue - 1;
    if (caseValue == 0) {
      // Not a known entry case.
      throw null;
    }
    // Text keys start with "t:" and entity keys with "i:", so the two kinds never collide in
    // entriesByKey. A place with phone "555" gets "t:555". A place link uses its url and an
    // address uses its region.
    switch (caseIndex) {
      case 4: // place
        String phone =
            subject.entryCase == 4 ? ((Place) subject.entryValue).phone : Place.DEFAULT_INSTANCE.phone;
        return "t:" + phone;
      case 5: // place link
        String link =
            subject.entryCase == 5 ? ((PlaceLink) subject.entryValue).url : PlaceLink.DEFAULT_INSTANCE.url;
        return "t:" + link;
      case 6: // address
        String region =
            subject.entryCase == 6 ? ((Address3) subject.entryValue).region : Address3.DEFAULT_INSTANCE.region;
        return "t:" + region;
      default:
        return null;
    }
  }

  /**
   * Generates a string key from the entry case and the identifying fields of a place or address
   * entry.
   */
  @Nullable
  private static String entityKey(Entry subject) {
    // The prefix is built before the case check. A case name N gives "i:N:".
    String caseName = EntryCase.nameOfCase(EntryCase.valueForCase(subject.entryCase));
    String prefix = new StringBuilder(3 + String.valueOf(caseName).length()).append("i:")
            .append(caseName)
            .append(":")
            .toString();
    int caseValue = EntryCase.valueForCase(subject.entryCase);
    int caseIndex = caseValue - 1;
    if (caseValue == 0) {
      // Not a known entry case.
      throw null;
    }
    switch (caseIndex) {
      case 4: // place
        // A place gets an entity key only when bit 8 is set on its Place, the bit HistoryRecorder
        // sets together with the website field. Otherwise the place is keyed by text alone.
        if (((subject.entryCase == 4 ? ((Place) subject.entryValue).bitField : Place.DEFAULT_INSTANCE.bitField) & 8)
            == 8) {
          String website =
            subject.entryCase == 4 ? ((Place) subject.entryValue).website : Place.DEFAULT_INSTANCE.website;
          return prefix + website;
        }
        return null;
      // Place links never get an entity key.
      case 5: // place link
        return null;
      case 6: // address
        AddressDefaults addressPriority =
          AddressDefaults.forNumber(subject.entryCase == 6 ? ((Address3)subject.entryValue).priority : Address3.DEFAULT_INSTANCE.priority);
        String priorityName =
            String.valueOf(addressPriority == null ? AddressDefaults.UNKNOWN_KNOWLEDGE_ENTITY : addressPriority);
        String locality =
                subject.entryCase == 6 ? ((Address3) subject.entryValue).locality : Address3.DEFAULT_INSTANCE.locality;
        int length = String.valueOf(prefix).length();
        int length2 = String.valueOf(priorityName).length();
        // With prefix "i:N:", priority P and locality L, the key is "i:N:P:L". The extra 1 in the
        // capacity is for the colon between priority and locality.
        return new StringBuilder(length + 1 + length2 + String.valueOf(locality).length())
            .append(prefix)
            .append(priorityName)
            .append(":")
            .append(locality)
            .toString();
      default:
        return null;
    }
  }
}
