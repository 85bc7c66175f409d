/*
 * Immutable GetPeopleResponse that stores the person-response list and the status and compares by
 * value: equals and hashCode both use the two fields, and toString prints them.
 */
package com.google.android.libraries.social.people.fetch;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.common.c.en;

/**
 * Immutable implementation of {@link GetPeopleResponse}.
 */
final class GetPeopleResponseValue extends GetPeopleResponse {

  private final en<PersonResponse> personResponses;
  private final SyncStatus2 status;

  /**
   * Arguments are stored unchecked; equals and hashCode call methods on both fields, so callers
   * must pass non-null values.
   */
  GetPeopleResponseValue(en<PersonResponse> personResponses,
      SyncStatus2 status) {
    this.personResponses = personResponses;
    this.status = status;
  }

  @Override
  public final en<PersonResponse> getPersonResponses() {
    return personResponses;
  }

  @Override
  public final SyncStatus2 getStatus() {
    return status;
  }

  @Override
  public final String toString() {
    String personResponses = String.valueOf(this.personResponses);
    String status = String.valueOf(this.status);
    // 44 is the length of the fixed text appended below: 34 for the prefix, 2 for the comma and
    // space, 7 for the status label and 1 for the closing brace.
    StringBuilder builder = new StringBuilder(personResponses
        .length() + 44 + status
        .length());
    builder.append("GetPeopleResponse{personResponses=")
        .append(personResponses).append(", ").append("status=")
        .append(status).append("}");
    return builder.toString();
  }

  @Override
  public final boolean equals(Object o) {
    en<PersonResponse> personResponses
        = this.personResponses;
    boolean ret = true;
    if (o != this) {

      // Matches any GetPeopleResponse, not only this class, comparing through its getters; null
      // fails the instanceof and returns false.
      if (!(o instanceof GetPeopleResponse)) {
        return false;
      } else {
        GetPeopleResponse getPeopleResponse
            = (GetPeopleResponse) o;
        if (personResponses.equals(getPeopleResponse
            .getPersonResponses())) {
          SyncStatus2 syncStatus2 = this.status;
          if (syncStatus2.equals(getPeopleResponse
              .getStatus())) {
            return true;
          } else {
            ret = false;
          }
        } else {
          ret = false;
        }
      }
    }
    return ret;
  }

  @Override
  public final int hashCode() {
    en<PersonResponse> personResponses
        = this.personResponses;
    // Int arithmetic wraps: with both field hashes 0 the result is 1000003 times 1000003 wrapped
    // to -721379959.
    return (1000003 * (personResponses.hashCode()
        ^ 1000003)) ^ status.hashCode();
  }

}
