/*
 * Chained setter contract for assembling an OwnerInfo: each setter returns the builder so calls
 * can chain, and build produces the finished value.
 */
package com.google.android.apps.gmm.shared.account;

/** Builder for {@link OwnerInfo} */
public abstract class OwnerInfoBuilder {
  public abstract OwnerInfoBuilder setDisplayName(String value);

  public abstract OwnerInfoBuilder setAvatarUrl(String value);

  public abstract OwnerInfoBuilder setCoverImageUrl(String value);

  public abstract OwnerInfoBuilder setDasherAccount(boolean value);

  public abstract OwnerInfo build();
}
