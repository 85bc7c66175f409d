/*
 * Wraps one resolved share activity as a row of the share modal. The row's label and icon are both
 * loaded from the same ResolveInfo through the package manager. Selecting the row hands that
 * ResolveInfo to the listener, and the logging parameters identify the row by the activity's class
 * name. The row reports itself enabled and visible unconditionally, and its text color is a state
 * list keyed on the enabled state.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StateColorBuilder;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.drawable.TextValue;
import com.google.common.a.be;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.ImpressionCount;
import com.google.common.logging.proto.ImpressionCountBuilder;
import com.google.common.logging.proto.events.LogParams;
import com.google.common.logging.proto.events.LogParamsBuilder;

/** Represents a share target item, corresponding to one row in the share modal. */
final class ShareTargetItem2 implements ShareTargetItem {
  private final ShareTargetSelectionListener listener;
  private final Context context;
  /**
   * Read by ShareTargetIconProvider when it loads the icon.
   */
  public final ResolveInfo resolveInfo;

  ShareTargetItem2(
      ShareTargetSelectionListener listener, ResolveInfo resolveInfo, Context context) {
    this.listener = listener;
    this.resolveInfo = resolveInfo;
    this.context = context;
  }

  @Override
  public final Boolean isEnabled() {
    return Boolean.valueOf(true);
  }

  @Override
  public final DefaultInstanceHolder onSelect() {
    // The listener gets the ResolveInfo itself rather than this item.
    this.listener.onShareTargetSelected(this.resolveInfo);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final TextSource getLabel() {
    // Loaded again on every call; nothing is cached here.
    CharSequence loadLabel = this.resolveInfo.loadLabel(this.context.getPackageManager());
    return new TextValue(loadLabel);
  }

  @Override
  public final DrawableValue getIcon() {
    // The array holding resolveInfo goes to the DrawableValue superclass; the icon itself is only
    // loaded later, in ShareTargetIconProvider.createDrawable.
    return new ShareTargetIconProvider(this, new Object[] {this.resolveInfo});
  }

  @Override
  public final Boolean isVisible() {
    return Boolean.valueOf(true);
  }

  @Override
  public final ColorValue2 getTextColor() {
    StateColorBuilder stateColorBuilder = new StateColorBuilder();
    ColorValue2 cachedColor = AndroidResource.cachedColor(R.color.qu_black_alpha_26);
    // A negated attribute id matches when the view is not enabled, which selects
    // qu_black_alpha_26; the next entry selects qu_black_alpha_87 for enabled rows.
    stateColorBuilder.colorStates.add(new be(new int[] {-android.R.attr.state_enabled}, cachedColor));
    ColorValue2 cachedColor2 = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
    stateColorBuilder.colorStates.add(new be(new int[] {android.R.attr.state_enabled}, cachedColor2));
    return stateColorBuilder.build();
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.SHARE_TARGET_ITEM;
    ImpressionCountBuilder createBuilder =
        (ImpressionCountBuilder) ImpressionCount.DEFAULT_INSTANCE.a(br.e, (Object) null);
    // The target activity's class name becomes the impression's name; a null name throws
    // NullPointerException before anything is logged.
    String str = this.resolveInfo.activityInfo.name;
    createBuilder.G();
    ImpressionCount impressionCount = (ImpressionCount) createBuilder.b_3;
    if (str == null) {
      throw new NullPointerException();
    }
    // Each field assignment is paired with a bit in the message's mask: 1 for the name here, and
    // 32 for the impression count below.
    impressionCount.bits |= 1;
    impressionCount.name = str;
    ImpressionCount impressionCount2 = (ImpressionCount) createBuilder.L();
    LogParamsBuilder logParamsBuilder = builder.logParams;
    logParamsBuilder.G();
    LogParams logParams = (LogParams) logParamsBuilder.b_3;
    if (impressionCount2 == null) {
      throw new NullPointerException();
    }
    logParams.impressionCount = impressionCount2;
    logParams.flags |= 32;
    Ue3LoggingParams params = builder.build();
    // The check only reports an error; the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      ErrorReporter.report("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
