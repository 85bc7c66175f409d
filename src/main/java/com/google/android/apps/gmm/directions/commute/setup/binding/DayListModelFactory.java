/*
 * Creates DayListModel instances, combining per-call list settings with an application, event
 * logger and clock taken from injected providers at creation time. Every argument except the
 * accessibility delegate is null-checked. A null argument raises NullPointerException naming its
 * position.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.UiElementValue;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates models for a horizontal list.
 */
public final class DayListModelFactory {

  private final Provider<Application> applicationProvider;

  private final Provider<EventLogger> ueLoggerProvider;

  private final Provider<Clock> clockProvider;

  @Inject
  public DayListModelFactory(Provider<Application> applicationProvider,
      Provider<EventLogger> ueLoggerProvider, Provider<Clock> clockProvider) {
    // The providers are checked here; the values they return are checked again on each
    // createListModel call.
    this.applicationProvider = checkArgumentNotNull(applicationProvider, 1);
    this.ueLoggerProvider = checkArgumentNotNull(ueLoggerProvider, 2);
    this.clockProvider = checkArgumentNotNull(clockProvider, 3);
  }

  /**
   * Indices 1 to 8 follow DayListModel's constructor parameters. Index 6, the accessibility
   * delegate, is skipped because it may be null and is passed straight through.
   */
  public DayListModel createListModel(
      String title, SelectionListener selectionListener,
      @Nullable View.AccessibilityDelegate a11yDelegate,
      UiElementValue listElementValue, UiElementValue itemElementValue) {
    return new DayListModel(checkArgumentNotNull(applicationProvider.get(), 1),
        checkArgumentNotNull(ueLoggerProvider.get(), 2),
        checkArgumentNotNull(clockProvider.get(), 3),
        checkArgumentNotNull(title, 4),
        checkArgumentNotNull(selectionListener, 5),
        a11yDelegate,
        checkArgumentNotNull(listElementValue, 7),
        checkArgumentNotNull(itemElementValue, 8));
  }

  /**
   * Returns arg when it is non-null, so the check can wrap each constructor argument; the message
   * ends with the argument index.
   */
  private static <T extends Object> T checkArgumentNotNull(T arg, int argNumber) {
    if (arg == null) {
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
