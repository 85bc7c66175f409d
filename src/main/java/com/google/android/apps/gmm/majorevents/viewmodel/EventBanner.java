/*
 * Declares a banner's visibility and dismissibility, its list of links with one primary link, the
 * banner's own click action and its color.
 */
package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import java.util.List;

/** A banner with a list of links. */
public interface EventBanner extends ViewModel {
  Boolean isVisible();

  Boolean isDismissible();

  List<EventLink> getItems();

  EventLink getPrimaryItem();

  DefaultInstanceHolder getClickAction();

  ColorValue2 getColor();
}
