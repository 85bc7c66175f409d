/*
 * Immutable implementation of UpdateResult that holds the two collections and the flag given to
 * its constructor, and rejects either collection being null. equals and hashCode combine all three
 * values, and equals compares against any UpdateResult through its getters.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.common.c.en;
import com.google.common.c.gb;

final class UpdateResultValue extends UpdateResult {

  private final en<FinishedLoading> finishedLoading;
  private final gb<PersonId> stillLoading;
  private final boolean isEveryoneLoading;

  UpdateResultValue(
      en<FinishedLoading> finishedLoading,
      gb<PersonId> stillLoading,
      boolean isEveryoneLoading) {
    if (finishedLoading == null) {
      throw new NullPointerException("Null finishedLoading");
    }
    this.finishedLoading = finishedLoading;
    if (stillLoading == null) {
      throw new NullPointerException("Null stillLoading");
    }
    this.stillLoading = stillLoading;
    this.isEveryoneLoading = isEveryoneLoading;
  }

  @Override
  public final en<FinishedLoading> getFinishedLoading() {
    return this.finishedLoading;
  }

  @Override
  public final gb<PersonId> getStillLoading() {
    return this.stillLoading;
  }

  @Override
  public final boolean isEveryoneLoading() {
    return this.isEveryoneLoading;
  }

  @Override
  public final String toString() {
    String finishedString = String.valueOf(this.finishedLoading);
    String stillLoadingString = String.valueOf(this.stillLoading);
    boolean everyoneLoading = this.isEveryoneLoading;
    // Presizes the builder for both collection strings plus 70 characters for the fixed labels and
    // the boolean.
    return new StringBuilder(String.valueOf(finishedString).length() + 70 + String.valueOf(stillLoadingString).length()).append("UpdateResult{finishedLoading=").append(finishedString).append(", stillLoading=").append(stillLoadingString).append(", isEveryoneLoading=").append(everyoneLoading).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof UpdateResult) {
      UpdateResult updateResult = (UpdateResult) obj;
      // Each collection is compared with its own equals, so what counts as equal follows the rules
      // of the en and gb types.
      if (this.finishedLoading.equals(updateResult.getFinishedLoading()) && this.stillLoading.equals(updateResult.getStillLoading()) && this.isEveryoneLoading == updateResult.isEveryoneLoading()) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same mixing as FinishedLoadingResult: XOR with 1000003 and multiply by 1000003 between
    // fields, with 1231 or 1237 for the flag, over the same fields that equals uses.
    return ((((this.finishedLoading.hashCode() ^ 1000003) * 1000003) ^ this.stillLoading.hashCode()) * 1000003) ^ (this.isEveryoneLoading ? 1231 : 1237);
  }
}
