/*
 * Holds the ten injected providers that day-details presenters are built from, and rejects any
 * null provider at construction. Each constructor argument passes through checkNotNull and is
 * stored in a public final field. No provider's get is called here, so nothing is created yet.
 * Field and parameter names do not always match; for example, ui is stored in utilProvider.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBarPresenter;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.libraries.curvular.DefaultBase;
import javax.inject.Inject;
import javax.inject.Provider;

public final class DayDetailsPresenterFactory {

  public final Provider<DayDetailsAppBarPresenter> appBarPresenterProvider;

  public final Provider<ActionQueue> utilProvider;

  public final Provider<DayPageFactory> timelineCardsProvider;

  public final Provider<android.support.v4.app.k_2> activityProvider;

  public final Provider<SheetController> layoutProvider;

  public final Provider<TimelineMenuBuilder> dataProvider;

  public final Provider<org.b.a.w> clockProvider;

  public final Provider<EventLogger> analyticsProvider;

  public final Provider<DefaultBase> bindingProvider;

  public final Provider<TimelineActionListener> timelineProvider;

  @Inject
  public DayDetailsPresenterFactory(
      Provider<ActionQueue> ui,
      Provider<DayDetailsAppBarPresenter> appBarPresenter,
      Provider<DayPageFactory> timelineCards,
      Provider<android.support.v4.app.k_2> activity,
      Provider<SheetController> layout,
      Provider<TimelineActionListener> timeline,
      Provider<org.b.a.w> clock,
      Provider<TimelineMenuBuilder> data,
      Provider<EventLogger> analytics,
      Provider<DefaultBase> binding) {
    // Indexes run 1 to 10 in parameter order, so a failure message names the argument; for
    // example, a null clock provider gives index 7.
    this.utilProvider = checkNotNull(ui, 1);
    this.appBarPresenterProvider = checkNotNull(appBarPresenter, 2);
    this.timelineCardsProvider = checkNotNull(timelineCards, 3);
    this.activityProvider = checkNotNull(activity, 4);
    this.layoutProvider = checkNotNull(layout, 5);
    this.timelineProvider = checkNotNull(timeline, 6);
    this.clockProvider = checkNotNull(clock, 7);
    this.dataProvider = checkNotNull(data, 8);
    this.analyticsProvider = checkNotNull(analytics, 9);
    this.bindingProvider = checkNotNull(binding, 10);
  }

  /**
   * Returns its argument unchanged, so each check fits inline in an assignment; on null it throws,
   * with the index appended to the message.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // 93 is only the builder's starting capacity; longer messages still build.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
