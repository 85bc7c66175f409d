/*
 * Immutable value implementation of FinishedLoading that stores the three values given to its
 * constructor. equals and hashCode both use all three fields, and equals compares against any
 * FinishedLoading through its getters, so it works with other implementations too.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.PersonId;

final class FinishedLoadingResult extends FinishedLoading {

  private final PersonId personId;
  private final boolean explicitlyRefreshedByUser;
  private final boolean successfullyUpdated;

  FinishedLoadingResult(
      PersonId personId, boolean explicitlyRefreshedByUser, boolean successfullyUpdated) {
    // A null personId is rejected here, which lets equals and hashCode call methods on it without
    // null checks.
    if (personId == null) {
      throw new NullPointerException("Null personId");
    }
    this.personId = personId;
    this.explicitlyRefreshedByUser = explicitlyRefreshedByUser;
    this.successfullyUpdated = successfullyUpdated;
  }

  @Override
  public final PersonId getPersonId() {
    return this.personId;
  }

  @Override
  public final boolean isExplicitlyRefreshedByUser() {
    return this.explicitlyRefreshedByUser;
  }

  @Override
  public final boolean isSuccessfullyUpdated() {
    return this.successfullyUpdated;
  }

  @Override
  public final String toString() {
    String personIdString = String.valueOf(this.personId);
    boolean explicitlyRefreshed = this.explicitlyRefreshedByUser;
    boolean updated = this.successfullyUpdated;
    // The builder is presized to the id text's length plus 92 characters, which covers the fixed
    // labels and the longest boolean text; a wrong size would only cost a resize.
    return new StringBuilder(String.valueOf(personIdString).length() + 92).append("FinishedLoadingResult{personId=").append(personIdString).append(", explicitlyRefreshedByUser=").append(explicitlyRefreshed).append(", successfullyUpdated=").append(updated).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares through the getters, so any FinishedLoading with an equal id and the same two flags
    // counts as equal.
    if (obj instanceof FinishedLoading) {
      FinishedLoading finishedLoading = (FinishedLoading) obj;
      if (this.personId.equals(finishedLoading.getPersonId()) && this.explicitlyRefreshedByUser == finishedLoading.isExplicitlyRefreshedByUser() && this.successfullyUpdated == finishedLoading.isSuccessfullyUpdated()) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds in the id hash and each flag (1231 for true, 1237 for false, as Boolean.hashCode does)
    // by XOR with 1000003 and multiplying by 1000003, using the same fields as equals.
    return ((((this.personId.hashCode() ^ 1000003) * 1000003) ^ (this.explicitlyRefreshedByUser ? 1231 : 1237)) * 1000003) ^ (this.successfullyUpdated ? 1231 : 1237);
  }
}
