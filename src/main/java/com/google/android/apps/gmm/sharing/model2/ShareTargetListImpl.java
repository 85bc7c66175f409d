/*
 * Builds the share-target list once, in the constructor. A ShareIntentChooser backed by a history
 * file resolves the activities for the share intent, and each one with a usable intent becomes a
 * ResolvedShareTarget that shares the same chooser, hooks and logging params. The title controls
 * visibility, and getTargetCount computes a value from the screen height minus two layout margins
 * and a dimension made from maxTargets.
 */
package com.google.android.apps.gmm.sharing.model2;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.sharing.layout.ShareHeaderLayout;
import com.google.android.apps.gmm.sharing.layout.SharingActionLayout;
import com.google.android.apps.gmm.sharing.model.ShareTargetItem;
import com.google.android.apps.gmm.sharing.model.ShareTargetList;
import com.google.android.apps.gmm.sharing.ranking.IntentTextApplier;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetCallback;
import com.google.android.apps.gmm.sharing.ranking.ShareIntentChooser;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScreenHeightDimension;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.math.RoundingMode;
import java.util.List;

/** List of share targets resolved for a share intent. */
public final class ShareTargetListImpl implements ShareTargetList {

  @f.a.a_2
  private final String title;
  public final PopupBarHost headerModel;
  private final BaseFragmentActivity activity;
  private final int maxTargets;
  private final List<ShareTargetItem> targets;
  public float preferredWidth = -1.0F;
  private boolean enabled = true;

  public ShareTargetListImpl(
      BaseFragmentActivity activity,
      ServerParameters networkConfig,
      PopupBarHost headerModel,
      EventLogger eventContext,
      Intent shareIntent,
      @f.a.a_2 IntentTextApplier intentTextApplier,
      ShareTargetCallback[] postShareHooks,
      @f.a.a_2 String title,
      Ue3LoggingParams ueParams) {
    // Delegates with maxTargets fixed at 20.
    this(
        activity,
        networkConfig,
        headerModel,
        eventContext,
        shareIntent,
        intentTextApplier,
        postShareHooks,
        title,
        ueParams,
        20);
  }

  public ShareTargetListImpl(
      BaseFragmentActivity activity,
      ServerParameters networkConfig,
      PopupBarHost headerModel,
      EventLogger eventContext,
      Intent shareIntent,
      @f.a.a_2 IntentTextApplier intentTextApplier,
      ShareTargetCallback[] postShareHooks,
      @f.a.a_2 String title,
      Ue3LoggingParams ueParams,
      int maxTargets) {
    AndroidResource.tintedDrawable(R.drawable.ic_qu_place, AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    AndroidResource.cachedColor(R.color.qu_google_red_500);

    this.title = title;
    this.headerModel = headerModel;
    this.activity = activity;
    this.maxTargets = maxTargets;

    // All targets share this one chooser, so a click on any of them records its choice into the
    // same history, which is tuned by the server's sharing history parameter.
    ShareIntentChooser shareIntentSheet =
        ShareIntentChooser.create(
            activity,
            "share_history.xml",
            networkConfig.getSharingParameters().historyParameter);
    shareIntentSheet.setIntent(shareIntent);

    int intentItemCount = shareIntentSheet.getActivityCount();
    eh targetsBuilder = en.g();
    for (int i = 0; i < intentItemCount; i++) {
      ResolveInfo resolveInfo = shareIntentSheet.getActivity(i);
      Intent newShareIntent = shareIntentSheet.intentFor(resolveInfo);
      // Activities for which the chooser returns no intent are skipped, so the list can be shorter
      // than getActivityCount; the optional text applier edits each kept intent before it is
      // wrapped.
      if (newShareIntent != null) {
        if (intentTextApplier != null) {
          intentTextApplier.apply(newShareIntent);
        }
        ResolvedShareTarget target =
            new ResolvedShareTarget(
                activity,
                eventContext,
                resolveInfo,
                shareIntentSheet,
                newShareIntent,
                postShareHooks,
                ueParams,
                networkConfig);
        targetsBuilder.b(target);
      }
    }
    // The list is built once here, and getTargets returns this same instance.
    this.targets = (en) targetsBuilder.a();
  }

  @Override
  public final List<ShareTargetItem> getTargets() {
    return this.targets;
  }

  @Override
  public final Boolean isVisible() {
    // A null or empty title hides the list.
    return !TextUtils.isEmpty(this.title);
  }

  @Override
  public final CharSequence getTitle() {
    return bf.b(this.title);
  }

  @Override
  public final Integer getTargetCount() {
    // The base value is a screen-height dimension.
    ScreenHeightDimension availableWidth = new ScreenHeightDimension();

    Dimension[] dimensionArr = new Dimension[3];
    dimensionArr[0] = SharingActionLayout.startMargin;
    dimensionArr[1] = ShareHeaderLayout.headerMargin;
    // In the integral branch, the default maxTargets of 20 packs as ((20 & 0xffffff) << 8) | 1 =
    // 5121; the other branch scales the value by 128 with half-even rounding and ors in 0x11.
    double value = this.maxTargets;
    // Packed dimension value: non-integral values are stored with 7 fractional bits.
    dimensionArr[2] =
        new DimensionValue(
            !com.google.common.o.a_2.a(value)
                ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) value & 0xffffff) << 8 | 1);

    // The sum adds the start margin, the header margin and the maxTargets dimension.
    SumFloatSpec sum = new SumFloatSpec(dimensionArr, dimensionArr);

    // The result is the screen height minus that sum, resolved against the activity; the
    // difference spec is keyed on both operands.
    return new DifferenceFloatSpec(new Object[] {availableWidth, sum}, availableWidth, sum)
        .resolve(this.activity);
  }

  @Override
  public final Boolean isEnabled() {
    // enabled starts true, and nothing in this class changes it.
    return this.enabled;
  }
}
