/*
 * Runs when the bottom sheet changes state: if the overlay's searchState and its traversal are
 * both non-null, the item at the stored offset is selected again, then the overlay's visibility is
 * updated with the animated flag and its search panel opened if visible.
 */
package com.google.android.apps.gmm.search.dialogs;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.search.scroll.ScrollOffsetTracker;
import com.google.android.apps.gmm.search.traversal.TraversalPresenter;

public final class SearchCloseListener implements SheetChangeListener {
    private final boolean animated;
    private final SearchOverlayController dialog;

    public SearchCloseListener(SearchOverlayController host, boolean animation) {
        this.dialog = host;
        this.animated = animation;
    }

    @Override // com.google.android.apps.gmm.base.animation.SheetChangeListener
    public final void onSheetChanged(BottomSheetState state) {
        // searchState may be null; then only the two overlay calls at the end run.
        ScrollOffsetTracker stateHost = this.dialog.searchState;

        if (stateHost != null) {
            TraversalPresenter traversal = stateHost.traversal;
            if (traversal != null) {
                traversal.selectItemAt(stateHost.offset);
            }
        }
        this.dialog.updateVisibility(this.animated, false);
        this.dialog.openSearchPanelIfVisible();
    }
}
