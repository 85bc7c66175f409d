/*
 * Shows a survey dialog for one notification instance and finishes the hosting activity when the
 * survey ends or cannot start. newInstance writes a survey and a FeedbackKey into the arguments as
 * bytes. On the first creation, b parses them back, builds a SurveyWindowListener and starts the
 * survey dialog. The fragment's own Dialog is a TitledDialog whose content is the SurveyLayoutSpec
 * view bound to an empty SurveyViewModel. The store and view factory fields are filled by the
 * component that inject() hands the fragment to.
 */
package com.google.android.apps.gmm.notification.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.happiness.trigger.SurveyRequests;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackKey;
import com.google.android.apps.gmm.notification.feedback.store.FeedbackStore;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.au.proto.Place7;
import com.google.common.base.Optional;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

/**
 * A simple dialog fragment containing a managed survey window.
 */
public class NotificationFeedbackFragment extends ManagedDialogFragment {

    /**
     * Set at the end of b. It stays null when the arguments fail to parse, and a then returns a
     * bare TitledDialog.
     */
    private SurveyViewModel surveyViewModel;

    /**
     * Built once and kept for later calls of b on the same instance, so the survey request is not
     * repeated.
     */
    private SurveyWindowListener surveyController;

    @f.b.a_2
    public FeedbackStore feedbackProvider;

    @f.b.a_2
    public dh viewFactory;

    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/notification/feedback/k");

    /**
     * Bit 8 of survey.type must be set, otherwise IllegalArgumentException is thrown. The keys
     * "survey" and "notification_instance" are the ones parseSurvey and parseNotificationInstance
     * read back.
     */
    public static NotificationFeedbackFragment newInstance(
            Place7 survey, FeedbackKey notificationInstance) {
        if ((survey.type & 8) != 8) {
            throw new IllegalArgumentException();
        }
        Bundle args = new Bundle();
        args.putByteArray("survey", survey.G());
        args.putByteArray("notification_instance", notificationInstance.G());
        NotificationFeedbackFragment fragment = new NotificationFeedbackFragment();
        fragment.f(args);
        return fragment;
    }

    @Override
    protected final void inject() {
        ((NotificationFeedbackFragmentListener)
                FragmentInjectUtil.findFragmentComponent(this))
                .onFragment(this);
    }

    @Override
    public final void b(@f.a.a_2 Bundle savedInstanceState) {
        super.b(savedInstanceState);

        // Only the first call parses the arguments. If either proto is absent, the activity is
        // finished and surveyViewModel stays null.
        if (surveyController == null) {
            Bundle args = k;
            Optional<Place7> survey = parseSurvey(args);
            Optional<FeedbackKey> surveyInstance = parseNotificationInstance(args);
            if (!survey.isPresent() || !surveyInstance.isPresent()) {
                y parent = this.z_3;
                s activity = parent != null ? (s) parent.a : null;
                activity.finish();
                return;
            } else {
                y parent = this.z_3;
                surveyController = new SurveyWindowListener(feedbackProvider,
                        (parent != null ? (s) parent.a : null),
                        survey.get(),
                        surveyInstance.get());
                SurveyWindowListener controller = surveyController;
                // The dialog is created only once. It is stored in the field before b() is called
                // on it, because onSurveyReady reads that field and throws NullPointerException
                // while it is null.
                if (controller.dialog == null) {
                    com.google.android.libraries.k.n request = SurveyRequests.buildRequest(
                            controller.activity, controller.survey.surveyId, null, null);
                    (controller.dialog = new com.google.android.libraries.k.j_2(
                            controller.activity, controller, request)).b();
                }
            }
        }
        surveyViewModel = new SurveyViewModel();
    }

    /**
     * The survey layout is built and bound only when b produced a view model.
     */
    @Override
    public final Dialog a(@f.a.a_2 Bundle savedInstanceState) {
        y parent = this.z_3;
        TitledDialog dialog = new TitledDialog((parent != null ? (s) parent.a : null), true);
        if (surveyViewModel != null) {
            dh factory = viewFactory;
            SurveyLayoutSpec layoutSpec = new SurveyLayoutSpec();
            // A holder that comes back for the layout is reused. Otherwise a new holder is built
            // from the layout's properties and attached to them before binding.
            dg holder = factory.d.a(layoutSpec);
            if (holder != null) {
                factory.c.a(null, holder.a.g, true);
            }
            if (holder == null) {
                cy properties = factory.b.a(layoutSpec, null, true, true, null);
                holder = new dg<>(properties);
                properties.a(holder);
            }

            holder.a(surveyViewModel);

            dialog.setContentView(holder.a.g);
        }
        return dialog;
    }

    /**
     * Any dismissal ends the hosting activity, as the listener also does on completion, cancel or
     * error.
     */
    @Override
    protected final void onDismissed() {
        y parent = this.z_3;
        s activity = (parent != null ? (s) parent.a : null);
        activity.finish();
    }

    /**
     * When bk.b throws cf, the error is reported and absent is returned, which makes b finish the
     * activity. A null result becomes NullPointerException rather than absent.
     */
    private static Optional<Place7> parseSurvey(Bundle args) {
        try {
            Place7 survey = bk.b(Place7.DEFAULT_INSTANCE, args.getByteArray("survey"));
            if (survey == null) {
                throw new NullPointerException();
            }
            return Optional.of(survey);
        } catch (cf e) {
            ErrorReporter.report(new RuntimeException(e));
            return Optional.absent();
        }
    }

    private static Optional<FeedbackKey> parseNotificationInstance(Bundle args) {
        try {
            FeedbackKey instance = bk.b(FeedbackKey.DEFAULT_INSTANCE,
                    args.getByteArray("notification_instance"));
            if (instance == null) {
                throw new NullPointerException();
            }
            return Optional.of(instance);
        } catch (cf e) {
            ErrorReporter.report(new RuntimeException(e));
            return Optional.absent();
        }
    }

    /**
     * The same aq.GR value serves as the event code and, through getUiElementValue, as the UI
     * element value.
     */
    @Override
    public final aq getEventCode() {
        return aq.GR;
    }

    @Override
    public final dk getUiElementValue() {
        return getEventCode();
    }
}
