/*
 * Models the details card of a plan: state flags, a scale, title, icon, action, menu, extra and
 * footer dk values, description and note texts, chips, a nested PlanList and a color filter. Title
 * and subtitle are pushed in with setters, and hide and show are its only visibility commands.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import android.graphics.ColorFilter;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.di;

import java.util.List;

/** Details card for a plan. */
public interface PlanDetailsCard extends di {

  Boolean isEnabled();

  Boolean isVisible();

  Boolean isEditable();

  Boolean isSelected();

  Boolean isExpanded();

  Float getScale();

  dk getTitleView();

  dk getIconView();

  dk getActionView();

  dk getMenuView();

  dk getExtraView();

  dk getFooterView();

  CharSequence getDescription();

  String getNote();

  Boolean isShowingDetails();

  List<PlanChip> getChips();

  /**
   * Returns an OverflowMenu2, not layout data, despite its name.
   */
  OverflowMenu2 getLayoutInfo();

  Boolean isLoading();

  PlanList getPlanList();

  Integer getCount();

  ColorFilter getColorFilter();

  void setTitle(String title);

  void setSubtitle(String subtitle);

  ImageModel getPhoto();

  void hide();

  void show();
}
