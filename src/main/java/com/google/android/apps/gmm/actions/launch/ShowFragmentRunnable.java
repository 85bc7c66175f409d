/*
 * Deferred in-app page display. When run, it shows a UrlFragment for the stored URL in the
 * factory's activity.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.AppModule;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class ShowFragmentRunnable implements Runnable {

    private final ExternalIntentActionFactory subscriber;
    private final String url;

    ShowFragmentRunnable(ExternalIntentActionFactory subscriber, String url) {
        this.subscriber = subscriber;
        this.url = url;
    }

    @Override
    public final void run() {
        BaseFragmentActivity activity = this.subscriber.activity;
        String url = this.url;
        // The fragment is created with false for its second argument and is shown in the
        // AppModule.ACTIVITY_FRAGMENT slot.
        activity.showFragment(UrlFragment.newInstance(url, false), AppModule.ACTIVITY_FRAGMENT);
    }

}
