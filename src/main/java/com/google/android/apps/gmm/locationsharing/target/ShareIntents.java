package com.google.android.apps.gmm.locationsharing.target;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/** Reads the share targets that the share picker hands back in its result intent. */
public final class ShareIntents {
  /** Extra holding the picked targets, each a bundle written by {@link ShareTarget#serialize}. */
  public static final String EXTRA_SHARE_TARGETS = "share_targets";

  private ShareIntents() {}

  /** The picked targets, in the picker's order; empty when the intent holds none. */
  public static List<ShareTarget> getShareTargets(Intent intent) {
    List<ShareTarget> targets = new ArrayList<>();
    Parcelable[] bundles = intent.getParcelableArrayExtra(EXTRA_SHARE_TARGETS);
    if (bundles != null) {
      for (Parcelable bundle : bundles) {
        targets.add(ShareTarget.fromBundle((Bundle) bundle));
      }
    }
    return targets;
  }
}
