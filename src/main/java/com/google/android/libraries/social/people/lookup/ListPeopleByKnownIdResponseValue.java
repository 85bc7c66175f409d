/*
 * Immutable value holding the three parts of a people lookup response: the match list, the people
 * map and the status. Equality compares against any ListPeopleByKnownIdResponse through its
 * accessors, so responses from other implementations match when all three parts agree.
 */
package com.google.android.libraries.social.people.lookup;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

final class ListPeopleByKnownIdResponseValue extends ListPeopleByKnownIdResponse {
  private final ImmutableList<Match> matches;
  private final ImmutableMap<String, CacheSnapshot> people;
  private final SyncStatus2 status;

  /**
   * No null checks are made here, so callers must pass non-null values; equals and hashCode
   * dereference every field.
   */
  ListPeopleByKnownIdResponseValue(
      ImmutableList<Match> matches,
      ImmutableMap<String, CacheSnapshot> people,
      SyncStatus2 status) {
    this.matches = matches;
    this.people = people;
    this.status = status;
  }

  @Override
  public final ImmutableList<Match> matches() {
    return this.matches;
  }

  @Override
  public final ImmutableMap<String, CacheSnapshot> people() {
    return this.people;
  }

  @Override
  public final SyncStatus2 status() {
    return this.status;
  }

  @Override
  public final String toString() {
    String matchesString = String.valueOf(this.matches);
    String peopleString = String.valueOf(people);
    String statusString = String.valueOf(this.status);
    // The 55 reserves room for the fixed labels. The rest is sized from the three strings, and the
    // builder grows on its own if the estimate is short.
    StringBuilder sb = new StringBuilder(
        55
            + String.valueOf(matchesString).length()
            + peopleString.length()
            + statusString.length());
    sb.append("ListPeopleByKnownIdResponse{");
    sb.append("matches=");
    sb.append(matchesString);
    sb.append(", people=");
    sb.append(peopleString);
    sb.append(", status=");
    sb.append(statusString);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof ListPeopleByKnownIdResponse)) {
      return false;
    } else {
      ListPeopleByKnownIdResponse that = (ListPeopleByKnownIdResponse) o;
      // Status is compared with equals; for an enum value this is the same as identity.
      return (this.matches.equals(that.matches()))
          && (this.people.equals(that.people()))
          && (this.status.equals(that.status()));
    }
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by XOR and then multiplied by 1000003, so field order matters: h =
    // ((1000003 ^ m) * 1000003 ^ p) * 1000003 ^ s, where m, p and s are the field hashes.
    int h = 1000003;
    h ^= this.matches.hashCode();
    h *= 1000003;
    h ^= this.people.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }
}
