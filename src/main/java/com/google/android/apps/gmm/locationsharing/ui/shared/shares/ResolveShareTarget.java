/*
 * View model for one resolved share activity whose enabled flag follows its ShareTargetOwner and
 * which never gets vertical padding. Label and icon come from the package manager via the stored
 * ResolveInfo, selection hands that ResolveInfo to the listener, and the logging params record
 * only the activity class name, with no list position. onSelect, getLabel and getUe3Params throw
 * NullPointerException up front when resolveInfo is null.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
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
import com.google.common.logging.proto.hl;
import com.google.common.logging.proto.hm;
import com.google.common.logging.aq;

/** The view model implementation for intent-based share targets. */
final class ResolveShareTarget implements ShareTargetItem {
  /**
   * Read on each isEnabled call, so later calls see changes to owner.enabled.
   */
  private final ShareTargetOwner owner;
  private final ShareTargetSelectionListener listener;
  public final ResolveInfo resolveInfo;
  private final Context context;

  ResolveShareTarget(
      ShareTargetOwner owner,
      ShareTargetSelectionListener listener,
      ResolveInfo resolveInfo,
      Context context) {
    this.owner = owner;
    this.listener = listener;
    this.resolveInfo = resolveInfo;
    this.context = context;
  }

  @Override
  public final Boolean isEnabled() {
    return owner.enabled;
  }

  @Override
  public final Boolean isVisible() {
    // Always false, so the presenter chooses zero top and bottom padding.
    return false;
  }

  @Override
  public final DefaultInstanceHolder onSelect() {
    // Throwing here keeps a null target from reaching the listener.
    if (resolveInfo == null) {
      throw new NullPointerException();
    }
    listener.onShareTargetSelected(resolveInfo);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final TextSource getLabel() {
    if (resolveInfo == null) {
      throw new NullPointerException();
    }
    return new TextValue(resolveInfo.loadLabel(context.getPackageManager()));
  }

  @Override
  public final DrawableValue getIcon() {
    // Unlike the indexed variant, the icon goes through ShareIconFactory.register, and whatever
    // that returns is used.
    return ShareIconFactory.register(new ResolveShareTargetIcon(this, resolveInfo));
  }

  @Override
  public final ColorValue2 getTextColor() {
    StateColorBuilder builder = new StateColorBuilder();
    ColorValue2 disabledColor = AndroidResource.cachedColor(R.color.qu_black_alpha_26);
    builder.states.add(new be(new int[] {-android.R.attr.state_enabled}, disabledColor));
    ColorValue2 enabledColor = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
    builder.states.add(new be(new int[] {android.R.attr.state_enabled}, enabledColor));
    return builder.build();
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.parentCsn = aq.zs;
    com.google.common.logging.a.b.f_2 shareTargetBuilder =
        (com.google.common.logging.a.b.f_2) com.google.common.logging.a.b.e_2.a.a(br.e, null);
    if (resolveInfo == null) {
      throw new NullPointerException();
    }
    String name = resolveInfo.activityInfo.name;
    shareTargetBuilder.G();
    com.google.common.logging.a.b.e_2 shareTarget =
        (com.google.common.logging.a.b.e_2) shareTargetBuilder.b_3;
    // A null activity class name throws NullPointerException here instead of producing a share
    // target without a name.
    if (name == null) {
      throw new NullPointerException();
    }
    shareTarget.c |= 1;
    shareTarget.b = name;
    com.google.common.logging.a.b.e_2 builtShareTarget =
        (com.google.common.logging.a.b.e_2) shareTargetBuilder.L();
    hm protoBuilder = builder.protoBuilder;
    protoBuilder.G();
    hl proto = (hl) protoBuilder.b_3;
    if (builtShareTarget == null) {
      throw new NullPointerException();
    }
    proto.c = builtShareTarget;
    proto.e |= 0x20;
    // Built without setting a visual element index, because this target carries no list position.
    Ue3LoggingParams params = builder.build();
    // An error is logged when both server fields pass the bf.a check and clientLeafVe is null, but
    // the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
