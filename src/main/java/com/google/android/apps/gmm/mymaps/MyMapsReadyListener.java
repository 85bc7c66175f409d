/*
 * Callback that, on the first result, marks MyMapsFragment as started and starts its session if
 * one exists, then sets session.interactive from the fragment's resumed flag and calls
 * updateState. The result object itself is ignored, and any later call returns at once because
 * started is already true.
 */
package com.google.android.apps.gmm.mymaps;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class MyMapsReadyListener implements ResultCallback {

    private final MyMapsFragment fragment;

    MyMapsReadyListener(MyMapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object map) {
        MyMapsFragment self = fragment;
        if (self.started) {
            return;
        } else {
            self.started = true;
            if (self.session != null) {

                self.session.start();

                if ((self.session != null) && self.started) {
                    if (self.resumed.get()) {
                        self.session.interactive = true;
                        self.session.updateState();
                    } else {
                        self.session.interactive = false;
                        self.session.updateState();
                    }
                }
            }
        }
    }

}
