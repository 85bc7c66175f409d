/*
 * Keeps one injected Provider for each dependency of DetailsViewModule except the target View and
 * the FragmentCallbacks, which have no provider here. Ten of them wrap a Dagger Lazy, so each get
 * on the outer Provider yields a Lazy, and the view provider behind it is created only when that
 * Lazy's get is called. The constructor checks all eighteen providers for null and throws
 * NullPointerException with the 1-based position of the first null one, so a missing binding fails
 * at injection.
 */
package com.google.android.apps.gmm.experiences.details.view;

import com.google.android.apps.gmm.experiences.details.modules.events.EventsCardProvider;
import com.google.android.apps.gmm.experiences.details.modules.events.EventsDetailsProvider;
import com.google.android.apps.gmm.experiences.details.modules.events.EventsHeaderProvider;
import com.google.android.apps.gmm.experiences.details.modules.events.EventsListProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.InfoContainerViewProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.InfoDetailViewProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.InfoFeedbackViewProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.InfoHoursViewProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.InfoModuleViewProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.InfoSummaryViewProvider;
import com.google.android.apps.gmm.majorevents.cards.impl.CardModelFactory;
import com.google.android.apps.gmm.majorevents.hero.MajorEventHeroImage;
import com.google.android.apps.gmm.place.heroimage.controller.HeroImageFactory;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.libraries.curvular.ViewFactory;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DetailsViewModuleFactory {

  public final Provider<ViewFactory> viewFactory;
  /**
   * Field names do not follow their types. eventsCreateProvider holds EventsListProvider,
   * eventsListProvider holds EventsCardProvider, and cardsModuleProvider holds
   * InfoDetailViewProvider. summaryModuleProvider holds InfoContainerViewProvider and
   * questionsModuleProvider holds InfoSummaryViewProvider. These names match the DetailsViewModule
   * parameters they feed, so go by type when rewiring.
   */
  public final Provider<Lazy<InfoHoursViewProvider>> infoModuleProvider;
  public final Provider<Lazy<InfoDetailViewProvider>> cardsModuleProvider;
  public final Provider<Lazy<InfoContainerViewProvider>> summaryModuleProvider;
  public final Provider<Lazy<InfoFeedbackViewProvider>> reviewsModuleProvider;
  public final Provider<Lazy<InfoSummaryViewProvider>> questionsModuleProvider;
  public final Provider<Lazy<EventsDetailsProvider>> eventsModuleProvider;
  public final Provider<Lazy<EventsListProvider>> eventsCreateProvider;
  public final Provider<Lazy<EventsCardProvider>> eventsListProvider;
  public final Provider<Lazy<EventsHeaderProvider>> eventsHeaderProvider;
  public final Provider<Lazy<InfoModuleViewProvider>> infoHeaderProvider;
  public final Provider<MajorEventHeroImage> majorEvents;
  public final Provider<StreetViewEntry> streetView;
  public final Provider<HeroImageFactory> heroImageFactory;
  public final Provider<DetailsHeaderModel> headerModel;
  public final Provider<DetailsModule> detailsModule;
  public final Provider<CardModelFactory> cardsPresenter;
  public final Provider<DetailsPhotoFactory> photoFactory;

  @Inject
  public DetailsViewModuleFactory(
      Provider<ViewFactory> viewFactory,
      Provider<Lazy<InfoHoursViewProvider>> infoModuleProvider,
      Provider<Lazy<InfoDetailViewProvider>> cardsModuleProvider,
      Provider<Lazy<InfoContainerViewProvider>> summaryModuleProvider,
      Provider<Lazy<InfoFeedbackViewProvider>> reviewsModuleProvider,
      Provider<Lazy<InfoSummaryViewProvider>> questionsModuleProvider,
      Provider<Lazy<EventsDetailsProvider>> eventsModuleProvider,
      Provider<Lazy<EventsListProvider>> eventsCreateProvider,
      Provider<Lazy<EventsCardProvider>> eventsListProvider,
      Provider<Lazy<EventsHeaderProvider>> eventsHeaderProvider,
      Provider<Lazy<InfoModuleViewProvider>> infoHeaderProvider,
      Provider<MajorEventHeroImage> majorEvents,
      Provider<StreetViewEntry> streetView,
      Provider<HeroImageFactory> heroImageFactory,
      Provider<DetailsHeaderModel> headerModel,
      Provider<DetailsModule> detailsModule,
      Provider<CardModelFactory> cardsPresenter,
      Provider<DetailsPhotoFactory> photoFactory) {
    // Indexes follow the parameter order from 1 to 18. For example, a null majorEvents provider
    // reports index 12 and a null photoFactory provider reports index 18. The checks run in order,
    // so only the first null provider is reported.
    this.viewFactory = checkNotNull(viewFactory, 1);
    this.infoModuleProvider = checkNotNull(infoModuleProvider, 2);
    this.cardsModuleProvider = checkNotNull(cardsModuleProvider, 3);
    this.summaryModuleProvider = checkNotNull(summaryModuleProvider, 4);
    this.reviewsModuleProvider = checkNotNull(reviewsModuleProvider, 5);
    this.questionsModuleProvider = checkNotNull(questionsModuleProvider, 6);
    this.eventsModuleProvider = checkNotNull(eventsModuleProvider, 7);
    this.eventsCreateProvider = checkNotNull(eventsCreateProvider, 8);
    this.eventsListProvider = checkNotNull(eventsListProvider, 9);
    this.eventsHeaderProvider = checkNotNull(eventsHeaderProvider, 10);
    this.infoHeaderProvider = checkNotNull(infoHeaderProvider, 11);
    this.majorEvents = checkNotNull(majorEvents, 12);
    this.streetView = checkNotNull(streetView, 13);
    this.heroImageFactory = checkNotNull(heroImageFactory, 14);
    this.headerModel = checkNotNull(headerModel, 15);
    this.detailsModule = checkNotNull(detailsModule, 16);
    this.cardsPresenter = checkNotNull(cardsPresenter, 17);
    this.photoFactory = checkNotNull(photoFactory, 18);
  }

  /**
   * Returns the reference when it is non-null; otherwise it throws with the index appended to the
   * fixed message text.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          (new StringBuilder(93))
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
