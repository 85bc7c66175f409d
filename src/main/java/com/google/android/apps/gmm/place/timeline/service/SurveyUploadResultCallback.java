/*
 * Second stage of upload handling: it receives the RpcOutcome from the correction future and
 * chooses between scheduleIfDue and scheduleSurveys on SurveyJobScheduler. Either way it passes
 * the list, time, parameters and service held by parentCallback. A TimeoutException or an
 * RPC_FAILED error kind goes to scheduleIfDue. Any other failure, any other error kind, or no
 * error at all goes to scheduleSurveys.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.base.Optional;
import com.google.common.util.a.bj;

import java.util.concurrent.TimeoutException;

final class SurveyUploadResultCallback implements bj {
    private final SurveyUploadCallback parentCallback;

    SurveyUploadResultCallback(SurveyUploadCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override // com.google.common.util.a.bj
    public final void a(Throwable throwable) {
        // The instanceof check also matches subclasses of TimeoutException. Any other throwable,
        // such as an IOException, falls through to scheduleSurveys.
        if (throwable instanceof TimeoutException) {
            SurveyJobScheduler surveyJobScheduler = this.parentCallback.uploader;
            surveyJobScheduler.scheduleIfDue(this.parentCallback.ownedSurveyList, this.parentCallback.currentTime, this.parentCallback.jobParams, this.parentCallback.jobService);
            return;
        }
        SurveyJobScheduler surveyJobScheduler2 = this.parentCallback.uploader;
        surveyJobScheduler2.scheduleSurveys(this.parentCallback.ownedSurveyList, this.parentCallback.currentTime, this.parentCallback.jobParams, this.parentCallback.jobService);
    }

    @Override // com.google.common.util.a.bj
    public final void a_(Object opt_result) {
        // The cast requires an RpcOutcome, such as CorrectionStatus; any other type throws
        // ClassCastException.
        Optional<RpcErrorKind> status = ((RpcOutcome) opt_result).getErrorKind();
        // An empty Optional or a kind other than RPC_FAILED skips this branch. Calling equals on
        // the constant keeps the check null-tolerant.
        if (status.isPresent() && RpcErrorKind.RPC_FAILED.equals(status.get())) {
            SurveyJobScheduler surveyJobScheduler = this.parentCallback.uploader;
            surveyJobScheduler.scheduleIfDue(this.parentCallback.ownedSurveyList, this.parentCallback.currentTime, this.parentCallback.jobParams, this.parentCallback.jobService);
            return;
        }
        SurveyJobScheduler surveyJobScheduler2 = this.parentCallback.uploader;
        surveyJobScheduler2.scheduleSurveys(this.parentCallback.ownedSurveyList, this.parentCallback.currentTime, this.parentCallback.jobParams, this.parentCallback.jobService);
    }
}
