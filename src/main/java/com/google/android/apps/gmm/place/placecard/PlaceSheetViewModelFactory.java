/*
 * Creates PlaceSheetViewModel instances. The Application, SheetController, AccountManager2,
 * PreferenceStore and AnalyticsLogger come from injected providers that are null-checked once, at
 * construction. Each create call runs get on all five providers and null-checks each result under
 * the same index as its provider. It then passes those results on with the caller's
 * PlaceAnnotationController, the optional UE3 params and the suppressed flag. A null provider, a
 * null provided value or a null config throws a NullPointerException naming the argument index.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Application;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceSheetViewModelFactory {

  private final Provider<Application> application;
  private final Provider<SheetController> viewport;
  private final Provider<AccountManager2> login;
  private final Provider<PreferenceStore> settings;
  private final Provider<AnalyticsLogger> logging;


  @Inject
  public PlaceSheetViewModelFactory(
      Provider<Application> application,
      Provider<SheetController> viewport,
      Provider<AccountManager2> login,
      Provider<PreferenceStore> settings,
      Provider<AnalyticsLogger> logging) {

    this.application = checkNotNull(application, 1);
    this.viewport = checkNotNull(viewport, 2);
    this.login = checkNotNull(login, 3);
    this.settings = checkNotNull(settings, 4);
    this.logging = checkNotNull(logging, 5);
  }

  /**
   * The config is required and checked under index 6. ue3Params may be null and is passed through
   * unchecked, as is suppressed.
   */
  public PlaceSheetViewModel create(
      PlaceAnnotationController config,
      @Nullable Ue3LoggingParams ue3Params,
      boolean suppressed) {
    return new PlaceSheetViewModel(
        checkNotNull(this.application.get(), 1),
        checkNotNull(this.viewport.get(), 2),
        checkNotNull(this.login.get(), 3),
        checkNotNull(this.settings.get(), 4),
        checkNotNull(this.logging.get(), 5),
        checkNotNull(config, 6),
        ue3Params,
        suppressed);
  }

  /**
   * Returns the reference unchanged for inline use. The index appears only in the exception
   * message.
   */
  private static <T> T checkNotNull(
      T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }

}
