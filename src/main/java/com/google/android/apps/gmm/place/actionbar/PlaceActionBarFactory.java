/*
 * Dependency holder for the place action bar, built through its @Inject constructor from
 * twenty-three Providers. Each Provider is rejected with a NullPointerException naming its 1-based
 * position if it is null, and otherwise stored as a public final field. The constructor never
 * calls get on any of them, so nothing behind a Provider is created here; values are produced only
 * when a reader of a field asks for them.
 */
package com.google.android.apps.gmm.place.actionbar;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.attribution.api.PlaceAttributionModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the null-checked providers of the place action bar's dependencies. */
public final class PlaceActionBarFactory {
  /**
   * Field names follow parameter order, so arg1 is the first constructor parameter and arg23 the
   * last; the field's type is what identifies the dependency it supplies.
   */
  public final Provider<DefaultBase> arg1;
  public final Provider<BaseFragmentActivity> arg2;
  public final Provider<ClockProvider> arg3;
  public final Provider<Binder2> arg4;
  public final Provider<EventLogger> arg5;
  /**
   * Two levels of deferral: get on this Provider yields a dagger Lazy, and the AccountManager2 is
   * only obtained when get is then called on that Lazy.
   */
  public final Provider<Lazy<AccountManager2>> arg6;
  public final Provider<LoginView> arg7;
  public final Provider<ExecutorProvider> arg8;
  public final Provider<ActivityHelper> arg9;
  public final Provider<TimelineState> arg10;
  public final Provider<ActivityResultRegistry> arg11;
  public final Provider<ServerParameters> arg12;
  public final Provider<HereManager> arg13;
  public final Provider<PlacePresenter> arg14;
  public final Provider<PersonalPlacesStore4> arg15;
  public final Provider<ReportMapIssueNavigator> arg16;
  public final Provider<SearchService> arg17;
  public final Provider<RouteSharer> arg18;
  public final Provider<EventsNetworkParams> arg19;
  public final Provider<EventsNavigator> arg20;
  public final Provider<PlaceAttributionModel> arg21;
  public final Provider<VisitedPlacesController> arg22;
  public final Provider<PlaceMenuProvider> arg23;

  /**
   * Each argument goes through checkNotNull with its own position before it is stored, so a null
   * Provider fails at construction instead of when a field is read later. The checks run in
   * parameter order and the first failure throws, so only the first null argument is reported.
   */
  @Inject
  public PlaceActionBarFactory(
      Provider<DefaultBase> arg1,
      Provider<BaseFragmentActivity> arg2,
      Provider<ClockProvider> arg3,
      Provider<Binder2> arg4,
      Provider<EventLogger> arg5,
      Provider<Lazy<AccountManager2>> arg6,
      Provider<LoginView> arg7,
      Provider<ExecutorProvider> arg8,
      Provider<ActivityHelper> arg9,
      Provider<TimelineState> arg10,
      Provider<ActivityResultRegistry> arg11,
      Provider<ServerParameters> arg12,
      Provider<HereManager> arg13,
      Provider<PlacePresenter> arg14,
      Provider<PersonalPlacesStore4> arg15,
      Provider<ReportMapIssueNavigator> arg16,
      Provider<SearchService> arg17,
      Provider<RouteSharer> arg18,
      Provider<EventsNetworkParams> arg19,
      Provider<EventsNavigator> arg20,
      Provider<PlaceAttributionModel> arg21,
      Provider<VisitedPlacesController> arg22,
      Provider<PlaceMenuProvider> arg23) {
    this.arg1 = checkNotNull(arg1, 1);
    this.arg2 = checkNotNull(arg2, 2);
    this.arg3 = checkNotNull(arg3, 3);
    this.arg4 = checkNotNull(arg4, 4);
    this.arg5 = checkNotNull(arg5, 5);
    this.arg6 = checkNotNull(arg6, 6);
    this.arg7 = checkNotNull(arg7, 7);
    this.arg8 = checkNotNull(arg8, 8);
    this.arg9 = checkNotNull(arg9, 9);
    this.arg10 = checkNotNull(arg10, 10);
    this.arg11 = checkNotNull(arg11, 11);
    this.arg12 = checkNotNull(arg12, 12);
    this.arg13 = checkNotNull(arg13, 13);
    this.arg14 = checkNotNull(arg14, 14);
    this.arg15 = checkNotNull(arg15, 15);
    this.arg16 = checkNotNull(arg16, 16);
    this.arg17 = checkNotNull(arg17, 17);
    this.arg18 = checkNotNull(arg18, 18);
    this.arg19 = checkNotNull(arg19, 19);
    this.arg20 = checkNotNull(arg20, 20);
    this.arg21 = checkNotNull(arg21, 21);
    this.arg22 = checkNotNull(arg22, 22);
    this.arg23 = checkNotNull(arg23, 23);
  }

  /**
   * Returns arg unchanged when it is non-null, which lets each constructor line check and store in
   * one expression. On null it throws a NullPointerException whose message ends with the given
   * index; a null seventh argument, for example, gives a message ending in "Argument index: 7".
   * The index only appears in the message and is not checked against any range.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return arg;
  }
}
