/*
 * Models one entry of the plan details view: a position, texts, state flags and header, body,
 * actions and footer dk values. Data arrives either through bindView, which also takes an Android
 * View, or through bindItem; both take a Place and a position. Selection, checking, expansion and
 * dismissal go through the void commands.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** Model for an individual item in the plan details view. */
public interface PlanCardView extends di {

  /**
   * As interface fields, these six constants are static and final, so all implementers share each
   * instance.
   */
  ck TITLE_SPEC = new ck();

  ck BODY_SPEC = new ck();

  ck HEADER_SPEC = new ck();

  ck ICON_SPEC = new ck();

  ck ACTION_SPEC = new ck();

  ck FOOTER_SPEC = new ck();

  Integer getPosition();

  String getTitle();

  String getSubtitle();

  String getDescription();

  String getAddress();

  Boolean isMoving();

  Boolean isHighlighted();

  @f.a.a_2
  PlanThumbnail getDetails();

  dk getHeaderView();

  dk getBodyView();

  dk getActionsView();

  dk getFooterView();

  Boolean isEditing();

  Boolean isChecked();

  Boolean isClickable();

  Boolean isEnabled();

  Boolean isShown();

  void bindView(View view, Place place, int position);

  void bindItem(Place place, int position);

  void setSelected(boolean isSelected);

  void setChecked(boolean isChecked);

  void setCallback(@f.a.a_2 ResultCallback<Place> callback);

  PlaceChooser getMenu();

  void select();

  void deselect();

  void expand();

  void collapse();

  void dismiss();
}
