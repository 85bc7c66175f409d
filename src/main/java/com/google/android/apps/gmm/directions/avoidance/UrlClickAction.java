/*
 * Click callback that opens a fixed URL. It acts only when the URL is non-empty and the view's
 * context is an Activity. It parses the URL and passes a UriViewRunnable for it, with the URL
 * string, to ActivityLauncher.runWithFallback; otherwise the click does nothing.
 */
package com.google.android.apps.gmm.directions.avoidance;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.base.Strings;

final class UrlClickAction implements ViewModelViewCallback {

    private final String url;

    public UrlClickAction(String url) {
        this.url = url;
    }

    @Override
    public final void callWithView(ViewModel viewModel, View view) {
        Context context = view.getContext();
        String str = this.url;
        if (str != null && (context instanceof Activity)) {
            ActivityLauncher activityLauncher = new ActivityLauncher(context);
            if (!Strings.isNullOrEmpty(str)) {
                Uri parse = Uri.parse(str);
                if (parse != null) {
                    activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, parse), parse.toString());
                }
            }
        }
    }
}
