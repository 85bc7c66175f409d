/*
 * Makes the download size label visible (0 is View.VISIBLE) and sets sizeShown on the controller.
 */
package com.google.android.apps.gmm.offline.select;

final class ShowSizeTextTask implements Runnable {

    private final OfflineSelectionController controller;

    ShowSizeTextTask(OfflineSelectionController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void run() {
        DownloadSizeTextView textView = controller.sizeTextView;
        textView.setVisibility(0);
        controller.sizeShown = true;
    }
}
