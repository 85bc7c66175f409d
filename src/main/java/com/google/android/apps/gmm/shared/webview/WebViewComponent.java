package com.google.android.apps.gmm.shared.webview;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injection component whose inject method fills InteractiveWebViewDialogFragment's injected
 * fields; that fragment's injectMembers casts the component it finds to this type.
 */
public interface WebViewComponent extends FragmentComponent {
    void inject(InteractiveWebViewDialogFragment interactiveWebViewDialogFragment);
}
