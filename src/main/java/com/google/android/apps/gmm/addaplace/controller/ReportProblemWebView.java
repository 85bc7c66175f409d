/*
 * Describes a web view page for reporting a problem. It carries an entry point and map-point
 * picker arguments, survives parceling through a Bundle, and lazily builds the JavaScript bridge
 * plugins the page uses. The first getHandlers call looks up ReportProblemInjector from the
 * activity to fill the injected factories, then builds four plugins and caches them. attach shows
 * a short toast and may act on the host activity's current fragment, while attachToView, setHolder
 * and release do nothing. A parcel carries only the two constructor values, so a recreated
 * instance builds its plugins again.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.reportaproblem.jsbridge.HelpBridge;
import com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridge;
import com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory;
import com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemController;
import com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemControllerFactory;
import com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemFactory;
import com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemPlugin;
import com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemPresenterFactory;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.EntryPoint;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Defines the web view-based report problem user flow feature. */
public class ReportProblemWebView implements WebViewSpec {

  /**
   * Android looks up this static field to rebuild instances from a parcel;
   * ReportProblemWebViewCreator reads the Bundle that writeToParcel writes.
   */
  public static final Parcelable.Creator<ReportProblemWebView> CREATOR = new ReportProblemWebViewCreator();

  /**
   * The injected factories stay null until getHandlers runs ReportProblemInjector.inject, so
   * nothing may use them before that call.
   */
  @Inject
  public AddAPlaceControllerFactory addPlaceController;
  @Inject
  public RapFeedbackBridgeFactory reportItem;
  @Inject
  public ReportProblemControllerFactory reportResult;
  @Inject
  public ReportProblemPresenterFactory reportAddress;
  @Inject
  public ReportProblemFactory reportSubmission;

  /**
   * These two values are the whole parceled state, and both are passed to AddAPlaceJsBridge in
   * getHandlers.
   */
  private final PickerArgs mapPointPickerArgs;
  private final EntryPoint entryPointType;

  /**
   * Null means the plugins are not built yet; getHandlers fills it once and returns the same list
   * afterwards.
   */
  @Nullable private List<Action> webViewPlugins;

  public ReportProblemWebView(EntryPoint entryPointType, PickerArgs mapPointPickerArgs) {
    this.entryPointType = entryPointType;
    this.mapPointPickerArgs = mapPointPickerArgs;
  }

  /**
   * Used by ReportProblemWebViewCreator; the keys must match the ones written in writeToParcel, or
   * the fields come back null.
   */
  ReportProblemWebView(Bundle bundle) {
    entryPointType = (EntryPoint) bundle.getSerializable("ENTRY_POINT_TYPE_KEY");
    mapPointPickerArgs = (PickerArgs) bundle.getSerializable("MAP_POINT_PICKER_ARGS_KEY");
    // The plugin list is not parceled, so a restored instance rebuilds it on its next getHandlers
    // call.
    webViewPlugins = null;
  }

  @Override
  public void attach(Activity activity) {
    // A duration of 0 is Toast.LENGTH_SHORT.
    Toast.makeText(activity, activity.getString(R.string.RAP_OFFLINE_SNACKBAR_TEXT), 0).show();

    FragmentActivity supportFragmentHostActivity = BaseFragmentActivity.from(activity);
    android.support.v4.app.ad currentFragment = supportFragmentHostActivity.a.a.c;
    if (currentFragment != null) {
      if (currentFragment == null) {
        throw new NullPointerException();
      }

      if (!((android.support.v4.app.z) currentFragment).g()) {
        supportFragmentHostActivity.a.a.c.d();
      }
    }
  }

  @Override
  public List<Action> getHandlers(Activity activity) {
    // Injection and plugin construction happen only on the first call; later calls return the
    // cached immutable list.
    if (webViewPlugins == null) {
      ReportProblemInjector injector = ComponentFinder.findComponent(ReportProblemInjector.class, activity);
      // Must run before the factory fields below are read, because they are null until then.
      injector.inject(this);

      // The same reportSubmission factory is passed to both this bridge and the
      // ReportProblemController built below.
      RapFeedbackBridge rapFeedbackBridge = reportItem.create(reportSubmission, Optional.absent());

      AddAPlaceControllerFactory addPlaceController = this.addPlaceController;
      EntryPoint entryPoint = this.entryPointType;
      PickerArgs pickerArgs = this.mapPointPickerArgs;
      // The argument indexes 1 to 3 passed with each value identify which constructor argument a
      // null check refers to.
      AddAPlaceJsBridge addAPlaceJsBridge =
          new AddAPlaceJsBridge(
              AddAPlaceControllerFactory.requireNonNull(addPlaceController.dependencyProvider.get(), 1),
              AddAPlaceControllerFactory.requireNonNull(entryPoint, 2),
              AddAPlaceControllerFactory.requireNonNull(pickerArgs, 3));

      HelpBridge helpBridge = reportAddress.create();
      ReportProblemController reportProblemController = reportResult.create(
          reportSubmission);

      // The plugins are returned in this order: feedback bridge, add-a-place bridge, help bridge,
      // then the report-problem plugin.
      webViewPlugins = ImmutableList.of(
          rapFeedbackBridge,
          addAPlaceJsBridge,
          helpBridge,
          new ReportProblemPlugin(reportProblemController));
    }

    return webViewPlugins;
  }

  @Override
  public void attachToView(WebView webView, Activity activity) {}

  @Override
  public void setHolder(FragmentListener holder) {}

  @Override
  public void release() {}

  /**
   * Returns 0 because the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flag) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("ENTRY_POINT_TYPE_KEY", entryPointType);
    bundle.putSerializable("MAP_POINT_PICKER_ARGS_KEY", mapPointPickerArgs);
    parcel.writeBundle(bundle);
  }
}
