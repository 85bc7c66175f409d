/*
 * Holds the share options state: an enabled flag, the resolved target list and, when the ranked
 * list has entries, a first target built from entry 0. The two click handlers forward to the send
 * listener.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.content.Context;

import com.google.android.apps.gmm.sharing.ranking.RankedShareTargets;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;

/**
 * {@link ShareOptions} implementation; it may be enabled or disabled.
 */
public final class ShareOptionsImpl implements ShareOptions {
  @f.a.a_2
  public ShareTargetItem firstTarget;
  public boolean enabled;
  private final ShareTargetItemList shareTargets;
  private final ShareSendListener listener;

  public ShareOptionsImpl(RankedShareTargets shareTargetList, ShareSendListener defaultListener,
      ShareTargetSelectionListener targetSelectionListener, az base, Context context,
      boolean isEnabled) {
    enabled = isEnabled;
    listener = defaultListener;
    shareTargets = new ResolveShareTargetList(context, shareTargetList, targetSelectionListener);
    // An empty ranked list leaves firstTarget null, and getFirstShareTarget then returns that
    // null.
    if (shareTargetList.size() > 0) {
      firstTarget = new ResolveShareTarget(
          this, targetSelectionListener, shareTargetList.get(0), context);
    }
  }

  @Override
  public Boolean isEnabled() {
    return this.enabled;
  }

  @Override
  @f.a.a_2
  public ShareTargetItem getFirstShareTarget() {
    return this.firstTarget;
  }

  @Override
  public ShareTargetItemList getShareTargetList() {
    return this.shareTargets;
  }

  @Override
  public dk onShareClicked() {
    // Starts the share with a null argument whether or not enabled is set.
    listener.onShareStart(null);
    return dk.a;
  }

  @Override
  public dk onCancelClicked() {
    // enabled is public and is read at click time, so a later change to it decides whether
    // onDismiss runs.
    if (this.enabled) {
      listener.onDismiss();
    }
    return dk.a;
  }
}
