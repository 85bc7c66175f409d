/*
 * Read-only view model for one attribute row, giving its label, selection state, optional subtitle
 * and icon resource id.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model;

import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface AttributeItem extends ViewModel {

  String getLabel();

  Boolean isSelected();

  @Nullable
  String getSubtitle();

  Integer getIconId();
}
