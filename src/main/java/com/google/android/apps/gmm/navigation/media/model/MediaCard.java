/*
 * Declares a card model with a title, subtitle and background, a list of MediaButton items, a
 * count, two actions, and showing and collapsed flags.
 */
package com.google.android.apps.gmm.navigation.media.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import java.util.List;

public interface MediaCard extends di {

  @f.a.a_2
  ag getBackground();

  List<MediaButton> getItems();

  @f.a.a_2
  CharSequence getSubtitle();

  CharSequence getTitle();

  dk getAction();

  Integer getCount();

  Boolean isShowing();

  dk getButtonAction();

  Boolean isCollapsed();
}
