/*
 * Applies the system top inset to the account navigation view and as top padding of the host's
 * content view. It does this only when the inset differs from the last one applied, starting from
 * the host's inset provider value.
 */
package com.google.android.apps.gmm.layers;

import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;

final class WindowInsetsPadder implements View.OnApplyWindowInsetsListener {
    private final SelectedAccountNavigationView accountView;
    private final LayersPageHost owner;
    /**
     * The last top inset applied. It is seeded from insetsProvider so that an unchanged first
     * dispatch does no work.
     */
    private int topInset;

    WindowInsetsPadder(LayersPageHost owner, SelectedAccountNavigationView accountView) {
        this.owner = owner;
        this.accountView = accountView;
        this.topInset = owner.insetsProvider.getTopInset();
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // For example, with 0 stored and a new inset of 63 px, the account view is updated and the
        // padding becomes (0, 63, 0, 0); a second 63 is skipped. With a null accountView, nothing
        // is updated, padding included.
        if (windowInsets.getSystemWindowInsetTop() != this.topInset && this.accountView != null) {
            this.topInset = windowInsets.getSystemWindowInsetTop();
            this.accountView.a(this.topInset);
            this.owner.contentView.setPadding(0, this.topInset, 0, 0);
        }
        // The insets are still passed to the view's default handling in every case.
        return view.onApplyWindowInsets(windowInsets);
    }
}
