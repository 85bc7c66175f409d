/*
 * Opens the report-map-issue submit page for the fragment's place callback. It picks a feedback
 * kind from the shake flag or the report state's ordinal and maps that kind to an EntryPoint. It
 * then writes the entry point and a fixed details type into a message built through its builder.
 * That message, the camera position from the map engine and a removal flag go to
 * showSubmitPageWithFlags.
 */
package com.google.android.apps.gmm.feedback;

import android.widget.Toast;

import com.google.ag.br;
import com.google.android.apps.gmm.feedback.api.FeedbackReportState;
import com.google.au.a.a.messages.cf;
import com.google.maps.proto.kj;
import com.google.maps.proto.kk;
import com.google.maps.proto.kp;
import com.google.maps.proto.EntryPoint;

/**
 * A runnable allowing the user to report a map issue.
 */
final class SubmitReportRunnable implements Runnable {
    private final FeedbackFragment fragment;

    SubmitReportRunnable(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FeedbackReportState reportState = fragment.entryPoint;
        int feedbackKind;

        // A shake always selects cf.d, whatever the report state is.
        if (fragment.isShake) {
            feedbackKind = cf.d;
        } else {
            // Selects the kind by the position of the report state.
            switch (reportState.ordinal()) {
                case 8:
                    feedbackKind = cf.a;
                    break;
                case 29:
                    feedbackKind = cf.c;
                    break;
                default:
                    feedbackKind = cf.b;
                    break;
            }
        }

        EntryPoint clickSource;
        // Kinds other than cf.d, cf.c and cf.a reach the last branch, which shows a short toast
        // naming the kind and uses UNKNOWN_ENTRY_POINT.
        if (feedbackKind == cf.d) {
            clickSource = EntryPoint.PHONE_SHAKE;
        } else if (feedbackKind == cf.c) {
            clickSource = EntryPoint.SETTINGS;
        } else if (feedbackKind == cf.a) {
            clickSource = EntryPoint.DRAWER_MENU;
        } else {
            android.support.v4.app.y host = fragment.z_3;
            Toast.makeText(host != null ? (android.support.v4.app.s) host.a : null,
                    "UNEXPECTED: Unknown entry point: " + feedbackKind, Toast.LENGTH_SHORT).show();
            clickSource = EntryPoint.UNKNOWN_ENTRY_POINT;
        }

        kk detailsBuilder = (kk) kj.a.a(br.e, null);
        detailsBuilder.G();
        kj details = (kj) detailsBuilder.b_3;
        if (clickSource == null) {
            throw new NullPointerException();
        }
        // Bit 1 marks the entry point field as present, and bit 2 below marks the type, which is
        // stored as detailsType minus one.
        details.b |= 1;
        details.g = clickSource.value;
        int detailsType = kp.b;
        detailsBuilder.G();
        details = (kj) detailsBuilder.b_3;
        if (detailsType == 0) {
            throw new NullPointerException();
        }
        details.b |= 2;
        details.e = detailsType - 1;
        kj entryPointDetails = (kj) detailsBuilder.L();

        // Removal is allowed only when the report state is BUSINESS_PLACE_PAGE_FULLSCREEN.
        boolean allowRemoval =
                fragment.entryPoint == FeedbackReportState.BUSINESS_PLACE_PAGE_FULLSCREEN;

        fragment.reportMapIssueProvider.get().showSubmitPageWithFlags(
                fragment.placemarkRef, entryPointDetails, true,
                allowRemoval, fragment.mapEngineProvider.get().cameraPosition);
    }
}
