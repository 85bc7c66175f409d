/*
 * Runnable set as the step-list controller's update callback; each run notifies all of the
 * header's listeners.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

final class ListenerNotifier implements Runnable {

    private final GuidedNavHeaderModel header;

    ListenerNotifier(final GuidedNavHeaderModel header) {
        this.header = header;
    }

    @Override
    public final void run() {
        this.header.notifyListeners();
    }

}
