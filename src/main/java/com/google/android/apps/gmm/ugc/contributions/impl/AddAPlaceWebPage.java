/*
 * Describes the web view used in the add-a-place flow. When handlers are requested, it tells the
 * activity's AddAPlaceWebPageListener about this page and returns the injected
 * AddAPlaceWebInterface as its only action. release resumes the non-prefetch and prefetch
 * contributions-tab loading-time sessions. attach shows an error toast and pops the fragment back
 * stack. Nothing is written to a Parcel, so CREATOR rebuilds a fresh instance.
 */
package com.google.android.apps.gmm.ugc.contributions.impl;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.z;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.api.LoggingServiceKey;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.maps.R;
import com.google.common.c.en;

import java.util.List;

/**
 * Defines a webview that acts as part of the add a place form.
 */
public final class AddAPlaceWebPage implements WebViewSpec {

  /**
   * Field-injected, and getHandlers returns it, so injection has to happen before handlers are
   * requested.
   */
  @f.b.a_2
  public AddAPlaceWebInterface handler;

  /**
   * Resolved from the global component factory when the page is constructed, including when it is
   * unparceled, so that factory must already exist.
   */
  private final AnalyticsLogger eventBinder =
      ComponentFactoryHolder.componentFactory.getComponent(LoggingServiceKey.class).analyticsLogger();

  @Override
  public void setHolder(FragmentListener holder) {}

  @Override
  public List<Action> getHandlers(Activity activity) {
    // The listener is looked up from the activity and notified on every request for handlers,
    // before the handler list is returned.
    ComponentFinder.findComponent(AddAPlaceWebPageListener.class, activity).onWebPageAttached(
        this);
    return en.a(handler);
  }

  /**
   * Resumes the sessions of both loading-time events used by ContributionsTabEntryPoint, casting
   * each session to ClearcutSession.
   */
  @Override
  public void release() {
    ((ClearcutSession) eventBinder.getSession(
        SearchStats.searchSabPageLoadingTimeFromContributionsTab)).resume();
    ((ClearcutSession) eventBinder.getSession(
        SearchStats.searchSabPagePrefetchLoadingTimeFromContributionsTab)).resume();
  }

  @Override
  public void attach(Activity activity) {
    // Shows an error toast and pops the back stack unless its state is already saved.
    Toast.makeText(activity, activity.getString(R.string.ERROR_LOADING_TOAST), Toast.LENGTH_SHORT)
        .show();
    BaseFragmentActivity fragmentHost = BaseFragmentActivity.from(activity);
    z fm = fragmentHost.state.host.manager;
    // With no fragment manager, only the toast is shown.
    if (fm != null) {
      z supportFm = fm;
      if (!supportFm.g()) {
        fm.d();
      }
    }
  }

  @Override
  public void attachToWebView(WebView view, Activity activity) {}

  @Override
  public int describeContents() {
    // The page holds no file descriptors or other special objects in its parcel.
    return 0;
  }

  /**
   * Writes nothing, which matches AddAPlaceWebPageCreator reading nothing back.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {}

  public static final Parcelable.Creator<AddAPlaceWebPage> CREATOR = new AddAPlaceWebPageCreator();
}
