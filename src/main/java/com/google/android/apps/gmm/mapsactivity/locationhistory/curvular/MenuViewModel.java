/*
 * View model read by LocationHistoryViewBinding to fill the toolbar: title, navigation icon,
 * navigation click action and the menu items that MenuBinder applies.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.List;

import javax.annotation.Nullable;

/** View Model for the location history menu. */
public interface MenuViewModel extends ViewModel {

  CharSequence getTitle();

  /**
   * A null icon is handed to the toolbar's navigation icon binding as it is.
   */
  @Nullable
  DrawableValue getIcon();

  DefaultInstanceHolder getClickAction();

  List<ActionButtonModel> getMenuItems();
}
