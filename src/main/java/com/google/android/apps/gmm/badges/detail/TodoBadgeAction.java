package com.google.android.apps.gmm.badges.detail;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.scene.Shape2;
import com.google.maps.gmm.scene.ShapeType;

public final class TodoBadgeAction implements IndexedItem {
  /**
   * Maps a shape type to a label string resource. A type is enabled exactly when it has an entry
   * here.
   */
  private static final ImmutableMap<ShapeType, Integer> ACTION_TEXT_IDS =
      new ImmutableMap.Builder<ShapeType, Integer>()
          .put(ShapeType.TODO_LIST, R.string.CALL_TO_ACTION_CONTRIBUTE_MORE)
          .build();

  private final ContributionController contributionsManager;
  private final Resources resources;
  private final Shape2 badgeProto;
  private final Ue3LoggingParams ue3Params;

  TodoBadgeAction(
      ContributionController contributionsManager,
      Resources resources,
      Shape2 badgeProto,
      Ue3LoggingParams loggingParams) {
    this.contributionsManager = contributionsManager;
    this.resources = resources;
    this.badgeProto = badgeProto;
    // The builder works on a copy of the params, so the caller's params keep their own leaf visual
    // element.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.toBuilder(loggingParams);
    paramsBuilder.clientLeafVe = EventCode.BADGE_CALL_TO_ACTION;
    Ue3LoggingParams params = paramsBuilder.build();
    // An error is logged when the params carry no server ei, no server ved and no leaf element,
    // but the params are kept anyway.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
  }

  @Override
  public Boolean isEnabled() {
    // The raw height number is converted to a ShapeType on every call, so a changed mapping takes
    // effect without rebuilding the item.
    return ACTION_TEXT_IDS.getOrDefault(ShapeType.forNumber(badgeProto.getHeight()), -1) != -1;
  }

  @Override
  public CharSequence getLabel() {
    // The map lookup is repeated to pick the string resource. An unmapped type returns an empty
    // label instead of looking up resource -1.
    return ACTION_TEXT_IDS.getOrDefault(ShapeType.forNumber(badgeProto.getHeight()), -1) != -1
        ? resources.getString(
            ACTION_TEXT_IDS.getOrDefault(ShapeType.forNumber(badgeProto.getHeight()), -1))
        : "";
  }

  @Override
  public DefaultInstanceHolder getColor4() {
    if (ShapeType.forNumber(badgeProto.getHeight()) == ShapeType.TODO_LIST) {
      contributionsManager.isAttached();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getAction() {
    return ue3Params;
  }
}
