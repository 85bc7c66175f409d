package com.google.android.apps.gmm.shared.account;

/** Information about the owner of an account. */
public abstract class OwnerInfo {
  /** Account holder's display name  */
  @f.a.a_2
  public abstract String getDisplayName();

  /** URL of the account holder's avatar */
  @f.a.a_2
  public abstract String getAvatarUrl();

  /** Url of the account holder's profile cover image. */
  @f.a.a_2
  public abstract String getCoverImageUrl();

  /** Whether the account is a dasher account. */
  public abstract boolean isDasherAccount();
}
