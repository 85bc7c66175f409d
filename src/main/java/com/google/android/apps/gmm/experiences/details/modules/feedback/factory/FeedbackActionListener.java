/*
 * Handles a click on the feedback sheet's next button by finding the selected option and acting on
 * its type. Selection state lives on the presenter's option items, and the matching server item
 * sits at the same index in its contributions list. One type sends a moderation request over the
 * network and shows a progress dialog until SubmitCallback answers. Another files a feedback
 * report with debug extras and, when one exists, a screenshot, and a third opens Google Help. A
 * click with no selected option does nothing.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.z;
import android.view.View;

import com.google.ag.br;
import com.google.android.apps.gmm.feedback.report.DebugExtra;
import com.google.android.apps.gmm.feedback.report.DebugInfo;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilder;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilderBase;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.b_2;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.maps.fuel.ModerationRequest;
import com.google.maps.fuel.ModerationRequestBuilder;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.feedback.FeedbackItem;
import com.google.maps.feedback.FeedbackTypeFlags;
import com.google.maps.moderation.ExtendedFlagSet;

import java.util.ArrayList;
import java.util.UUID;

final class FeedbackActionListener implements View.OnClickListener {

    private final FeedbackListPresenter owner;

    FeedbackActionListener(FeedbackListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The first selected item wins. Its index maps straight into contributions because the
        // presenter built one option item per contribution, in the same order.
        FeedbackItem chosenOption = null;
        for (int i = 0; i < owner.getOptions().size(); i++) {
            if (owner.getOptions().get(i).isSelected()) {
                chosenOption = owner.contributions.get(i);
                break;
            }
        }
        // With nothing selected the click is ignored, so the sheet stays open and nothing is sent.
        if (chosenOption == null) {
            return;
        }

        // The option's weight picks its type, and a zero result falls back to DEFAULT_VALUE both
        // here and in the switch below. Every type except STAY_ON_SHEET calls d() on the manager
        // reached through the activity, when that manager exists.
        int closeType = FeedbackTypeFlags.forNumber(chosenOption.weight);
        if ((closeType == 0 ? FeedbackTypeFlags.DEFAULT_VALUE : closeType) != FeedbackTypeFlags.STAY_ON_SHEET) {
            z manager = owner.fragment.a.a.c;
            if (manager != null) {
                manager.d();
            }
        }

        int flag = FeedbackTypeFlags.forNumber(chosenOption.weight);
        if (flag == 0) {
            flag = FeedbackTypeFlags.DEFAULT_VALUE;
        }
        // Cases are offset by one. A type of 2 runs case 1 (moderation request), 3 runs case 2
        // (feedback report) and 4 runs case 3 (help page). Any other type, including 1, does
        // nothing.
        switch (flag - 1) {
            case 1: {
                // The option's count picks the moderation kind, which falls back to DEFAULT_VALUE
                // when zero and is stored minus one, so a kind of 3 is written as 2.
                int contentFlag = ExtendedFlagSet.forNumber(chosenOption.count);
                if (contentFlag == 0) {
                    contentFlag = ExtendedFlagSet.DEFAULT_VALUE;
                }
                FeedbackSheetFactory factory = owner.factory;
                // Encapsulate message data.
                ModerationRequestBuilder requestB =
                        (ModerationRequestBuilder) ModerationRequest.DEFAULT_INSTANCE.a(br.e, null);
                requestB.G();
                ModerationRequest message = (ModerationRequest) requestB.b_3;
                if (contentFlag == 0) {
                    throw new NullPointerException();
                }
                // Each field written to the request also sets its own presence bit in bitField0: 1
                // for kind, 2 for mid, 4 for source, 0x20 for request id and 8 for the attached
                // user action event.
                message.bitField0 |= 1;
                message.kind = contentFlag - 1;

                String mid = owner.mid;
                requestB.G();
                message = (ModerationRequest) requestB.b_3;
                // A presenter without a mid makes this throw NullPointerException before any
                // network call.
                if (mid == null) {
                    throw new NullPointerException();
                }
                message.bitField0 |= 2;
                message.mid = mid;

                int source = FeedbackListPresenter.CONTENT_TYPE;
                requestB.G();
                message = (ModerationRequest) requestB.b_3;
                if (source == 0) {
                    throw new NullPointerException();
                }
                message.bitField0 |= 4;
                message.source = source - 1;

                // A fresh random UUID gives each click's submission its own request id.
                String requestId = UUID.randomUUID().toString();
                requestB.G();
                message = (ModerationRequest) requestB.b_3;
                if (requestId == null) {
                    throw new NullPointerException();
                }
                message.bitField0 |= 0x20;
                message.requestId = requestId;

                // The attached user action event carries the PROPERTY_GMM source id and an
                // explicit false flagged field, each with its presence bit.
                UserActionEventBuilder actionB =
                        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
                LoggingFieldTypes sourceType = LoggingFieldTypes.PROPERTY_GMM;
                actionB.G();
                UserActionEvent event = (UserActionEvent) actionB.b_3;
                if (sourceType == null) {
                    throw new NullPointerException();
                }
                event.bitField0 |= 0x10000;
                event.sourceId = sourceType.number;

                actionB.G();
                event = (UserActionEvent) actionB.b_3;
                event.bitField0 |= 0x800;
                event.flagged = false;

                requestB.G();
                message = (ModerationRequest) requestB.b_3;
                message.userActionEvent = (UserActionEvent) actionB.L();
                message.bitField0 |= 8;
                ModerationRequest request = (ModerationRequest) requestB.L();

                // The finished request is joined by an activity, binder, presenter and network
                // client taken from the factory's providers at click time. A null from any of them
                // throws NullPointerException naming its argument index, 1 to 5.
                SubmitContext initialValue = new SubmitContext(
                        factory.checkNotNull(request, 1),
                        factory.checkNotNull(factory.fragmentProvider.get(), 2),
                        factory.checkNotNull(factory.viewFactoryProvider.get(), 3),
                        factory.checkNotNull(factory.presenterProvider.get(), 4),
                        factory.checkNotNull(factory.netClientProvider.get(), 5));

                // The sending dialog goes up before the call and stays until SubmitCallback
                // dismisses it on success or failure. The callback runs on the UI thread.
                if (initialValue.progressDialog == null
                        || !initialValue.progressDialog.isShowing()) {
                    initialValue.progressDialog =
                            new ProgressDialog(initialValue.fragment, 0);
                    initialValue.progressDialog.setMessage(initialValue.fragment.getString(R.string.SENDING));
                    initialValue.progressDialog.show();
                }
                initialValue.netClient.call(initialValue.request, new SubmitCallback(
                        initialValue), ThreadType.UI_THREAD);
                break;
            }
            case 2: {
                // The report's debug info carries the presenter's event mid and website url as
                // named extras.
                ScreenshotProvider options = new ScreenshotProvider(owner);
                DebugInfoBuilderBase debugInfoB = new DebugInfoBuilder();
                debugInfoB.getDebugExtrasBuilder().add(new DebugExtra("EventMid", owner.mid));
                debugInfoB.getDebugExtrasBuilder().add(new DebugExtra("EventWebsiteUrl", owner.url));
                DebugInfo debugInfo = debugInfoB.build();
                // With a screenshot on the presenter, the report is submitted along with it.
                // Without one, the report is only configured, with both boolean options false.
                if (options.owner.screenshot != null) {
                    owner.feedbackManagerProvider.get().submitReport(
                            new ScreenshotProvider(owner), FeedbackListPresenter.FEEDBACK_TYPE, debugInfo);
                    break;
                }
                owner.feedbackManagerProvider.get().configureReport(false, false, FeedbackListPresenter.FEEDBACK_TYPE, debugInfo);
                break;
            }
            case 3: {
                // Opens Google Help in the legal context with the current account, the support
                // url, the help context's overflow menu items and a theme color from resources.
                // The intent is addressed to the Google Play services package.
                HelpContext help = owner.helpContext;
                b_2 launcher = help.launcherProvider.get();
                GoogleHelp googleHelp = new GoogleHelp("legal");
                googleHelp.j = help.accountProvider.get().getAccount();
                googleHelp.k = Uri.parse(HelpUrls.supportUrl());
                googleHelp.m = new ArrayList<>(help.overflowMenuItems);
                ThemeSettings settings = new ThemeSettings();
                settings.a = 1;
                settings.b = AndroidResource.cachedColor(R.color.qu_google_blue_500).resolve(help.activity);
                googleHelp.l = settings;
                launcher.a(new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms")
                        .putExtra("EXTRA_GOOGLE_HELP", googleHelp));
                break;
            }
            default:
                break;
        }
    }

}
