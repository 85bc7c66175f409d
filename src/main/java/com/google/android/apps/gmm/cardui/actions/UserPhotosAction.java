/*
 * Card rule for LOAD_USER_PHOTOS that matches actions with bit 31 of flagsB and, on apply,
 * switches the contribution controller to the PHOTO tab with no message, ignoring the card
 * context.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.maps.fuel.ContributionTabType;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;
import dagger.Lazy;

import java.util.Set;

/**
 * Action for viewing user photos.
 */
public final class UserPhotosAction implements CardRule {

  private final Lazy<ContributionController> contributionManagerProvider;

  @f.b.a_2
  public UserPhotosAction(Lazy<ContributionController> contributionManagerProvider) {
    this.contributionManagerProvider = contributionManagerProvider;
  }

  @Override
  public boolean matches(CardActionProto cardAction) {
    // 1 << 31 is Integer.MIN_VALUE, the sign bit, and the equality still holds because both sides
    // are the same negative int, so any negative flagsB matches.
    return (cardAction.flagsB & (1 << 31)) == (1 << 31);
  }

  @Override
  public void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.LOAD_USER_PHOTOS);
  }

  @Override
  public void apply(CardContext context) {
    contributionManagerProvider.get().setTab(null, ContributionTabType.PHOTO);
  }
}
