/*
 * Shows one transit schedule as a display item. The label is its trip id, the subtitle is the
 * stable period name of its time window's exception when one exists, and the icon depends on the
 * selection state and the location's content tag.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.impl;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeItem;
import com.google.maps.fuel.SelectionState;
import com.google.maps.fuel.TransitSchedule;

import javax.annotation.Nullable;

public final class AttributeItemImpl implements AttributeItem {

  private final TransitSchedule attribute;

  public AttributeItemImpl(TransitSchedule attribute) {
    this.attribute = attribute;
  }

  @Override
  public String getLabel() {
    return attribute.getTripId();
  }

  @Override
  public Boolean isSelected() {
    // Selected exactly when the schedule's duration field equals SelectionState.SELECTED.
    return SelectionState.SELECTED == attribute.getDurationSeconds();
  }

  @Nullable
  @Override
  public String getSubtitle() {
    return attribute.getTimeWindow().hasException()
        ? attribute.getTimeWindow().getException().getStablePeriodName()
        : null;
  }

  @Override
  public Integer getIconId() {
    // Selection is checked first, so a selected item gets the do-not-disturb icon whatever its
    // content tag.
    if (isSelected()) {
      return R.drawable.quantum_ic_do_not_disturb_black_24;
    }
    // Content tag 3 gets the same icon as a selected item.
    switch (attribute.getLocation().getContentTag()) {
      case 3:
        return R.drawable.quantum_ic_do_not_disturb_black_24;
      // Every content tag other than 3 on an unselected item gets the check icon.
      default:
        return R.drawable.quantum_ic_check_black_24;
    }
  }

}
