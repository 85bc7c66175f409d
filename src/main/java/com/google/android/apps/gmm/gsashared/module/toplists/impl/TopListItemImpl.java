/*
 * Adapts one TopListEntry into a TopListItemModel: the constructor copies the title, URL, click
 * URL and caption once, and the getters serve those copies. getUrl turns protocol-relative URLs
 * into https ones, and getClickAction opens the click URL through an ActivityLauncher.
 */
package com.google.android.apps.gmm.gsashared.module.toplists.impl;

import android.app.Activity;
import android.net.Uri;

import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListItemModel;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.maps.fuel.TopListEntry;
import com.google.maps.fuel.TopListLinkLabels;

public final class TopListItemImpl implements TopListItemModel {
    private final Activity activity;
    private final String caption;
    private final String clickUrl;
    private final String title;
    private final String url;

    public TopListItemImpl(Activity activity, TopListEntry entry) {
        this.activity = activity;
        this.title = entry.title;
        this.url = entry.url;
        TopListLinkLabels linkLabels = entry.linkLabels;
        // A null linkLabels reads clickUrl and caption from TopListLinkLabels.DEFAULT_INSTANCE, so
        // no null is dereferenced.
        this.clickUrl = (linkLabels == null ? TopListLinkLabels.DEFAULT_INSTANCE : linkLabels).clickUrl;
        TopListLinkLabels linkLabels2 = entry.linkLabels;
        this.caption = (linkLabels2 == null ? TopListLinkLabels.DEFAULT_INSTANCE : linkLabels2).caption;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        if (!this.url.startsWith("//")) {
            return this.url;
        }
        String valueOf = String.valueOf(this.url);
        return valueOf.length() == 0 ? new String("https:") : "https:".concat(valueOf);
    }

    @Override
    public final String getCaption() {
        return this.caption;
    }

    /**
     * Each call creates a new ActivityLauncher, and a null or empty click URL launches nothing. In
     * every case the holder instance is returned.
     */
    @Override
    public final DefaultInstanceHolder getClickAction() {
        Activity activity = this.activity;
        String str = this.clickUrl;
        ActivityLauncher launcher = new ActivityLauncher(activity);
        if (!Strings.isNullOrEmpty(str)) {
            Uri uri = Uri.parse(str);
            if (uri != null) {
                launcher.runWithFallback(new UriViewRunnable(launcher, uri), uri.toString());
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }
}
