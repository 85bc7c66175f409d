package com.google.android.apps.gmm.locationsharing.target;

/** Values of {@link ShareTarget#type}. */
public final class ShareTargetType {
  /** A given audience-member target whose member replaces that of the parsed targets. */
  public static final int MODIFY = 1;

  private ShareTargetType() {}
}
