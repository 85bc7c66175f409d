/*
 * Exposes a list card's text style, title, subtitle and image URL, plus two dk actions, a primary
 * and a secondary.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ExploreListCardViewModel extends di {

  com.google.android.libraries.curvular.j.ag getTextStyle();

  String getTitle();

  String getSubtitle();

  String getImageUrl();

  dk getAction();

  dk getSecondaryAction();
}
