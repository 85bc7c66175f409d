/*
 * Describes the riddler web view to the shared web view layer. It registers JavaScript handlers,
 * exposes an exit interface to the page, resumes the page loading sessions on release and shows an
 * error toast on attach. The two bridge fields stay null until getHandlers injects them through
 * RiddlerPluginComponent, so getHandlers must run before anything reads them. The event bus and
 * logger come from ComponentFactoryHolder at construction, including when CREATOR rebuilds the
 * plugin from a parcel, because nothing is written to or read from the parcel.
 */
package com.google.android.apps.gmm.place.riddler.webview;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.z;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.EventBusHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.android.apps.gmm.shared.webview.api.action.RunnableAction;
import com.google.android.apps.gmm.shared.webview.api.jsinterface.ExitWebViewJSInterface;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.api.LoggingServiceKey;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.maps.R;
import com.google.common.c.en;

import java.util.List;

import javax.inject.Inject;

/**
 * Plugin to handle communication between the riddler page and the app.
 */
public final class RiddlerWebViewPlugin
    implements com.google.android.apps.gmm.shared.webview.api.WebViewSpec {
  /**
   * Holds a RiddlerLocalGuideJsBridge; it is set by inject in getHandlers and becomes the second
   * handler.
   */
  @Inject
  public RiddlerLocalGuideJsBridge riddlerJsBridge;
  /**
   * Holds a RiddlerProtoJsBridge despite its name; it becomes the third handler.
   */
  @Inject
  public RiddlerProtoJsBridge localGuideJsBridge;

  // Loggers for riddler/webview loading traces
  private final AnalyticsLogger logger = ComponentFactoryHolder.componentFactory
      .getComponent(LoggingServiceKey.class)
      .getAnalyticsLogger();
  /**
   * Read by PostRiddlerEventRunnable when the page triggers its action.
   */
  public final EventBus eventBus =
      ComponentFactoryHolder.componentFactory.getComponent(EventBusHolder.class).getBus();

  public static final Parcelable.Creator<RiddlerWebViewPlugin> CREATOR =
      new RiddlerPluginCreator();

  @Override
  public void attach(Activity activity) {
    // Shows the error toast and then closes the page unless the fragment manager refuses.
    Toast.makeText(activity, activity.getString(R.string.RIDDLER_WEBVIEW_ERROR_TOAST), Toast.LENGTH_SHORT).show();
    // Nothing further happens when this lookup gives null; otherwise d is called only when g
    // returns false.
    z fragment = BaseFragmentActivity.fromActivity(activity).a.a.c;
    if (fragment == null) return;
    if (fragment == null) {
      throw new NullPointerException();
    }

    if (!fragment.g()) {
      fragment.d();
    }
  }

  @Override
  public void attachToView(WebView webView, Activity activity) {
    ExitWebViewJSInterface exit = new ExitWebViewJSInterface(activity);
    // Page scripts can reach the exit interface under the name given here.
    webView.addJavascriptInterface(exit, "agsa_ext");
  }

  @Override
  public void release() {
    ((ClearcutSession) logger.getMetric(SearchStats.RIDDLER_PAGE_OPEN)).resume();
    ((ClearcutSession) logger.getMetric(SearchStats.RIDDLER_PAGE_LOADED)).resume();
    ((ClearcutSession) logger.getMetric(SearchStats.RIDDLER_PAGE_INTERACTIVE)).resume();
    ((ClearcutSession) logger.getMetric(SearchStats.RIDDLER_PAGE_READY)).resume();
  }

  @Override
  public List<Action> getHandlers(Activity activity) {
    // Injection happens on every call and reassigns both bridge fields before they are used below.
    ComponentFinder.findComponent(RiddlerPluginComponent.class, activity).inject(this);
    // The result is built from three handlers: a RunnableAction that posts a rating event, then
    // the two injected bridges.
    return en.a(
        new RunnableAction("raqa", new PostRiddlerEventRunnable(this)),
        riddlerJsBridge, localGuideJsBridge);
  }

  @Override
  public void setHolder(FragmentListener holder) {}

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes nothing; RiddlerPluginCreator builds a fresh plugin without reading the parcel.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {}
}
