/*
 * Finishes a card update. While the fragment is resumed, it hands the sheet built with isHidden
 * true (pendingState 2) to the bottom-sheet provider. It then updates the visible carousel cards,
 * passing on whether a map movement started the update. DroppedPinShowCardsTask runs it directly,
 * or 800 ms later when the map moved.
 */
package com.google.android.apps.gmm.droppedpin;

final class DroppedPinHideCardsTask implements Runnable {
    private final DroppedPinFragment fragment;
    private final boolean initiatedByMapMovement;

    @Override
    public final void run() {
        DroppedPinFragment fragment = this.fragment;
        boolean initiatedByMapMovement = this.initiatedByMapMovement;
        if (fragment.resumed) {
            fragment.bottomSheetProvider.get().removePopup(fragment.buildBottomSheet(true));
        }
        // This step runs even when the fragment is not resumed.
        fragment.carousel.updateVisibleCards(initiatedByMapMovement);
    }

    DroppedPinHideCardsTask(DroppedPinFragment fragment, boolean initiatedByMapMovement) {
        this.fragment = fragment;
        this.initiatedByMapMovement = initiatedByMapMovement;
    }
}
