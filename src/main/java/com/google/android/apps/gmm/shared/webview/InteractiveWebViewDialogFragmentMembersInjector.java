package com.google.android.apps.gmm.shared.webview;

/**
 * Declares an empty abstract subclass of dagger.a.c_2 typed on InteractiveWebViewDialogFragment.
 */
public abstract class InteractiveWebViewDialogFragmentMembersInjector extends dagger.a.c_2<InteractiveWebViewDialogFragment> {
}
