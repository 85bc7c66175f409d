/*
 * First stage of handling an upload: it receives the TimelineBatch produced for
 * accountStatusFuture. On failure, or when the batch has no FetchResult, it returns the surveys to
 * SurveyJobScheduler.scheduleSurveys with the original time, job parameters and service. Otherwise
 * it waits on the FetchResult's outcome future through SurveyUploadResultCallback, which reads
 * this object's public fields to reuse the same arguments.
 */
package com.google.android.apps.gmm.place.timeline.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.common.base.Optional;
import com.google.common.util.a.ax;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import org.b.a.u;

final class SurveyUploadCallback implements bj {
    public final OwnedLocationSurveyList ownedSurveyList;
    public final u currentTime;
    public final JobParameters jobParams;
    public final JobService jobService;
    public final SurveyJobScheduler uploader;

    SurveyUploadCallback(SurveyJobScheduler uploader, OwnedLocationSurveyList ownedSurveyList, u currentTime, JobParameters jobParams, JobService jobService) {
        this.uploader = uploader;
        this.ownedSurveyList = ownedSurveyList;
        this.currentTime = currentTime;
        this.jobParams = jobParams;
        this.jobService = jobService;
    }

    @Override // com.google.common.util.a.bj
    public final void a(Throwable throwable) {
        // Every failure at this stage takes the same path, with no check of the error type, unlike
        // the second stage.
        this.uploader.scheduleSurveys(this.ownedSurveyList, this.currentTime, this.jobParams, this.jobService);
    }

    @Override // com.google.common.util.a.bj
    public final void a_(Object obj) {
        // The cast requires the future to complete with a TimelineBatch such as AccountStatus; any
        // other type throws ClassCastException.
        Optional<FetchResult> editStatus = ((TimelineBatch) obj).getResults();
        if (!editStatus.isPresent()) {
            this.uploader.scheduleSurveys(this.ownedSurveyList, this.currentTime, this.jobParams, this.jobService);
        } else {
            cc correctionStatusFuture = editStatus.get().getOutcomeFuture();
            SurveyUploadResultCallback resultCallback = new SurveyUploadResultCallback(this);
            correctionStatusFuture.a(new bl<>(correctionStatusFuture, resultCallback), ax.INSTANCE);
        }
    }
}
