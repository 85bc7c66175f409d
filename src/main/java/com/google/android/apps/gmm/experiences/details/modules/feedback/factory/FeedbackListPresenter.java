/*
 * Backs the feedback options list. It turns each item of a feedback request into a selectable
 * option and keeps the raw items alongside, index for index. The constructor registers a
 * FeedbackActionListener as the sheet controller's next-button handler. On click, that listener
 * reads this presenter's options, mid, url, screenshot, factory and help context to carry out the
 * chosen action. Selecting an option runs a SelectOptionRunnable that updates the selection across
 * the list, while submit() opens a Google Help page.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackOptionItem;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackPageModel;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackSheetController;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.majorevents.events.MajorEventActions;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.b_2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.feedback.FeedbackItem;
import com.google.maps.feedback.FeedbackRequest;
import com.google.maps.moderation.FlagSet;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Presenter that knows how to view the list of options.
 */
final public class FeedbackListPresenter implements FeedbackPageModel {

    /**
     * Same size and order as feedbackItems, so index i here is the server item behind option i.
     */
    public final List<FeedbackItem> contributions;

    public final ImmutableList<FeedbackOptionItem> feedbackItems;

    public final FeedbackSheetController sheetController;
    public final BaseFragmentActivity fragment;

    public final FeedbackSheetFactory factory;
    public final String mid;
    public final HelpContext helpContext;

    /**
     * Null when no screenshot was supplied. It decides whether a report is submitted with an image
     * or only configured.
     */
    @Nullable
    public final Bitmap screenshot;

    public final String url;
    public final Lazy<FeedbackManager> feedbackManagerProvider;

    public static final FeedbackSource FEEDBACK_TYPE =
            FeedbackSource.DISCOVERY_EXPERIENCE_SHEET;
    /**
     * Stored minus one as the moderation request's source, and must be non-zero or building the
     * request throws.
     */
    public static final int CONTENT_TYPE = FlagSet.CONTENT_SOURCE;

    public FeedbackListPresenter(FeedbackRequest request,
                                 Lazy<FeedbackManager> feedbackManagerProvider,
                                 RouteResponse eventMarker,
                                 FeedbackSheetController sheetController,
                                 @Nullable Bitmap screenshot,
                                 BaseFragmentActivity fragment,
                                 DefaultBase defaultBase,
                                 FeedbackSheetFactory factory,
                                 HelpContext help,
                                 Lazy<EventsNavigator> eventsNavigator,
                                 EventsNetworkParams eventsNetworkFactory,
                                 Lazy<MajorEventActions> majorEvents) {
        contributions = request.items;

        ImmutableList.Builder<FeedbackOptionItem> gts = ImmutableList.builder();
        // For example, three request items give three options, and option 2 carries a runnable for
        // index 2.
        for (int i = 0; i < contributions.size(); i++) {
            gts.add(new FeedbackOptionItemImpl(contributions.get(i), new SelectOptionRunnable(this, i)));
        }
        feedbackItems = gts.build();

        this.feedbackManagerProvider = feedbackManagerProvider;
        mid = eventMarker.title;
        this.sheetController = sheetController;
        // The listener receives this presenter before the constructor finishes and reads its
        // fields only when clicked.
        this.sheetController.setNextClickListener(new FeedbackActionListener(this));
        this.factory = factory;
        this.fragment = fragment;
        this.helpContext = help;

        this.screenshot = screenshot;
        // A missing requestId falls back to the default instance, so url takes that instance's
        // websiteUrl instead of failing.
        LatLngPoint2 requestId = eventMarker.requestId;
        url = (requestId == null ? LatLngPoint2.DEFAULT_INSTANCE : requestId).websiteUrl;
    }

    @Override
    public List<FeedbackOptionItem> getOptions() {
        return feedbackItems;
    }

    @Override
    public DefaultInstanceHolder submit() {
        // Opens Google Help in the prohibited_contributed_content context, with the same account,
        // support url, overflow items and theme as the help case in FeedbackActionListener, then
        // returns the shared default holder.
        HelpContext help = helpContext;
        b_2 launcher = help.launcherProvider.get();
        GoogleHelp googleHelp = new GoogleHelp("prohibited_contributed_content");
        googleHelp.j = help.accountProvider.get().getAccount();
        googleHelp.k = Uri.parse(HelpUrls.supportUrl());
        googleHelp.m = new ArrayList<>(help.overflowMenuItems);
        ThemeSettings settings = new ThemeSettings();
        settings.a = 1;
        settings.b = AndroidResource.cachedColor(R.color.qu_google_blue_500).resolve(help.activity);
        googleHelp.l = settings;
        launcher.a(new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms")
                .putExtra("EXTRA_GOOGLE_HELP", googleHelp));
        return DefaultInstanceHolder.INSTANCE;
    }

}
