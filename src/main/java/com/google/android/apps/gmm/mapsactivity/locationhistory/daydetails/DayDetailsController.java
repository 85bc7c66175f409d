/*
 * Drives a day-by-day pager of location history detail pages, with one page per index from 0 up to
 * baseDayIndex and the last index standing for baseDate. Pages are built lazily by getCurrentPage
 * or getPage from pageFactory, cached in pages, and tied to their loader through the page's
 * subscription group; destroyPage undoes both steps. The selection changes either through
 * setSelectedIndex or through DayPageChangeListener when the pager reports a new position. Each
 * path calls refresh, which points the app bar at the current page's loader and then notifies
 * every DayDetailsObserver. The constructor also fills the app bar's action list and combines the
 * pager and scroll listeners.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.support.v7.widget.es;
import android.util.SparseArray;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.PointSource;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBarModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBarPresenter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsScrollListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.AutoCivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.mapsactivity.menu.ConfirmClickListener;
import com.google.android.apps.gmm.mapsactivity.menu.DismissClickListener;
import com.google.android.apps.gmm.mapsactivity.menu.FeedbackClickListener;
import com.google.android.apps.gmm.mapsactivity.menu.HelpClickListener;
import com.google.android.apps.gmm.mapsactivity.menu.HomeScreenShortcutClickListener;
import com.google.android.apps.gmm.mapsactivity.menu.RefreshClickListener;
import com.google.android.apps.gmm.mapsactivity.menu.SettingsClickListener;
import com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder;
import com.google.android.apps.gmm.mapsactivity.scroll.ScrollHandler;
import com.google.android.apps.gmm.mapsactivity.subscription.Subscription;
import com.google.android.apps.gmm.mapsactivity.data.SubscriptionGroup;
import com.google.android.apps.gmm.mapsactivity.timeline.BlockingPageListener;
import com.google.android.apps.gmm.mapsactivity.timeline.PageChangeDispatcher;
import com.google.android.apps.gmm.mapsactivity.timeline.ScrollListenerDispatcher;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;

import java.util.ArrayList;
import java.util.List;

/**
 * The overridden methods below take the page count, the selection and page lookup from the same
 * cache and the same index arithmetic.
 */
public final class DayDetailsController implements PointSource, DayDetailsContainer {
  public final DayPageFactory pageFactory;
  /**
   * Cache of built pages keyed by page index. getCurrentPage and getPage fill it and destroyPage
   * removes single entries, so an index maps to at most one live page object.
   */
  public final SparseArray<DayDetailsViewModel3> pages;
  private final BaseFragment fragment;
  public final org.b.a.w baseDate;
  /**
   * Count from m.a between 1970-01-01 and baseDate; it is both the highest page index and the
   * first selection.
   */
  public final int baseDayIndex;
  public final DayDetailsAppBarPresenter appBar;
  private final SheetController bottomSheet;
  public final TimelineActionListener exporter;
  private final TimelineMenuBuilder menuContext;
  public final es scrollListener;
  /**
   * Observers that refresh calls on each selection or current-page change, in insertion order; the
   * list is public and starts empty.
   */
  public final List<DayDetailsObserver> listeners;
  /**
   * A single page-change listener combining BlockingPageListener and DayPageChangeListener, handed
   * out by getPagerAdapter.
   */
  private final android.support.v4.view.au pagerAdapter;
  public final PageListener pageListener;
  public final com.google.common.base.Optional<String> title;
  /**
   * Index of the selected page, from 0 to baseDayIndex; DayPageChangeListener writes it directly.
   */
  public int selectedIndex;
  /**
   * setSelectedIndex clears this while it applies a change itself, so DayPageChangeListener does
   * not log that change as a user swipe.
   */
  public boolean swipeLoggingEnabled;

