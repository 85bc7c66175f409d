/*
 * Singleton test that buildCards uses to pick which history entries may become recent cards; it
 * accepts by the ordinal of entryCase and, for one ordinal, by address priority.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.common.a.bi;
import com.google.maps.entity.Address3;
import com.google.maps.entity.AddressDefaults;
import com.google.maps.entity.Entry;
import com.google.maps.entity.EntryCase;

final class EventEntityFilter implements bi<Entry> {
  public static final bi<Entry> INSTANCE = new EventEntityFilter();

  private EventEntityFilter() {}

  @Override
  public final boolean a(Entry input) {
    int caseOrdinal = EntryCase.ordinalFromNumber(input.entryCase);
    int index = caseOrdinal - 1;
    // An ordinal of 0 is rejected with NullPointerException rather than counted as no match.
    if (caseOrdinal == 0) {
      throw new NullPointerException();
    }
    // Indices 4 and 5 always match; index 6 matches only for some entity types.
    switch (index) {
      case 4:
      case 5:
        return true;
      case 6:
        // The payload is read only when entryCase is 6; otherwise Address3.DEFAULT_INSTANCE
        // supplies the priority.
        Address3 obj =
            input.entryCase == 6 ? (Address3) input.entryValue : Address3.DEFAULT_INSTANCE;
        AddressDefaults e = AddressDefaults.forNumber(obj.priority);
        // Unrecognized priority numbers fall back to UNKNOWN_KNOWLEDGE_ENTITY, which is then
        // rejected.
        if (e == null) {
          e = AddressDefaults.UNKNOWN_KNOWLEDGE_ENTITY;
        }
        return e == AddressDefaults.MAJOR_EVENT || e == AddressDefaults.ACTIVITY;
      default:
        return false;
    }
  }
}
