/*
 * Full-screen page that shows the kill-switch content URL in a WebView. The URL arrives in the
 * "killSwitchContentUrl" argument set by OpenKillSwitchTask and is read in onCreate. onResume
 * builds a page around a new WebView and hands it to the injected navigator. Pressing back
 * finishes the whole activity.
 */
package com.google.android.apps.gmm.legal;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.shared.util.ExternalLinkWebViewClient;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class KillSwitchFragment extends BaseFragment {
@Nullable
private String contentUrl;
@Inject
public PopupLifecycleListener navigator;

@Override
public final void onCreate(@Nullable Bundle bundle) {
super.onCreate(bundle);
// Null when the argument is absent, in which case onResume loads nothing.
this.contentUrl = this.arguments.getString("killSwitchContentUrl");
}

@Override
public final void onResume() {
super.onResume();
PopupLifecycleListener popupLifecycleListener = this.navigator;
PageBuilder pageBuilder = new PageBuilder();
BaseFragmentActivity fragmentActivity = this.fragmentActivity;
if (fragmentActivity == null) {
throw new NullPointerException();
}
Activity activity = (Activity) fragmentActivity;
// The WebView is inflated with no parent on every resume, so each resume builds a new WebView and
// reloads the URL.
WebView webView = (WebView) activity.getLayoutInflater().inflate(R.layout.terms_killswitch_page, null).findViewById(R.id.terms_killswitch_page);
webView.setWebViewClient(new ExternalLinkWebViewClient(activity));
// Null or empty URLs leave the WebView blank instead of loading.
if (!Strings.isNullOrEmpty(this.contentUrl)) {
webView.loadUrl(this.contentUrl);
}
pageBuilder.state.overlayView = webView;
pageBuilder.state.hasStateChanged = true;
if (webView != null) {
pageBuilder.state.isScrollable = true;
}
pageBuilder.state.statusBarView = null;
pageBuilder.state.isAnimating = true;
popupLifecycleListener.removePopup(pageBuilder.build());
}

@Override
public final boolean onBackPressed() {
if (this.fragmentActivity != null) {
// Back finishes the host activity instead of leaving only this page.
this.fragmentActivity.finish();
}
return false;
}
}
