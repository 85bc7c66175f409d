package com.google.android.apps.gmm.offline.region;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Objects;
import com.google.maps.gmm.proto3.Label2;
import com.google.maps.gmm.proto3.LabelBuilder2;

import javax.annotation.Nullable;

/**
 * Identifies the account an offline instance belongs to, or the {@link #DISABLED} instance.
 */
public abstract class OfflineInstanceId {

  /**
   * Account that defines the storage and region lists (if any). {@code null} for the {@link
   * #DISABLED} instance.
   */
  @Nullable
  public abstract AccountId getAccount();

  abstract boolean isDisabled();

  @Nullable
  public abstract String getTag();

  /** Instance used when offline is not associated with any account. */
  public static final OfflineInstanceId DISABLED =
      new OfflineInstanceId2(/* account= */ null, /* tag= */ null, true);

  /** Bundle up an instance identifying a particular context for offline behavior. */
  public static OfflineInstanceId of(@Nullable AccountId account, @Nullable String tag) {
    // A null account is always rejected, so callers without an account must use DISABLED.
    if (account == null) {
      throw new IllegalArgumentException(
          "OfflineInstanceId cannot be constructed with a null account while OFFLINE_WHILE_SIGNED_OUT is false."
              + " Consider using the DISABLED instance.");
    }
    // NO_ACCOUNT always yields the shared DISABLED instance, and the given tag is dropped.
    return Objects.equal(account, AccountId.NO_ACCOUNT)
        ? DISABLED
        : new OfflineInstanceId2(account, tag, false);
  }

  /**
   * The text is "disabled" for DISABLED and otherwise the raw account id; the tag, if any, goes
   * into the language field.
   */
  public final Label2 toProto() {
    LabelBuilder2 userInfo = Label2.newBuilder();
    String label =
        equals(DISABLED)
            ? "disabled"
            : getAccount() == null
                ? "notLoggedInAccount"
                : AccountId.getRawId(getAccount());

    // The text stays unset when no label was derived.
    if (label != null) {
      userInfo.setText(label);
    }
    String tag = getTag();
    if (tag != null) {
      userInfo.setLanguage(tag);
    }
    return userInfo.build();
  }
}
