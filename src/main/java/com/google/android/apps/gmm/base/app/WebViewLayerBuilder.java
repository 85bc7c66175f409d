/*
 * Mirrors the dialog builder for InteractiveWebViewDialogFragment. a(Object) stores the fragment,
 * and a() checks that it was stored before returning a fresh WebViewLayerMembersInjector.
 */
package com.google.android.apps.gmm.base.app;

final class WebViewLayerBuilder extends com.google.android.apps.gmm.shared.webview.InteractiveWebViewDialogFragmentMembersInjector {

    private final ActivityComponentImpl appComponent;

    private com.google.android.apps.gmm.shared.webview.InteractiveWebViewDialogFragment webViewLayer;

    @Override
    public final dagger.a.b_2 a() {

        // Only the presence of the fragment matters here. The injector is built from the component
        // alone, and each call makes a new one.
        if (this.webViewLayer == null)
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.shared.webview.InteractiveWebViewDialogFragment.class.getCanonicalName()).concat(" must be set"));
        return new WebViewLayerMembersInjector(this.appComponent);
    }

    @Override
    public final void a(Object paramObject) {

        // Throws on null, which keeps the check in a() reliable.
        if (paramObject == null) throw new NullPointerException();
        this.webViewLayer =
                (com.google.android.apps.gmm.shared.webview.InteractiveWebViewDialogFragment) paramObject;
    }

    WebViewLayerBuilder(ActivityComponentImpl paramAppComponent) {

        this.appComponent = paramAppComponent;
    }
}
