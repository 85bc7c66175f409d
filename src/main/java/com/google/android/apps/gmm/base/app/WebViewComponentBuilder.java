/*
 * Takes a WebViewDialogFragment through a(Object), then a() returns a new WebViewMembersInjector
 * tied to the stored activity component.
 */
package com.google.android.apps.gmm.base.app;

final class WebViewComponentBuilder extends com.google.android.apps.gmm.shared.webview.WebViewDialogFragmentMembersInjector {

    private final ActivityComponentImpl appComponent;

    private com.google.android.apps.gmm.shared.webview.WebViewDialogFragment webView;

    @Override
    public final dagger.a.b_2 a() {
        // Guards the call order: a(Object) must have supplied a fragment first, otherwise this
        // throws an IllegalStateException.
        if (this.webView == null)
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.shared.webview.WebViewDialogFragment.class.getCanonicalName()).concat(" must be set"));
        return new WebViewMembersInjector(this.appComponent);
    }

    @Override
    public final void a(Object paramObject) {

        // Null is refused up front, so the field becomes non-null only with a real fragment.
        if (paramObject == null) throw new NullPointerException();
        this.webView =
                (com.google.android.apps.gmm.shared.webview.WebViewDialogFragment) paramObject;
    }

    WebViewComponentBuilder(ActivityComponentImpl paramAppComponent) {
        this.appComponent = paramAppComponent;
    }
}
