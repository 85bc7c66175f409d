/*
 * Immutable value class carrying the account, I-am-here state, selection context, optional client
 * EI and two publish-button event codes into photo upload. Accessors return the stored references,
 * and toString, equals and hashCode cover all six fields. Only clientEi may be null.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.photo.selection.PhotoSelectionContext;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/** Immutable value implementation of {@link PhotoUploadArgumentsBase}. */
final class PhotoUploadArguments extends PhotoUploadArgumentsBase {
  /**
   * Every field except clientEi must be non-null, because equals and hashCode call methods on them
   * directly and would throw NullPointerException otherwise.
   */
  private final String accountName;
  private final IAmHereState iAmHereState;
  private final PhotoSelectionContext photoSelectionContext;
  private final String clientEi;
  private final EventCode genericPublishButtonVe;
  private final EventCode specificPublishButtonVe;

  /**
   * No argument is checked here, so a null in a required field surfaces later, when the object is
   * compared or hashed.
   */
  PhotoUploadArguments(
      String accountName,
      IAmHereState iAmHereState,
      PhotoSelectionContext photoSelectionContext,
      @Nullable String clientEi,
      EventCode genericPublishButtonVe,
      EventCode specificPublishButtonVe) {
    this.accountName = accountName;
    this.iAmHereState = iAmHereState;
    this.photoSelectionContext = photoSelectionContext;
    this.clientEi = clientEi;
    this.genericPublishButtonVe = genericPublishButtonVe;
    this.specificPublishButtonVe = specificPublishButtonVe;
  }

  @Override
  public final String accountName() {
    return accountName;
  }

  @Override
  public final IAmHereState iAmHereState() {
    return iAmHereState;
  }

  @Override
  public final PhotoSelectionContext photoSelectionContext() {
    return photoSelectionContext;
  }

  @Override
  @Nullable
  public final String clientEi() {
    return clientEi;
  }

  @Override
  public final EventCode genericPublishButtonVe() {
    return genericPublishButtonVe;
  }

  @Override
  public final EventCode specificPublishButtonVe() {
    return specificPublishButtonVe;
  }

  @Override
  public final String toString() {
    return "PhotoUploadArguments{accountName=" + accountName
        + ", IAmHereState=" + iAmHereState
        + ", photoSelectionContext=" + photoSelectionContext
        + ", clientEI=" + clientEi
        + ", genericPublishButtonVE=" + genericPublishButtonVe
        + ", specificPublishButtonVE=" + specificPublishButtonVe
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhotoUploadArgumentsBase) {
      PhotoUploadArgumentsBase that = (PhotoUploadArgumentsBase) o;
      // clientEi is the one null-tolerant comparison: two null values are equal, while null
      // against "abc" is not.
      return accountName.equals(that.accountName())
          && iAmHereState.equals(that.iAmHereState())
          && photoSelectionContext.equals(that.photoSelectionContext())
          && (clientEi != null ? clientEi.equals(that.clientEi()) : that.clientEi() == null)
          && genericPublishButtonVe.equals(that.genericPublishButtonVe())
          && specificPublishButtonVe.equals(that.specificPublishButtonVe());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing its hash. After the first
    // field, h is 1000003 ^ accountName.hashCode(); each later field repeats the multiply before
    // its XOR. The sum can overflow int, which only wraps.
    int h = 1;
    h *= 1000003;
    h ^= accountName.hashCode();
    h *= 1000003;
    h ^= iAmHereState.hashCode();
    h *= 1000003;
    h ^= photoSelectionContext.hashCode();
    h *= 1000003;
    // A null clientEi contributes 0, so for that field only the multiply changes h.
    h ^= (clientEi != null) ? clientEi.hashCode() : 0;
    h *= 1000003;
    h ^= genericPublishButtonVe.hashCode();
    h *= 1000003;
    h ^= specificPublishButtonVe.hashCode();
    return h;
  }
}
