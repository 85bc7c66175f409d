/*
 * Holds fourteen injected providers and null-checks each one once, when the object is built. Every
 * provider is then exposed as a public final field for callers to pull instances from. Six of the
 * providers yield dagger Lazy handles, so a consumer gets a handle first and builds the underlying
 * object only when it calls get() on that handle. Construction has no other side effects, and
 * nothing here calls any provider.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.majorevents.events.MajorEventActions;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory holding the injected providers.
 */
public final class EventCardFactory2 {

  /**
   * Providers are stored rather than resolved instances, so nothing behind them is created while
   * this factory is being built.
   */
  public final Provider<MajorEventHeroImage> eventProvider;
  public final Provider<SheetController> viewportProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<PhotoCache> photoProvider;
  public final Provider<StreetViewEntry> streetViewProvider;
  /**
   * The Lazy-wrapped fields return a deferred handle from get(), and only that handle's own get()
   * produces the underlying object.
   */
  public final Provider<Lazy<MajorEventActions>> eventRendererProvider;
  public final Provider<Lazy<OptionListener>> experiencesProvider;
  public final Provider<Lazy<PlacePresenter>> placeProvider;
  public final Provider<Lazy<FeedbackManager>> feedbackProvider;
  public final Provider<Lazy<RouteSharer>> sharingProvider;
  public final Provider<Lazy<EventsNavigator>> ugcEventsProvider;
  public final Provider<CardsProvider> cardProvider;
  public final Provider<EventsNetworkParams> ugcCardProvider;
  public final Provider<CallActionHandler> callActionHandlerProvider;

  /** Injected constructor for above provider types. */
  @Inject
  public EventCardFactory2(Provider<MajorEventHeroImage> event, Provider<SheetController> viewport,
      Provider<Activity> activity,
      Provider<PhotoCache> photo,
      Provider<StreetViewEntry> streetView,
      Provider<Lazy<MajorEventActions>> eventRenderer, Provider<Lazy<OptionListener>> experiences,
      Provider<Lazy<PlacePresenter>> place, Provider<Lazy<FeedbackManager>> feedback,
      Provider<Lazy<RouteSharer>> sharingProvider,
      Provider<Lazy<EventsNavigator>> ugcEvents,
      Provider<CallActionHandler> callActionHandlerProvider,
      Provider<CardsProvider> cardProvider,
      Provider<EventsNetworkParams> ugcCardProvider) {
    // Each index matches the parameter's position in the constructor, not the field's declaration
    // order; callActionHandlerProvider is parameter 12 although it is declared after cardProvider
    // and ugcCardProvider. A null viewport, for example, fails with "Argument index: 2", and a
    // null ugcCardProvider fails with index 14.
    this.eventProvider = checkNotNull(event, 1);
    this.viewportProvider = checkNotNull(viewport, 2);
    this.activityProvider = checkNotNull(activity, 3);
    this.photoProvider = checkNotNull(photo, 4);
    this.streetViewProvider = checkNotNull(streetView, 5);
    this.eventRendererProvider = checkNotNull(eventRenderer, 6);
    this.experiencesProvider = checkNotNull(experiences, 7);
    this.placeProvider = checkNotNull(place, 8);
    this.feedbackProvider = checkNotNull(feedback, 9);
    this.sharingProvider = checkNotNull(sharingProvider, 10);
    this.ugcEventsProvider = checkNotNull(ugcEvents, 11);
    this.callActionHandlerProvider = checkNotNull(callActionHandlerProvider, 12);
    this.cardProvider = checkNotNull(cardProvider, 13);
    this.ugcCardProvider = checkNotNull(ugcCardProvider, 14);
  }

  /**
   * Returns the same reference it was given, so the check and the field assignment fit in one
   * expression. A null argument throws NullPointerException at once, before any later field is
   * assigned.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          String.format(
              "@AutoFactory method argument is null but is not marked @Nullable."
                  + " Argument index: %s",
              argumentIndex));
    }
    return reference;
  }
}
