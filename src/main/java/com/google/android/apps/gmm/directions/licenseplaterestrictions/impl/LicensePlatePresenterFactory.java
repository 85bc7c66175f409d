/*
 * Creates LicensePlateRestrictionsPresenter instances from four injected providers. Each provider
 * is null-checked once, at construction. Each call to create then asks every provider for a value,
 * null-checks that value, and passes it to the presenter constructor along with the caller's
 * onApplied callback and logging flag.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.impl;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.libraries.curvular.DefaultBase;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/** Simple factory to create presenters for showing license plate restriction dialogs. */
public final class LicensePlatePresenterFactory {
  private final Provider<DefaultBase> viewFactoryProvider;
  private final Provider<HelpContext> helpArgsProvider;
  private final Provider<LicensePlateRestrictions> restrictionsStoreProvider;
  private final Provider<EventBus> eventBusProvider;

  @Inject
  public LicensePlatePresenterFactory(Provider<DefaultBase> viewFactoryProvider,
                                      Provider<HelpContext> helpArgsProvider,
                                      Provider<LicensePlateRestrictions> restrictionsStoreProvider,
                                      Provider<EventBus> eventBusProvider) {
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 1);
    this.helpArgsProvider = checkNotNull(helpArgsProvider, 2);
    this.restrictionsStoreProvider = checkNotNull(restrictionsStoreProvider, 3);
    this.eventBusProvider = checkNotNull(eventBusProvider, 4);
  }

  /**
   * Returns the reference unchanged, so a check fits inline in an assignment. The index in the
   * message is the 1-based argument position, and create reuses the same numbers for the values
   * fetched from the matching providers.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }

  public final LicensePlateRestrictionsPresenter create(@Nullable Runnable onApplied,
                                                        boolean useAlternateLogging) {
    // get() runs on every create call, so whether two presenters share a view factory, help
    // context, store or bus depends on how each provider is scoped. A null value throws
    // NullPointerException before any presenter exists.
    DefaultBase defaultBase = checkNotNull(this.viewFactoryProvider.get(), 1);
    HelpContext helpContext = checkNotNull(this.helpArgsProvider.get(), 2);
    LicensePlateRestrictions licensePlateRestrictions = checkNotNull(this.restrictionsStoreProvider.get(), 3);
    EventBus eventBus = checkNotNull(this.eventBusProvider.get(), 4);

    return new LicensePlateRestrictionsPresenter(defaultBase, helpContext, licensePlateRestrictions, eventBus, onApplied, useAlternateLogging);
  }
}
