/*
 * Describes the receipt webview. After a parcel round trip it carries no state, and getHandlers
 * injects the four bridge actions through the activity's ReceiptWebViewInjector and returns them.
 * attach shows an error toast and pops back to the previous screen; the other lifecycle hooks do
 * nothing.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.mapsactivity.MapsActivityHelper;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;

/**
 * Parcelable spec of the receipt webview that supplies its bridge actions.
 */
public final class ReceiptWebViewFragment implements WebViewSpec {

  /**
   * These four fields stay null until getHandlers runs the injector, including after recreation
   * from a parcel.
   */
  @Inject public ErwvBridge erwvBridge;
  @Inject public GsbhBridge gsbhBridge;
  @Inject public GpkBridge gpkBridge;
  @Inject public MpkBridge mpkBridge;

  @Override
  public final void release() {
  }

  @Override
  public final void attachToWebView(WebView webView, Activity activity) {
  }

  @Override
  public final void attach(Activity activity) {
    // Show error toast.
    Toast.makeText(activity, activity.getString(MapsActivityHelper.RECEIPT_WEBVIEW_ERROR_TOAST),
        Toast.LENGTH_SHORT).show();
    // Pop back to the previous screen.
    FragmentManager fragmentManager = BaseFragmentActivity.from(activity).host.state.fragmentManager;
    // FragmentManager throws IllegalStateException if the back stack is popped after state is
    // saved, so the pop is skipped then and only the toast appears.
    if (fragmentManager != null && !fragmentManager.isStateSaved()) {
      fragmentManager.popBackStack();
    }
  }

  @Override
  public final void setHolder(FragmentListener holder) {
  }

  @Override
  public final List<Action> getHandlers(Activity activity) {
    ReceiptWebViewInjector injector =
        ComponentFinder.findComponent(ReceiptWebViewInjector.class, activity);
    // Injection happens on every call, so the bridges come from the component of the activity that
    // is passed in.
    injector.inject(this);
    // The returned order is erwv, gsbh, gpk, mpk.
    return ImmutableList.of(erwvBridge, gsbhBridge, gpkBridge, mpkBridge);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Writes nothing, so all state is lost when parceled; the bridges are injected again when
   * getHandlers is next called.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
  }

  /**
   * Builds instances without reading the parcel, matching writeToParcel writing nothing.
   */
  public static final Parcelable.Creator<ReceiptWebViewFragment> CREATOR =
      new ReceiptWebViewCreator();
}
