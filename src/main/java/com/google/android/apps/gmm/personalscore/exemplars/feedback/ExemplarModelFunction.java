/*
 * Maps each ChartState to a new DetailedCardImpl, drawing its dependencies from the source's card
 * factory and making the source the card's listener, so card actions reach it.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import com.google.common.a.ao;
import com.google.maps.gmm.exemplar.ChartState;

/**
 * Converts a {@link ChartState} into a {@link DetailedCardImpl} that reports to the source.
 */
final class ExemplarModelFunction implements ao {

  private final ExemplarModelSource source;

  ExemplarModelFunction(ExemplarModelSource source) {
    this.source = source;
  }

  /**
   * The input must be a ChartState or the cast throws. The providers are read on every call, and
   * each argument is checked with its position, 1 to 7.
   */
  @Override
  public final Object a(Object o) {
    ChartState state = (ChartState) o;
    ExemplarCardFactory factory = source.cardFactory;
    return new DetailedCardImpl(
        ExemplarCardFactory.checkNotNull(factory.placePresenterProvider.a(), 1),
        ExemplarCardFactory.checkNotNull(factory.personalScoreControllerProvider.a(), 2),
        ExemplarCardFactory.checkNotNull(factory.mapsActivityManagerProvider.a(), 3),
        ExemplarCardFactory.checkNotNull(factory.ratingFactoryProvider.a(), 4),
        ExemplarCardFactory.checkNotNull(factory.questionFactoryProvider.a(), 5),
        ExemplarCardFactory.checkNotNull(state, 6),
        ExemplarCardFactory.checkNotNull(source, 7));
  }
}
