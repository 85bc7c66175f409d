/*
 * Header row that EventsListImpl builds from one RouteStep4 and its chips. Title and subtitle are
 * the step's text and html fields, and any chips are wrapped in a ChipListModelImpl.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.impl;

import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModelImpl;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsHeaderModel;
import com.google.maps.fuel.RouteStep4;

import java.util.List;

import javax.annotation.Nullable;

public final class EventsHeaderImpl implements EventsHeaderModel {

  @Nullable private final ChipListModel action;

  private final RouteStep4 proto;

  /**
   * Package-private. An empty chip list leaves action null, so getAction returns null for rows
   * without chips.
   */
  EventsHeaderImpl(RouteStep4 proto, List<ChipModel> chips) {
    this.proto = proto;
    this.action = !chips.isEmpty() ? new ChipListModelImpl(chips) : null;
  }

  @Override
  public CharSequence getTitle() {
    return proto.text;
  }

  @Override
  public CharSequence getSubtitle() {
    return proto.html;
  }

  @Nullable
  @Override
  public ChipListModel getAction() {
    return action;
  }
}
