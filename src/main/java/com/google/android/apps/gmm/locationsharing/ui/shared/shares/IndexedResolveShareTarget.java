/*
 * View model for one resolved share activity at a fixed position in a ranked list;
 * ResolveShareTargetList creates one per ranking entry along with its position. Label and icon are
 * loaded from the package manager through the stored ResolveInfo, selection forwards that
 * ResolveInfo to the listener, and the logging params carry the activity class name and the
 * position. Unlike ResolveShareTarget, it is always enabled and always gets vertical padding.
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

/** The viewmodel implementation for intent-based share targets at a position in a list. */
final class IndexedResolveShareTarget implements ShareTargetItem {

  private final ShareTargetSelectionListener listener;

  public final ResolveInfo resolveInfo;
  private final Context context;
  /**
   * Zero-based position in the ranking, written into the visual element params by getUe3Params.
   */
  private final int index;

  IndexedResolveShareTarget(ShareTargetSelectionListener listener, ResolveInfo resolveInfo,
      Context context, int index) {
    this.listener = listener;
    this.resolveInfo = resolveInfo;
    this.context = context;
    this.index = index;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final Boolean isVisible() {
    return true;
  }

  @Override
  public final DefaultInstanceHolder onSelect() {
    listener.onShareTargetSelected(resolveInfo);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final TextSource getLabel() {
    // Loaded anew from the package manager on every call; nothing is cached here.
    return new TextValue(resolveInfo.loadLabel(context.getPackageManager()));
  }

  @Override
  public final DrawableValue getIcon() {
    // A new icon per call; its drawable is loaded later from this target's resolveInfo.
    return new IndexedResolveShareTargetIcon(this, resolveInfo);
  }

  @Override
  public final ColorValue2 getTextColor() {
    StateColorBuilder builder = new StateColorBuilder();

    ColorValue2 disabledColor = AndroidResource.cachedColor(R.color.qu_black_alpha_26);
    // A negative attribute means the state is absent, so the first entry covers disabled views and
    // the second covers enabled ones.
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
    // A null activity name makes this method throw NullPointerException before any params are
    // built.
    String name = resolveInfo.activityInfo.name;
    shareTargetBuilder.G();
    com.google.common.logging.a.b.e_2 shareTarget =
        (com.google.common.logging.a.b.e_2) shareTargetBuilder.b_3;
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
    // Bit 0x20 of proto.e is set together with proto.c, just as bit 1 of shareTarget.c is set
    // together with shareTarget.b.
    proto.e |= 0x20;
    int index = this.index;
    builder.visualElementParams.setIndex(index);
    Ue3LoggingParams params = builder.build();
    // An error is logged when both server fields pass the bf.a check and no client leaf VE is set,
    // but the params are still returned.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
