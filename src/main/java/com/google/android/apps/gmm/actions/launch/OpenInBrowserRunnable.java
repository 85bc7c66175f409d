/*
 * Opens a URL in a browser, using the resolve list that openRedirect collected earlier. With no
 * browsers it shows the URL through SubscriberChain. With exactly one, it sends a view intent to
 * that package. With several, it offers a chooser. The two intent paths both go through the
 * factory's launchIntent, so a failed launch falls back to showing the URL.
 */
package com.google.android.apps.gmm.actions.launch;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.google.android.apps.gmm.actions.util.SubscriberChain;
import com.google.android.apps.maps.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class OpenInBrowserRunnable implements Runnable {

    private final ExternalIntentActionFactory subscriber;
    /**
     * ResolveInfo entries for activities that matched a default https view intent. The list may be
     * empty.
     */
    private final List resolveInfos;
    private final String value;

    OpenInBrowserRunnable(ExternalIntentActionFactory subscriber, List resolveInfos, String value) {
        this.subscriber = subscriber;
        this.resolveInfos = resolveInfos;
        this.value = value;
    }

    @Override
    public final void run() {
        Intent intent;
        ExternalIntentActionFactory factory;
        // An empty list means no browser matched, so the URL is shown and logged directly with no
        // intent.
        if (this.resolveInfos.isEmpty()) {
            factory = this.subscriber;
            SubscriberChain.showUrl(factory.activity, factory.eventLogger, this.value);
            return;
        }

        // With a single match, the intent is pinned to that package, so no chooser appears.
        if (this.resolveInfos.size() == 1) {
            factory = this.subscriber;
            ResolveInfo info = (ResolveInfo) this.resolveInfos.get(0);
            String url = this.value;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(info.activityInfo.packageName);
            factory.launchIntent(intent, url);
        } else {
            factory = this.subscriber;
            List infos = this.resolveInfos;
            String url = this.value;
            // One view intent is built for each matching package. For example, three browsers give
            // three pinned intents.
            List intents = new ArrayList();
            Iterator iterator = infos.iterator();
            ResolveInfo info;
            Intent browserIntent;

            while (iterator.hasNext()) {
                info = (ResolveInfo) iterator.next();
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                browserIntent.setPackage(info.activityInfo.packageName);
                intents.add(browserIntent);
            }

            // The chooser wraps an empty intent, and the per-browser intents are added as its
            // initial intents, so the dialog lists exactly those packages under the localized
            // title.
            intent = Intent.createChooser(new Intent(),
                    factory.resources.getString(R.string.EXTERNAL_INVOCATION_OPEN_IN_BROWSER_DIALOG_TITLE));
            intent.putExtra("android.intent.extra.INITIAL_INTENTS",
                    (Parcelable[]) intents.toArray(new Parcelable[intents.size()]));
            factory.launchIntent(intent, url);
        }
    }

}
