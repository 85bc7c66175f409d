/*
 * Fills the home screen's map tab slot with a card source that needs no data and shows nothing. It
 * reports the MAP category and the MAP_TAB visual element, and returns empty layouts and data
 * types. It ignores updates and expansion, and always counts as expanded with mode enabled.
 */
package com.google.android.apps.gmm.home.cards.mapstate;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.factories.PassiveAssistCard;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadata;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ca;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.protos.client.proto.HomeTabSetting;
import com.google.au.proto.TransitCardCategory;

import javax.inject.Inject;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Map tab of the home screen; it shows no cards. */
public final class MapTabCardProvider implements PassiveAssistCard {
  @Inject
  public MapTabCardProvider() {
  }

  @Override
  public final TransitCardCategory getCategory() {
    return TransitCardCategory.MAP;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    EventCode eventCode = EventCode.MAP_TAB;
    ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
    paramsBuilder2.clientLeafVe = eventCode;
    Ue3LoggingParams logging = paramsBuilder2.build();
    // This only logs; the params are returned either way.
    if (bf.a(logging.serverEi) && bf.a(logging.serverVed)
        && logging.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return logging;
  }

  @Override
  public final void expand(int i) {
  }

  @Override
  public final EventCode getSecondaryVe() {
    // Uses the same visual element as getVe, since this tab has no separate secondary element.
    return EventCode.MAP_TAB;
  }

  @Override
  public final EventCode getVe() {
    return EventCode.MAP_TAB;
  }

  @Override
  public final HomeTabSetting getTabSetting() {
    return HomeTabSetting.NEVER;
  }

  @Override
  public final List<ca<?>> getLayouts() {
    return Collections.emptyList();
  }

  @Override
  public final Boolean isModeEnabled() {
    return true;
  }

  @Override
  public final Set<DataType<?>> getDataTypes() {
    // Nothing is requested, which matches update ignoring whatever it is given.
    return Collections.emptySet();
  }

  @Override
  public final void update(CacheView assistContext, UpdateMetadata updateMetadata) {
  }

  @Override
  public final boolean isExpanded() {
    // There is no collapsed state, so this is fixed at true and expand does nothing.
    return true;
  }
}
