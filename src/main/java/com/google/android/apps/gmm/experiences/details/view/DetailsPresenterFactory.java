/*
 * Keeps one injected Provider for each of the eight dependencies a DetailsPresenter takes besides
 * its retry action, from the activity to the CardsProvider. Providers are stored but not called,
 * so no dependency is created until a caller asks a provider for it. The constructor checks every
 * provider for null; a null one throws NullPointerException carrying its 1-based position, which
 * makes injection fail immediately.
 */
package com.google.android.apps.gmm.experiences.details.view;

import android.app.Activity;

import com.google.android.apps.gmm.experiences.details.refresh.ContributionRefreshController;
import com.google.android.apps.gmm.experiences.details.refresh.DirectionsActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.PhoneActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.ShareActionModel;
import com.google.android.apps.gmm.experiences.details.modules.info.impl.ExperienceToggleModule;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.libraries.curvular.ViewFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DetailsPresenterFactory {
  /**
   * Field names differ from DetailsPresenter's parameter names. detailsDataProvider supplies the
   * DirectionsActionModel (dataSource) and headerDataProvider the ShareActionModel (headerSource).
   * footerDataProvider supplies the ContributionRefreshController and detailsStateProvider the
   * PhoneActionModel.
   */
  public final Provider<Activity> activityProvider;
  public final Provider<ViewFactory> viewFactoryProvider;
  public final Provider<DirectionsActionModel> detailsDataProvider;
  public final Provider<ShareActionModel> headerDataProvider;
  public final Provider<ContributionRefreshController> footerDataProvider;
  public final Provider<PhoneActionModel> detailsStateProvider;
  public final Provider<ExperienceToggleModule> infoModuleProvider;
  public final Provider<CardsProvider> cardsModuleProvider;

  @Inject
  public DetailsPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<DirectionsActionModel> detailsDataProvider,
      Provider<ShareActionModel> headerDataProvider,
      Provider<ContributionRefreshController> footerDataProvider,
      Provider<PhoneActionModel> detailsStateProvider,
      Provider<ExperienceToggleModule> infoModuleProvider,
      Provider<CardsProvider> cardsModuleProvider) {
    // Indexes follow the parameter order from 1 to 8; for example, a null cardsModuleProvider
    // yields a message ending in "Argument index: 8".
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 2);
    this.detailsDataProvider = checkNotNull(detailsDataProvider, 3);
    this.headerDataProvider = checkNotNull(headerDataProvider, 4);
    this.footerDataProvider = checkNotNull(footerDataProvider, 5);
    this.detailsStateProvider = checkNotNull(detailsStateProvider, 6);
    this.infoModuleProvider = checkNotNull(infoModuleProvider, 7);
    this.cardsModuleProvider = checkNotNull(cardsModuleProvider, 8);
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
