package com.google.android.libraries.social.sendkit.ui;

/**
 * On every selection change it refreshes the visibility of the empty state. While the maximizing
 * view is greyed it also animates the suggestions, based on whether composeState now holds any
 * selected item.
 */
final class ComposeStateListener implements MemberListener {
    private final SelectionModel composeState;
    private final SendKitMaximizingView maximizingView;

    @Override // com.google.android.libraries.social.sendkit.ui.MemberListener
    public final void onSelectionChanged(ShareTarget shareTarget) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        SelectionModel selectionModel = this.composeState;
        sendKitMaximizingView.updateEmptyStateVisibility();
        if (sendKitMaximizingView.greyed) {
            // The first argument is true as soon as one item is selected, and false once the
            // selection is empty again.
            sendKitMaximizingView.animateSuggestions(!selectionModel.selected.isEmpty(), 100L);
        }
    }

    ComposeStateListener(SendKitMaximizingView sendKitMaximizingView, SelectionModel selectionModel) {
        this.maximizingView = sendKitMaximizingView;
        this.composeState = selectionModel;
    }
}