  public DayDetailsController(
      ActionQueue actionQueue,
      DayDetailsAppBarPresenter appBar,
      DayPageFactory pageFactory,
      android.support.v4.app.k_2 fragment,
      SheetController bottomSheet,
      TimelineActionListener exporter,
      org.b.a.w baseDate,
      TimelineMenuBuilder menuContext,
      EventLogger loggingService,
      @f.a.a_2 ScrollHandler loadListener,
      com.google.common.base.Optional<String> title,
      com.google.android.libraries.curvular.az cvbase) {
    this.pages = new SparseArray<>();
    this.swipeLoggingEnabled = true;
    this.pageListener = new DayDetailsPageListener(this);
    this.pageFactory = pageFactory;
    // The argument is cast to BaseFragment here, so any other type fails with ClassCastException
    // during construction; setSelectedIndex later reads its resumed flag.
    this.fragment = (BaseFragment) fragment;
    this.bottomSheet = bottomSheet;
    this.exporter = exporter;
    this.menuContext = menuContext;
    this.listeners = new ArrayList<>();
    // DayPageChangeListener gets this controller so that it can update selectedIndex and call
    // refresh when the pager reports a new position.
    android.support.v4.view.au[] pagerListeners =
        new android.support.v4.view.au[] {
          new BlockingPageListener(actionQueue),
          new DayPageChangeListener(this, loggingService, cvbase)
        };
    this.pagerAdapter = new PageChangeDispatcher(en.a(pagerListeners));
    this.baseDate = baseDate;
    // Example: if m.a yields 10 for baseDate, pages run from 0 to 10, page 10 is baseDate itself
    // and page 7 is three steps earlier.
    this.baseDayIndex = org.b.a.m.a(new org.b.a.w(1970, 1, 1), baseDate).a;
    // The pager opens on the last page, which is baseDate.
    this.selectedIndex = baseDayIndex;
    this.appBar = appBar;
    DayDetailsAppBarPresenter presenter = this.appBar;
    // Entries are appended in this order: refresh, settings, add a place, delete day, help, the
    // optional home screen shortcut, then feedback.
    eh actionsBuilder = en.g();

    // Refresh and settings carry no UE3 logging params; each later entry gets params with its own
    // clientLeafVe.
    ActionButtonBuilder refreshButton = new ActionButtonBuilder();
    refreshButton.text = this.menuContext.activity.getString(R.string.REFRESH_BUTTON);
    refreshButton.iconResId = 0;
    refreshButton.clickListener = new RefreshClickListener(this.menuContext);
    actionsBuilder.b(new ActionButtonModel(refreshButton));

    ActionButtonBuilder settingsButton = new ActionButtonBuilder();
    settingsButton.text = this.menuContext.activity.getString(R.string.SETTINGS);
    settingsButton.iconResId = 0;
    settingsButton.clickListener = new SettingsClickListener(this.menuContext);
    actionsBuilder.b(new ActionButtonModel(settingsButton));

    ShareDayAction shareDayAction = new ShareDayAction(this);
    ActionButtonBuilder addPlaceButton = new ActionButtonBuilder();
    addPlaceButton.text = this.menuContext.activity.getString(R.string.MAPS_ACTIVITY_ADD_A_PLACE);
    addPlaceButton.iconResId = 0;
    // The add-a-place entry is backed by ShareDayAction, whose shareDay calls the exporter's
    // addPlace for the selected day.
    addPlaceButton.clickListener = new ConfirmClickListener(shareDayAction);
    ParamsBuilder2 addPlaceParamsBuilder = Ue3LoggingParams.builder();
    addPlaceParamsBuilder.clientLeafVe = aq.aoL;
    Ue3LoggingParams addPlaceParams = addPlaceParamsBuilder.build();
    // This check logs only when serverEi and serverVed both pass bf.a and clientLeafVe is null.
    // clientLeafVe was just assigned, so it fires only if the aq constant itself is null; the same
    // check repeats for each logged entry below.
    if (bf.a(addPlaceParams.serverEi)
        && bf.a(addPlaceParams.serverVed)
        && addPlaceParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    addPlaceButton.loggingParams = addPlaceParams;
    actionsBuilder.b(new ActionButtonModel(addPlaceButton));

    DeleteDayAction deleteAction = new DeleteDayAction(this);
    ActionButtonBuilder deleteButton = new ActionButtonBuilder();
    deleteButton.text = this.menuContext.activity.getString(R.string.MAPS_ACTIVITY_DELETE_DAY_MENU);
    deleteButton.iconResId = 0;
    // The delete entry is backed by DeleteDayAction, which shows a delete/cancel dialog for the
    // current day.
    deleteButton.clickListener = new DismissClickListener(deleteAction);
    ParamsBuilder2 deleteParamsBuilder = Ue3LoggingParams.builder();
    deleteParamsBuilder.clientLeafVe = aq.aoS;
    Ue3LoggingParams deleteParams = deleteParamsBuilder.build();
    if (bf.a(deleteParams.serverEi)
        && bf.a(deleteParams.serverVed)
        && deleteParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    deleteButton.loggingParams = deleteParams;
    actionsBuilder.b(new ActionButtonModel(deleteButton));

    ActionButtonBuilder helpButton = new ActionButtonBuilder();
    helpButton.text = this.menuContext.activity.getString(R.string.HELP);
    helpButton.iconResId = 0;
    helpButton.clickListener = new HelpClickListener(this.menuContext);
    ParamsBuilder2 helpParamsBuilder = Ue3LoggingParams.builder();
    helpParamsBuilder.clientLeafVe = aq.apa;
    Ue3LoggingParams helpParams = helpParamsBuilder.build();
    if (bf.a(helpParams.serverEi) && bf.a(helpParams.serverVed) && helpParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    helpButton.loggingParams = helpParams;
    actionsBuilder.b(new ActionButtonModel(helpButton));

    // The home screen shortcut entry is only offered where pinned shortcuts are supported.
    ActionButtonModel homeScreenButtonModel;
    if (android.support.v4.a.a.c_2.a(this.menuContext.activity)) {
      ActionButtonBuilder homeScreenButton = new ActionButtonBuilder();
      homeScreenButton.text =
          this.menuContext.activity.getString(R.string.LOCATION_HISTORY_ADD_TO_HOMESCREEN);
      homeScreenButton.iconResId = 0;
      homeScreenButton.clickListener = new HomeScreenShortcutClickListener(this.menuContext);
      ParamsBuilder2 homeScreenParamsBuilder = Ue3LoggingParams.builder();
      homeScreenParamsBuilder.clientLeafVe = aq.apA;
      Ue3LoggingParams homeScreenParams = homeScreenParamsBuilder.build();
      if (bf.a(homeScreenParams.serverEi)
          && bf.a(homeScreenParams.serverVed)
          && homeScreenParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      homeScreenButton.loggingParams = homeScreenParams;
      homeScreenButtonModel = new ActionButtonModel(homeScreenButton);
    } else {
      homeScreenButtonModel = null;
    }
    // Only a non-null model is appended, so where shortcuts are unsupported the list lacks that
    // entry.
    if (homeScreenButtonModel != null) {
      actionsBuilder.b(homeScreenButtonModel);
    }

    ActionButtonBuilder feedbackButton = new ActionButtonBuilder();
    feedbackButton.text = this.menuContext.activity.getString(R.string.SEND_FEEDBACK);
    feedbackButton.iconResId = 0;
    feedbackButton.clickListener = new FeedbackClickListener(this.menuContext);
    ParamsBuilder2 feedbackParamsBuilder = Ue3LoggingParams.builder();
    feedbackParamsBuilder.clientLeafVe = aq.aqh;
    Ue3LoggingParams feedbackParams = feedbackParamsBuilder.build();
    if (bf.a(feedbackParams.serverEi)
        && bf.a(feedbackParams.serverVed)
        && feedbackParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    feedbackButton.loggingParams = feedbackParams;
    actionsBuilder.b(new ActionButtonModel(feedbackButton));

    // The list is set once here; nothing in this class changes the actions afterwards.
    presenter.actions = (en) actionsBuilder.a();
    presenter.buildActions();
    ed.a(presenter.headerModel);
    // Every page receives this one combined scroll listener. DayDetailsScrollListener feeds the
    // app bar, and DayScrollListener forwards vertical scrolls to loadListener, which may be null.
    es[] scrollListeners =
        new es[] {new DayDetailsScrollListener(appBar), new DayScrollListener(loadListener)};
    this.scrollListener = new ScrollListenerDispatcher(en.a(scrollListeners));
    this.title = title;
  }

  @Override
  public final int getPageCount() {
    // Indices run from 0 to baseDayIndex inclusive, so no page lies after baseDate.
    return baseDayIndex + 1;
  }

  @Override
  public final Integer getSelectedIndex() {
    return Integer.valueOf(selectedIndex);
  }

  @Override
  public final CivilDate getSelectedDate() {
    int index = this.selectedIndex;
    org.b.a.w date = this.baseDate;
    // Pages count backwards from the base date, the last page being the base date itself.
    int offset = this.baseDayIndex - index;
    // Example: with baseDayIndex 10 and selectedIndex 7, offset is 3 and the date is moved by -3
    // through the days field; at offset 0 baseDate is used unchanged.
    if (offset != 0) {
      org.b.a.o days = date.a.s();
      long millis = date.b();
      // Negating Integer.MIN_VALUE as an int overflows back to itself, so that one value is
      // widened to long before negation.
      date = date.a(offset != Integer.MIN_VALUE ? days.a(millis, -offset) : days.a(millis, -((long) offset)));
    }
    int year = date.a.E().a(date.b());
    int month = date.a.C().a(date.b());
    int day = date.a.u().a(date.b());
    // AutoCivilDate holds the month zero-based, so a month of 3 from the date becomes 2;
    // DeleteDayAction adds the 1 back.
    return new AutoCivilDate(year, month - 1, day);
  }

  public final void setSelectedIndex(int index) {
    // Off while refresh and ed.a run, so a page change they cause is not logged as a swipe; it is
    // turned back on right after.
    this.swipeLoggingEnabled = false;
    selectedIndex = index;
    refresh();
    ed.a(this);
    this.swipeLoggingEnabled = true;
    // The sheet is touched only while the fragment is resumed. A hidden or collapsed sheet is
    // expanded, and any other state is left as it is.
    if (fragment.resumed) {
      SheetState oldState = bottomSheet.getSheetLayout().getState();
      if (oldState == SheetState.HIDDEN || oldState == SheetState.COLLAPSED) {
        bottomSheet.setSheetState(SheetState.EXPANDED);
      }
    }
  }

  @Override
  public final android.support.v4.view.au getPagerAdapter() {
    return pagerAdapter;
  }

  @Override
  public final HistoryModel getSelectedPageModel() {
    // Builds the current page first if it is not cached yet, then returns the details that page
    // builds.
    return getCurrentPage().buildDetails();
  }

  public final DayDetailsViewModel3 getCurrentPage() {
    int i = selectedIndex;
    DayDetailsViewModel3 viewModel = pages.get(i);
    // Cache miss: the page for this index is built exactly as getPage builds it, with the same
    // date arithmetic as getSelectedDate.
    if (viewModel == null) {
      org.b.a.w baseDate = this.baseDate;
      int offset = baseDayIndex - i;
      if (offset != 0) {
        org.b.a.o days = baseDate.a.s();
        long millis = baseDate.b();
        baseDate = baseDate.a(offset != Integer.MIN_VALUE ? days.a(millis, -offset) : days.a(millis, -((long) offset)));
      }
      int year = baseDate.a.E().a(baseDate.b());
      int month = baseDate.a.C().a(baseDate.b());
      int day = baseDate.a.u().a(baseDate.b());
      AutoCivilDate date = new AutoCivilDate(year, month - 1, day);
      DayPageFactory factory = pageFactory;
      // Arguments are null-checked by position number. The page listener at position 2 is passed
      // unchecked, and arg14Provider and arg16Provider are passed as providers rather than
      // resolved. Each other provider's a() runs once per new page.
      viewModel =
          new DayDetailsViewModel3(
              DayPageFactory.checkNotNull(date, 1),
              pageListener,
              DayPageFactory.checkNotNull(scrollListener, 3),
              DayPageFactory.checkNotNull(title, 4),
              DayPageFactory.checkNotNull(factory.arg5Provider.a(), 5),
              DayPageFactory.checkNotNull(factory.arg6Provider.a(), 6),
              DayPageFactory.checkNotNull(factory.arg7Provider.a(), 7),
              DayPageFactory.checkNotNull(factory.arg8Provider.a(), 8),
              DayPageFactory.checkNotNull(factory.arg9Provider.a(), 9),
              DayPageFactory.checkNotNull(factory.arg10Provider.a(), 10),
              DayPageFactory.checkNotNull(factory.arg11Provider.a(), 11),
              DayPageFactory.checkNotNull(factory.arg12Provider.a(), 12),
              DayPageFactory.checkNotNull(factory.arg13Provider.a(), 13),
              factory.arg14Provider,
              DayPageFactory.checkNotNull(factory.arg15Provider.a(), 15),
              factory.arg16Provider,
              DayPageFactory.checkNotNull(factory.arg17Provider.a(), 17),
              DayPageFactory.checkNotNull(factory.arg18Provider.a(), 18),
              DayPageFactory.checkNotNull(factory.arg19Provider.a(), 19),
              DayPageFactory.checkNotNull(factory.arg20Provider.a(), 20));
      // The page is cached before it is subscribed, so later lookups for this index return this
      // same object.
      pages.put(i, viewModel);
      SubscriptionGroup group = viewModel.cardRepository;
      CacheEntry entry = viewModel.loader;
      // While the subscription group has not started, the page is registered on its loader
      // directly; in either case the pairing is recorded in the group's subscriptions.
      if (!group.started) {
        entry.addCallback(viewModel);
      }
      group.subscriptions.add(new Subscription(entry, viewModel));
    }
    return viewModel;
  }

  final void refresh() {
    // getCurrentPage creates and subscribes the page if it is missing, so the current page always
    // exists here; observers run after the app bar update, in list order.
    appBar.setSelectedDayRef(getCurrentPage().loader);
    for (DayDetailsObserver listener : listeners) {
      listener.onDayDetailsChanged(this);
    }
  }

  @Override
  public final DayDetailsAppBarModel getAppBar() {
    return appBar;
  }

  @Override
  public final void destroyPage(int index, di page) {
    // The page must be a DayDetailsViewModel3, or the cast throws ClassCastException.
    DayDetailsViewModel3 viewModel = (DayDetailsViewModel3) (Page) page;
    SubscriptionGroup group = viewModel.cardRepository;
    CacheEntry entry = viewModel.loader;
    // Mirrors page creation: the direct loader callback is removed only while the group has not
    // started, and the subscription pairing is removed in every case.
    if (!group.started) {
      entry.removeCallback(viewModel);
    }
    group.subscriptions.remove(new Subscription(entry, viewModel));
    // Once the cache entry is gone, a later getPage or getCurrentPage for this index builds a new
    // page.
    pages.remove(index);
  }

  @Override
  public final di getPage(int index) {
    // Returns the cached page if there is one, so the pager and getCurrentPage share one object
    // per index.
    DayDetailsViewModel3 res = pages.get(index);
    if (res != null) {
      return res;
    }
    // Otherwise the index's date is found by stepping back baseDayIndex - index from baseDate,
    // with the same int-overflow guard, and a page is built and subscribed as getCurrentPage does
    // it.
    org.b.a.w baseDate = this.baseDate;
    int i = this.baseDayIndex;
    int i2 = i - index;
    if (i2 != 0) {
      org.b.a.o s = baseDate.a.s();
      long b = baseDate.b();
      baseDate = baseDate.a(i2 != Integer.MIN_VALUE ? s.a(b, -i2) : s.a(b, -((long) i2)));
    }
    int year = baseDate.a.E().a(baseDate.b());
    int month = baseDate.a.C().a(baseDate.b());
    int day = baseDate.a.u().a(baseDate.b());
    DayPageFactory factory = this.pageFactory;
    DayDetailsViewModel3 res2 =
        new DayDetailsViewModel3(
            DayPageFactory.checkNotNull(new AutoCivilDate(year, month - 1, day), 1),
            this.pageListener,
            DayPageFactory.checkNotNull(this.scrollListener, 3),
            DayPageFactory.checkNotNull(this.title, 4),
            DayPageFactory.checkNotNull(factory.arg5Provider.a(), 5),
            DayPageFactory.checkNotNull(factory.arg6Provider.a(), 6),
            DayPageFactory.checkNotNull(factory.arg7Provider.a(), 7),
            DayPageFactory.checkNotNull(factory.arg8Provider.a(), 8),
            DayPageFactory.checkNotNull(factory.arg9Provider.a(), 9),
            DayPageFactory.checkNotNull(factory.arg10Provider.a(), 10),
            DayPageFactory.checkNotNull(factory.arg11Provider.a(), 11),
            DayPageFactory.checkNotNull(factory.arg12Provider.a(), 12),
            DayPageFactory.checkNotNull(factory.arg13Provider.a(), 13),
            factory.arg14Provider,
            DayPageFactory.checkNotNull(factory.arg15Provider.a(), 15),
            factory.arg16Provider,
            DayPageFactory.checkNotNull(factory.arg17Provider.a(), 17),
            DayPageFactory.checkNotNull(factory.arg18Provider.a(), 18),
            DayPageFactory.checkNotNull(factory.arg19Provider.a(), 19),
            DayPageFactory.checkNotNull(factory.arg20Provider.a(), 20));
    this.pages.put(index, res2);
    SubscriptionGroup group = res2.cardRepository;
    CacheEntry entry = res2.loader;
    if (!group.started) {
      entry.addCallback(res2);
    }
    group.subscriptions.add(new Subscription(entry, res2));
    return res2;
  }
}
