/*
 * A moderation option that shows a website address and opens it when activated, first reporting
 * the visit to its TaskCardSink. The address is kept in the inherited text field, which both the
 * callout and the launch read.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardSink;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.TaskUpdateReason;

import javax.annotation.Nullable;

public final class OpenWebsiteAction extends ModerationOption {
    public OpenWebsiteAction(Activity activity, @Nullable String text, String url, boolean suggestedOption, TaskCardSink listener) {
        super(activity, text, url, suggestedOption, listener);
    }

    @Override
    public final CharSequence getCalloutText() {
        // Formats the address into the website callout string.
        return this.activity.getString(R.string.FACTUAL_MODERATION_WEBSITE_CALLOUT, this.text);
    }

    @Override
    public final Boolean isDismissible() {
        return true;
    }

    @Override
    public final DefaultInstanceHolder getColor() {
        // The visit is reported before the launch, so the listener gets the update even if opening
        // the URL throws.
        this.listener.onTaskUpdate(TaskUpdateReason.PRIOR_RESEARCH_VISITED_WEBSITE);
        Activity activity = this.activity;
        String url = this.text;
        // Addresses without a scheme are opened over http.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String valueOf = String.valueOf(url);
            if (valueOf.length() == 0) {
                url = new String("http://");
            } else {
                url = "http://".concat(valueOf);
            }
        }
        UrlLauncher.openUrl(activity, url);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLoggingParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.aiT;
        Ue3LoggingParams params = builder.build();
        // When this check fails, a message is logged but the params are still returned.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
