/*
 * Models one card of the plan list on top of the place-card base model, with visibility,
 * expansion, pinning and editing flags. bindPlan attaches a PlanningItem together with a
 * PlanningList. The accessors that take a bw value each return a result for that value: an action
 * dk, a title, a subtitle, logging parameters, enablement and selection.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.maps.entity.bw;

/** Plan list item. */
public interface PlanCard extends PlaceCardBaseModel {

  Boolean isVisible();

  Boolean isExpanded();

  @f.a.a_2
  ImageModel getPhoto();

  String getTitle();

  Place getPlace();

  dk getHeaderView();

  dk getFooter();

  PlanList getDetails();

  dk actionViewFor(bw state);

  String titleFor(bw state);

  String subtitleFor(bw state);

  /**
   * Returns logging parameters, not an icon, despite its name.
   */
  Ue3LoggingParams iconFor(bw state);

  CardActions actions();

  Boolean isPinned();

  Boolean isEditable();

  void bindPlan(PlanningItem plan, PlanningList list);

  Boolean isEnabledFor(bw state);

  Boolean isSelectedFor(bw state);

  void toggleSelection();

  void setExpanded(boolean expanded);

  void onDismiss();

  void refresh();
}
