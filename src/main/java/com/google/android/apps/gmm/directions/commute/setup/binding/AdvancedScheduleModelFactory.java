/*
 * Holds eight injected providers for the collaborators that AdvancedScheduleModel's constructor
 * takes, rejecting any null provider when the factory itself is built. The providers are kept as
 * public fields, and nothing is fetched from them until something calls get().
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.api.CommuteSettings;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AdvancedScheduleModelFactory {

  public final Provider<Application> applicationProvider;

  public final Provider<SetupViewModelFactory> stateFactoryProvider;

  public final Provider<CommuteSettings> settingsProvider;

  public final Provider<DefaultBase> viewFactoryProvider;

  public final Provider<ScheduleItemFactory> scheduleItemFactoryProvider;

  public final Provider<DayListModelFactory> cardFactoryProvider;

  public final Provider<ScheduleContext> contextProvider;

  public final Provider<cg> executorProvider;

  @Inject
  public AdvancedScheduleModelFactory(
      Provider<Application> applicationProvider,
      Provider<SetupViewModelFactory> stateFactoryProvider,
      Provider<CommuteSettings> settingsProvider,
      Provider<DefaultBase> viewFactoryProvider,
      Provider<ScheduleItemFactory> scheduleItemFactoryProvider,
      Provider<DayListModelFactory> cardFactoryProvider,
      Provider<ScheduleContext> contextProvider,
      Provider<cg> executorProvider) {
    // Indexes 1 to 8 follow parameter order, so a null contextProvider fails with argument index
    // 7.
    this.applicationProvider = checkNotNull(applicationProvider, 1);
    this.stateFactoryProvider = checkNotNull(stateFactoryProvider, 2);
    this.settingsProvider = checkNotNull(settingsProvider, 3);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 4);
    this.scheduleItemFactoryProvider = checkNotNull(scheduleItemFactoryProvider, 5);
    this.cardFactoryProvider = checkNotNull(cardFactoryProvider, 6);
    this.contextProvider = checkNotNull(contextProvider, 7);
    this.executorProvider = checkNotNull(executorProvider, 8);
  }

  /**
   * Throws a NullPointerException whose message ends with the given index; otherwise returns value
   * unchanged. The 93 only sizes the builder's initial buffer and does not cap the message.
   */
  public static <T> T checkNotNull(T value, int idx) {
    if (value == null) {
      throw new NullPointerException(
          new StringBuilder(93).append(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(idx).toString());
    }
    return value;
  }
}
