/*
 * Turns one resolved activity into a share-target item. The label and icon come from the
 * ResolveInfo through the activity's package manager, and the logging parameters add the
 * activity's class name to the caller's base parameters. A click records the choice with the
 * shared ShareIntentChooser, starts the prepared intent, runs any post-share hooks and then
 * dismisses BaseFragment instances held by the activity. The enabled state comes from server
 * parameters.
 */
package com.google.android.apps.gmm.sharing.model2;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.k_2;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.sharing.model.ShareTargetItem;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetCallback;
import com.google.android.apps.gmm.sharing.ranking.ShareIntentChooser;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.proto.e_2;
import com.google.common.logging.proto.f_2;
import com.google.common.logging.proto.hl;
import com.google.common.logging.proto.hm;

/** Model for a single item within a {@link ShareTargetListImpl} */
public final class ResolvedShareTarget
    implements ShareTargetItem {

  private final EventLogger eventContext;

  private final ShareIntentChooser shareIntentSheet;

  private final Intent shareIntent;
  /**
   * May be null; getClickAction then runs no hooks.
   */
  private final ShareTargetCallback[] postShareHooks;
  private final Ue3LoggingParams ueParams;
  private final ServerParameters networkConfig;

  /**
   * Public, like resolveInfo, so that ShareTargetIconProvider can load the icon through the
   * package manager.
   */
  public final BaseFragmentActivity activity;

  public final ResolveInfo resolveInfo;

  public ResolvedShareTarget(
      BaseFragmentActivity activity,
      EventLogger eventContext,
      ResolveInfo resolveInfo,
      ShareIntentChooser shareIntentSheet,
      Intent shareIntent,
      ShareTargetCallback[] postShareHooks,
      Ue3LoggingParams ueParams,
      ServerParameters networkConfig) {
    this.activity = activity;
    this.eventContext = eventContext;
    this.shareIntentSheet = shareIntentSheet;
    this.shareIntent = shareIntent;
    this.postShareHooks = postShareHooks;
    this.resolveInfo = resolveInfo;
    this.ueParams = ueParams;
    this.networkConfig = networkConfig;
  }

  @Override
  public final CharSequence getLabel() {
    return this.resolveInfo.loadLabel(this.activity.getPackageManager());
  }

  @Override
  public final DrawableValue getIcon() {
    // The resolveInfo is passed as the key array of the drawable value, and
    // ShareTargetIconProvider.createDrawable loads the drawable itself.
    return new ShareTargetIconProvider(this, new Object[] {this.resolveInfo});
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.toBuilder(this.ueParams);
    f_2 builder = (f_2) (bl) e_2.a.a(br.e, null);

    // The target's activity class name goes into the details message; a null name throws
    // NullPointerException before anything is set.
    String name = this.resolveInfo.activityInfo.name;
    builder.G();
    e_2 targetDetails = (e_2) builder.b_3;

    if (name == null) {
      throw new NullPointerException();
    }

    targetDetails.c |= 1;
    targetDetails.b = name;

    e_2 builtTargetDetails = (e_2) (bk) builder.L();
    hm logParams = paramsBuilder.logParams;
    logParams.G();
    hl logMessage = (hl) logParams.b_3;
    if (builtTargetDetails == null) {
      throw new NullPointerException();
    }

    logMessage.c = builtTargetDetails;
    logMessage.e |= 0x20;
    Ue3LoggingParams params = paramsBuilder.build();
    // When bf.a holds for both serverEi and serverVed and clientLeafVe is null, the problem is
    // only logged and the params are still returned.
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    // The choice is recorded before startActivity, so the chooser's history is updated even if the
    // launch throws; the hooks then receive the same activity, logger and ResolveInfo.
    this.shareIntentSheet.recordChoice(this.shareIntent);
    this.activity.startActivity(this.shareIntent);
    if (this.postShareHooks != null) {
      for (ShareTargetCallback hook : this.postShareHooks) {
        hook.onShareTargetSelected(this.activity, this.eventContext, this.resolveInfo);
      }
    }

    // Each BaseFragment in the activity's fragment list is dismissed with a null argument, only
    // after the intent has started and all hooks have run.
    for (k_2 fragment : this.activity.a.a.c.f()) {
      if (fragment instanceof BaseFragment) {
        ((BaseFragment) fragment).dismiss((Object) null);
      } else if (fragment instanceof android.support.v4.app.j_2) {
        ((android.support.v4.app.j_2) fragment).c();
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isEnabled() {
    // Read from server parameters on every call, so it follows the current feature config.
    return this.networkConfig.getEnableFeatureParameters().shareTargetsEnabled;
  }
}
