/*
 * Immutable Match holding a looked-up id and the person ids found for it. Equality is value-based
 * against any Match through its accessors.
 */
package com.google.android.libraries.social.people.lookup;

import com.google.common.collect.ImmutableList;

final class MatchValue extends Match {
  private final String lookupId;
  private final ImmutableList<String> personIds;

  /**
   * Fields are stored without null checks. When built through MatchBuilderValue both are non-null,
   * which equals and hashCode rely on.
   */
  MatchValue(String lookupId, ImmutableList<String> personIds) {
    this.lookupId = lookupId;
    this.personIds = personIds;
  }

  @Override
  public final String lookupId() {
    return this.lookupId;
  }

  @Override
  public final ImmutableList<String> personIds() {
    return this.personIds;
  }

  @Override
  public final String toString() {
    String lookupIdString = String.valueOf(this.lookupId);
    String personIdsString = String.valueOf(this.personIds);
    // The 28 covers the fixed labels and braces; the two field strings supply the rest of the
    // initial capacity.
    StringBuilder sb = new StringBuilder(
        28
            + String.valueOf(lookupIdString).length() + String.valueOf(personIdsString).length());
    sb.append("Match{");
    sb.append("lookupId=");
    sb.append(lookupIdString);
    sb.append(", personIds=");
    sb.append(personIdsString);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof Match)) {
      return false;
    } else {
      Match that = (Match) o;
      return (this.lookupId.equals(that.lookupId()))
          && (this.personIds.equals(that.personIds()));
    }
  }

  @Override
  public final int hashCode() {
    // Uses the same XOR-and-multiply scheme as the response value: h = (1000003 ^ lookupId hash) *
    // 1000003 ^ personIds hash, so swapping the fields changes the result.
    int h = 1000003;
    h ^= this.lookupId.hashCode();
    h *= 1000003;
    h ^= this.personIds.hashCode();
    return h;
  }
}
