/*
 * Lays out an experience details page as an ordered list of module providers plus a hero image,
 * and refreshes it. The constructor builds a hero image helper from the MajorEventHeroImage and
 * the target view and registers a HeroImageTouchListener on that view. It also keeps a
 * DetailsAttachListener that drives the helper as the view attaches and detaches. getModules
 * resolves nine lazily injected providers into one list. refresh walks that list, refreshes each
 * module model that is Refreshable, and then unbinds this layout.
 */
package com.google.android.apps.gmm.experiences.details.view;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.experiences.details.content.ExperienceDetailsLayout;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.base.Refreshable;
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
import com.google.android.apps.gmm.place.heroimage.api.HeroImageHelper;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.fuel.RouteResponse;

import dagger.Lazy;

import java.util.List;

public final class DetailsViewModule implements ExperienceDetailsLayout, Refreshable {

  public final DetailsPhotoFactory photoFactory;
  public final DetailsModule detailsModule;
  public final DetailsHeaderModel headerModel;
  /**
   * Returned by getAttachListener; every call hands out this same instance.
   */
  private final View.OnAttachStateChangeListener attachListener;
  public final HeroImageHelper heroImage;
  /**
   * Also the value returned by getHeroImage, whereas heroImage is the helper that the attach
   * listener drives.
   */
  public final MajorEventHeroImage majorEvents;
  public final FragmentCallbacks fragment;
  public final CardModelFactory cardsPresenter;

  /**
   * Field names do not match their types: cardsModuleProvider holds the InfoDetailViewProvider and
   * eventsListProvider the EventsCardProvider. Check the type, not the name, before changing the
   * order in getModules.
   */
  private final Lazy<InfoHoursViewProvider> infoModuleProvider;
  private final Lazy<InfoDetailViewProvider> cardsModuleProvider;
  private final Lazy<InfoContainerViewProvider> summaryModuleProvider;
  private final Lazy<InfoFeedbackViewProvider> reviewsModuleProvider;
  private final Lazy<InfoSummaryViewProvider> questionsModuleProvider;
  private final Lazy<EventsDetailsProvider> eventsModuleProvider;
  private final Lazy<EventsListProvider> eventsCreateProvider;
  private final Lazy<EventsCardProvider> eventsListProvider;
  private final Lazy<EventsHeaderProvider> eventsHeaderProvider;

  public DetailsViewModule(
      View target,
      FragmentCallbacks fragment,
      ViewFactory viewFactory,
      Lazy<InfoHoursViewProvider> infoModuleProvider,
      Lazy<InfoDetailViewProvider> cardsModuleProvider,
      Lazy<InfoContainerViewProvider> summaryModuleProvider,
      Lazy<InfoFeedbackViewProvider> reviewsModuleProvider,
      Lazy<InfoSummaryViewProvider> questionsModuleProvider,
      Lazy<EventsDetailsProvider> eventsModuleProvider,
      Lazy<EventsListProvider> eventsCreateProvider,
      Lazy<EventsCardProvider> eventsListProvider,
      Lazy<EventsHeaderProvider> eventsHeaderProvider,
      Lazy<InfoModuleViewProvider> infoHeaderProvider,
      MajorEventHeroImage majorEvents,
      HeroImageFactory heroImageFactory,
      DetailsHeaderModel headerModel,
      DetailsModule detailsModule,
      CardModelFactory cardsPresenter,
      DetailsPhotoFactory photoFactory) {
    // Creating the listener before heroImage is assigned works because the listener reads
    // module.heroImage only when an attach or detach callback runs.
    attachListener = new DetailsAttachListener(this);
    this.fragment = fragment;
    this.infoModuleProvider = infoModuleProvider;
    this.cardsModuleProvider = cardsModuleProvider;
    this.summaryModuleProvider = summaryModuleProvider;
    this.reviewsModuleProvider = reviewsModuleProvider;
    this.questionsModuleProvider = questionsModuleProvider;
    this.eventsModuleProvider = eventsModuleProvider;
    this.eventsCreateProvider = eventsCreateProvider;
    this.eventsListProvider = eventsListProvider;
    this.eventsHeaderProvider = eventsHeaderProvider;
    this.headerModel = headerModel;
    this.detailsModule = detailsModule;
    this.cardsPresenter = cardsPresenter;
    this.photoFactory = photoFactory;

    this.majorEvents = majorEvents;
    // The helper receives both the hero image model and the target view, and it is the object that
    // onAttach and onDetach reach through the attach listener.
    this.heroImage = heroImageFactory.create(majorEvents, target);

    // Each touch on target is redirected to the hero image view found inside its bound hierarchy.
    target.setOnTouchListener(new HeroImageTouchListener(target));
  }

  @Override
  public List<ModuleProvider<? extends ModuleModel>> getModules() {
    // The resulting order is InfoSummaryViewProvider, InfoContainerViewProvider,
    // EventsCardProvider, InfoDetailViewProvider, EventsHeaderProvider, EventsDetailsProvider,
    // EventsListProvider, InfoHoursViewProvider, InfoFeedbackViewProvider. Dagger's Lazy returns
    // the same value after its first get, so repeated calls list the same provider instances.
    eh moduleBuilder = en.g();

    Object[] items = new ModuleProvider<?>[] {
      questionsModuleProvider.get(),
      summaryModuleProvider.get()
    };
    moduleBuilder.a(items);
    moduleBuilder.b(eventsListProvider.get());

    moduleBuilder.b(cardsModuleProvider.get());
    moduleBuilder.b(eventsHeaderProvider.get());
    moduleBuilder.b(eventsModuleProvider.get());
    moduleBuilder.b(eventsCreateProvider.get());
    moduleBuilder.a(new ModuleProvider[]{
      infoModuleProvider.get(),
      reviewsModuleProvider.get()
    });

    return (en) moduleBuilder.a();
  }

  @Override
  public View.OnAttachStateChangeListener getAttachListener() {
    return attachListener;
  }

  @Override
  public HeroImageModel getHeroImage() {
    return majorEvents;
  }

  @Override
  public void refresh() {
    // Goes through getModules on every refresh, so it follows the same nine-provider order.
    for (ModuleProvider<? extends ModuleModel> provider : getModules()) {
      // Evaluated for every provider; models that are not Refreshable are simply skipped.
      ModuleModel module = provider.getModule().getModel();
      if (module instanceof Refreshable) {
        ((Refreshable) module).refresh();
      }
    }
    // Runs even when no module model was Refreshable.
    CurvularViews.unbind(this);
  }

  public static boolean shouldShowHeader(RouteResponse route) {
    if (route.vehicleInfo == null) {}
    return false;
  }
}
