/*
 * Builds MajorEventCardSection instances after checking the plan type and the lazy card provider
 * for null.
 */
package com.google.android.apps.gmm.place.majorevents;

import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.maps.entity.PlanType;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * This is AutoFactory-generated code.
 */
public final class MajorEventCardSectionFactory {
  private final Provider<Lazy<CardsProvider>> cardFactoryProvider;

  @Inject
  public MajorEventCardSectionFactory(Provider<Lazy<CardsProvider>> cardFactoryProvider) {
    this.cardFactoryProvider = checkNotNull(cardFactoryProvider, 1);
  }

  /**
   * Each call takes a fresh Lazy from the provider. A null plan type is reported as index 1 and a
   * null Lazy as index 2.
   */
  public final MajorEventCardSection create(PlanType planType) {
    return new MajorEventCardSection(
        checkNotNull(planType, 1),
        checkNotNull(cardFactoryProvider.get(), 2));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
       + argumentIndex);
    }
    return reference;
  }
}
