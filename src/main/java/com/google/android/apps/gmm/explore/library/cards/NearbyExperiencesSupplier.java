/*
 * Supplies the nearby experiences card for explore, which ExploreCardRegistry registers under
 * NEARBY_EXPERIENCES. Rather than calling a create method, get() builds a NearbyExperiencesCard
 * itself from a fixed plan type plus three values taken from the factory's providers.
 */
package com.google.android.apps.gmm.explore.library.cards;

import com.google.android.apps.gmm.home.cards.experiences.NearbyExperiencesCard;
import com.google.android.apps.gmm.home.cards.experiences.NearbyExperiencesCardFactory;
import com.google.common.base.Supplier;
import com.google.maps.entity.PlanType;

final class NearbyExperiencesSupplier implements Supplier {
  private final NearbyExperiencesCardFactory nearbyCardFactory;

  @Override
  public final Object get() {
    NearbyExperiencesCardFactory factory = this.nearbyCardFactory;
    // Uses the same plan type as MajorEventExploreSupplier, not the hero or prominent variants.
    PlanType planType = PlanType.HOMESCREEN_EXPLORE;
    // Builds the card directly from the factory's providers, null-checking each argument.
    return new NearbyExperiencesCard(NearbyExperiencesCardFactory.checkNotNull(planType, 1),
        NearbyExperiencesCardFactory.checkNotNull(factory.secondArgumentProvider.get(), 2),
        NearbyExperiencesCardFactory.checkNotNull(factory.thirdArgumentProvider.get(), 3),
        NearbyExperiencesCardFactory.checkNotNull(factory.fourthArgumentProvider.get(), 4));
  }

  NearbyExperiencesSupplier(NearbyExperiencesCardFactory nearbyCardFactory) {
    this.nearbyCardFactory = nearbyCardFactory;
  }
}
