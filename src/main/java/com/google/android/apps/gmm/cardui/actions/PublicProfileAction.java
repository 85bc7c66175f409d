/*
 * Card rule for OPEN_PUBLIC_PROFILE. It matches actions with bit 10 of flagsB and, on apply,
 * switches the contribution controller's tab. When presence bit 0 of the card key's public profile
 * params is set, their message is passed as setTab's first argument; otherwise both arguments are
 * null.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.ah.messages.CardActionProto;
import com.google.protos.cards.messages.OpenPublicProfileParams;
import com.google.ah.messages.SearchMode;
import dagger.Lazy;

import java.util.Set;

/**
 * Action for opening the public profile.
 */
public final class PublicProfileAction implements CardRule {

  private final Lazy<ContributionController> contributionManagerProvider;

  @f.b.a_2
  public PublicProfileAction(Lazy<ContributionController> contributionManagerProvider) {
    this.contributionManagerProvider = contributionManagerProvider;
  }

  @Override
  public boolean matches(CardActionProto cardAction) {
    // Bit 10 of flagsB, value 1024; e.g. flagsB 0x400 matches, 0x200 does not.
    return (cardAction.flagsB & (1 << 10)) == (1 << 10);
  }

  @Override
  public void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.OPEN_PUBLIC_PROFILE);
  }

  @Override
  public void apply(CardContext context) {
    OpenPublicProfileParams publicProfile = context.getCardKey().publicProfile;
    // A null params message is read as the default instance for the bit test, so a card key
    // without the params takes the else branch instead of throwing.
    if (((publicProfile == null ? OpenPublicProfileParams.DEFAULT_INSTANCE : publicProfile).bits & 1) != 0) {
      // The field is read again here, and the null-to-default fallback is repeated when taking the
      // message.
      publicProfile = context.getCardKey().publicProfile;
      ContributionController controller = contributionManagerProvider.get();
      controller.setTab((publicProfile == null
              ? OpenPublicProfileParams.DEFAULT_INSTANCE
              : publicProfile).message, null);
    } else {
      // With no message set, setTab receives null for both arguments, unlike UserPhotosAction,
      // which passes the PHOTO tab type.
      ContributionController controller = contributionManagerProvider.get();
      controller.setTab(null, null);
    }
  }
}
