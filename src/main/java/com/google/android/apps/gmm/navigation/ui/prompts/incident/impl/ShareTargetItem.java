/*
 * Presents one app, described by a ResolveInfo, as a share target row. It supplies a label and
 * icon loaded through the package manager, text colors that follow night mode, and logging
 * parameters. Selecting the row hands the ResolveInfo to the share session obtained from the
 * activity dependencies. isEnabled always returns true and isVisible always returns false.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetViewModel;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ab;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.q;
import com.google.android.libraries.curvular.drawable.s;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.be;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class ShareTargetItem implements ShareTargetViewModel {

  private final ActivityDependencies shareManager;
  public final ResolveInfo resolveInfo;
  private final Context context;
  private final NightModeManager themeSource;

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final Boolean isVisible() {
    return false;
  }

  @Override
  public final dk onSelect() {
    // The session is looked up again on every selection rather than held by this item.
    this.shareManager.getSession().onShareTargetSelected(this.resolveInfo);
    return dk.a;
  }

  @Override
  public final q getLabel() {
    // The label is loaded from the package manager on every call and is not cached.
    return new ab(this.resolveInfo.loadLabel(this.context.getPackageManager()));
  }

  @Override
  public final ag getIcon() {
    // No icon is loaded here; ShareIconProvider loads it later from this item's resolveInfo.
    return new ShareIconProvider(this, new Object[]{this.resolveInfo});
  }

  @Override
  public final v getTextColor() {
    // Night mode is checked separately for each color. At night the enabled color is qu_grey_400
    // and the disabled color is qu_grey_500. By day they are qu_black_alpha_87 and
    // qu_black_alpha_26.
    v enabledColor;
    v disabledColor;
    if (this.themeSource.isNight()) {
      enabledColor = b_2.a(R.color.qu_grey_400);
    } else {
      enabledColor = b_2.a(R.color.qu_black_alpha_87);
    }
    if (this.themeSource.isNight()) {
      disabledColor = b_2.a(R.color.qu_grey_500);
    } else {
      disabledColor = b_2.a(R.color.qu_black_alpha_26);
    }
    s stateColorBuilder = new s();
    // The two state arrays hold values that are negatives of each other. The entry with the
    // negative value carries disabledColor and is added first; the entry with the positive value
    // carries enabledColor and is added second.
    int[] disabledState = {-16842910};
    stateColorBuilder.a.add(new be(disabledState, disabledColor));
    int[] enabledState = {16842910};
    stateColorBuilder.a.add(new be(enabledState, enabledColor));
    return stateColorBuilder.a();
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    // Only clientLeafVe is set; the server fields are left at the builder's defaults. The check
    // below logs an error only when clientLeafVe is null and both server fields are empty, and the
    // params are returned either way.
    aq veType = aq.yZ;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  ShareTargetItem(ActivityDependencies activityDependencies, ResolveInfo resolveInfo, Context context, NightModeManager nightModeManager) {
    this.shareManager = activityDependencies;
    this.resolveInfo = resolveInfo;
    this.context = context;
    this.themeSource = nightModeManager;
  }
}
