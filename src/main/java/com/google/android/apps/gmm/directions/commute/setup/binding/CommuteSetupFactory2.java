/*
 * Holds injected providers for the objects that commute setup models need. Any null provider is
 * rejected at construction with a NullPointerException that names its argument position. Providers
 * are stored without calling them, so each dependency is fetched only when a caller calls get on
 * the matching public field.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.api.CommuteSettings;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates bound models for commute setup components.
 */
public final class CommuteSetupFactory2 {

  public final Provider<Application> applicationProvider;

  public final Provider<DefaultBase> rendererProvider;

  public final Provider<CommuteSettings> settingsProvider;

  public final Provider<SetupViewModelFactory> navigatorProvider;

  public final Provider<DayListModelFactory> listModelFactoryProvider;

  public final Provider<ScheduleContext> dayItemProvider;

  public final Provider<cg> executorProvider;

  @Inject
  public CommuteSetupFactory2(Provider<Application> applicationProvider,
      Provider<DefaultBase> rendererProvider, Provider<CommuteSettings> settingsProvider,
      Provider<SetupViewModelFactory> navigatorProvider,
      Provider<DayListModelFactory> listModelFactoryProvider,
      Provider<ScheduleContext> dayItemProvider,
      Provider<cg> executorProvider) {
    // Indexes 1 to 7 follow the constructor's parameter order, so the index in an exception
    // message identifies which provider was null.
    this.applicationProvider = checkArgumentNotNull(applicationProvider, 1);
    this.rendererProvider = checkArgumentNotNull(rendererProvider, 2);
    this.settingsProvider = checkArgumentNotNull(settingsProvider, 3);
    this.navigatorProvider = checkArgumentNotNull(navigatorProvider, 4);
    this.listModelFactoryProvider = checkArgumentNotNull(listModelFactoryProvider, 5);
    this.dayItemProvider = checkArgumentNotNull(dayItemProvider, 6);
    this.executorProvider = checkArgumentNotNull(executorProvider, 7);
  }

  /**
   * Returns arg unchanged when it is non-null, so the check can wrap each assignment. Otherwise it
   * throws NullPointerException whose message ends with the index; for example, a null settings
   * provider yields "Argument index: 3".
   */
  public static <T extends Object> T checkArgumentNotNull(T arg, int argNumber) {
    if (arg == null) {
      // The capacity of 93 is only an initial size for the builder; the message still fits if it
      // grows longer.
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. ")
              .append("Argument index: ")
              .append(argNumber)
              .toString());
    }
    return arg;
  }
}
