package com.google.android.apps.gmm.shared.webview;

/**
 * Members-injector type for WebViewDialogFragment; it declares nothing of its own.
 */
public abstract class WebViewDialogFragmentMembersInjector extends dagger.a.c_2<WebViewDialogFragment> {
}
