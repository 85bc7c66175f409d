/*
 * NotificationFeedbackFragment creates this listener with the hosting activity, the survey, the
 * notification's FeedbackKey and the store, then stores the survey dialog in the dialog field
 * before starting it. Error, cancel and completion each finish the activity. Only completion
 * writes the SURVEY record that getSurvey's interval check reads.
 */
package com.google.android.apps.gmm.notification.feedback;

import android.support.v4.app.be;
import android.support.v4.app.s;
import android.support.v4.app.z;
import android.widget.Toast;

import com.google.android.apps.gmm.notification.feedback.proto.FeedbackKey;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackType;
import com.google.android.apps.gmm.notification.feedback.store.FeedbackStore;
import com.google.au.proto.Place7;

/**
 * Callback for the survey library. Shows the survey dialog once it is ready and
 * records a completed survey for the notification instance in the feedback store.
 */
class SurveyWindowListener implements com.google.android.libraries.k.a_2 {

    public final Place7 survey;
    public final s activity;

    /**
     * Null until the fragment assigns it; onSurveyReady requires it to be set.
     */
    @f.a.a_2
    public com.google.android.libraries.k.j_2 dialog;
    private final FeedbackKey notificationInstance;
    private final FeedbackStore feedbackProvider;

    SurveyWindowListener(
            FeedbackStore provider,
            s activity,
            Place7 survey,
            FeedbackKey instance) {
        this.activity = activity;
        this.survey = survey;
        this.notificationInstance = instance;
        this.feedbackProvider = provider;
    }

    @Override
    public final void onWindowError() {
        activity.finish();
    }

    @Override
    public final void onSurveyReady() {
        com.google.android.libraries.k.j_2 nonNullDialog = dialog;
        if (nonNullDialog == null) {
            throw new NullPointerException();
        }
        android.support.v4.app.j_2 fragment = nonNullDialog.a();
        // The dialog's fragment is added under the tag "notification-hats-survey" unless it
        // reports z_3 set and i true.
        if (fragment.z_3 == null || !fragment.i) {
            z fm = activity.a.a.c;
            fragment.c = false;
            fragment.d = true;
            be transaction = fm.a();
            transaction.a(fragment, "notification-hats-survey");
            transaction.c();
        }
    }


    @Override
    public final void onSurveyComplete(boolean a, boolean b) {
        // Show the completion message if the survey defines one.
        if ((survey.type & 4) == 4) {
            // Toast duration 1 is Toast.LENGTH_LONG, and the text shown is survey.address.
            Toast.makeText(activity, survey.address, 1).show();
        }
        feedbackProvider.recordFeedback(notificationInstance, FeedbackType.SURVEY);

        activity.finish();
    }


    @Override
    public final void onSurveyCanceled() {
        activity.finish();
    }

    /**
     * Individual answers are ignored; only completion is recorded.
     */
    @Override
    public final void onSurveyResponse(String question, String answer) {

    }
}
