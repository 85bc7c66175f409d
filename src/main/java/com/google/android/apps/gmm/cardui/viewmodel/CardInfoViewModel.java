/*
 * Declares what a card's place view binds to: title and subtitle, and flags for expanded,
 * favorite, reviewable, bookmarkable, shareable and open-now state. It also covers phone, website,
 * address, rating and hours, plus primary, secondary and per-context actions.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;

/** View model of a card's place view. */
public interface CardInfoViewModel extends CardBaseViewModel {

  String getTitle();

  String getSubtitle();

  Boolean isExpanded();

  Boolean isFavorite();

  Boolean isReviewable();

  Boolean isBookmarkable();

  Boolean isShareable();

  String getPhone();

  String getWebsite();

  String getAddress();

  Float getRating();

  String getHours();

  Boolean isOpenNow();

  DefaultInstanceHolder getPrimaryAction();

  dk getSecondaryAction();

  DefaultInstanceHolder getAction(@f.a.a_2 String context);
}
