/*
 * Schedules location surveys for an account and records a counter at each stage. scheduleSurvey
 * starts a settings lookup for the account's name and wraps the pending result with the 5-second
 * timeoutSeconds. It then hands the lookup task to SurveyResultCallback, which completes the
 * result using this object's public context, executor and bindTimeoutSeconds. onBindingResult and
 * onSurveyResult record error and success counters for later stages, and a successful bind
 * attaches TimelineDataCallback to the survey future. The static scheduleJob merges a new
 * TimelineRequest into the survey list kept in a pending job's extras and reschedules that job,
 * reporting any failure as JobExecutionError.FAILURE.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import android.accounts.Account;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import com.google.ah.routing.Itinerary;
import com.google.android.apps.gmm.place.timeline.api.BindingResult;
import com.google.android.apps.gmm.place.timeline.api.JobExecutionError;
import com.google.android.apps.gmm.place.timeline.api.LocationSurveyScheduler;
import com.google.android.apps.gmm.place.timeline.api.SurveySchedulingResult;
import com.google.android.apps.gmm.place.timeline.api.SurveySchedulingResultValue;
import com.google.android.apps.gmm.place.timeline.api.SynchronousError;
import com.google.android.apps.gmm.place.timeline.api.TimelineEvent;
import com.google.android.apps.gmm.place.timeline.api.TimelineResult;
import com.google.android.apps.gmm.place.timeline.api.TimelineResultValue;
import com.google.android.apps.gmm.place.timeline.api.TimelineServiceError;
import com.google.android.apps.gmm.place.timeline.api.TimelineUpdate;
import com.google.android.apps.gmm.place.timeline.service.ChronologicalOwnedLocationSurveyList;
import com.google.android.apps.gmm.place.timeline.service.OwnedLocationSurveyList;
import com.google.android.apps.gmm.place.timeline.service.SaveVisitBadgeLocationSurveyService;
import com.google.android.apps.gmm.place.timeline.service.TimelineJobs;
import com.google.android.apps.gmm.place.timeline.service.TimelineRequest;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.CodeTableOne;
import com.google.android.gms.common.internal.aj;
import com.google.android.gms.internal.qs;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.udc.UdcCacheRequest;
import com.google.android.gms.udc.w;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.TimeoutProto;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.util.a.bl;
import com.google.common.util.a.dm;
import com.google.common.util.a.dn;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.SettableFuture;

import dagger.Lazy;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.b.a.u;

public class SurveyScheduler implements LocationSurveyScheduler {
  public final ServerParameters netConfig;
  /**
   * SurveyResultCallback reads this directly to start and bind the detector service; it holds the
   * Application passed to the constructor.
   */
  public final Context context;
  public final Clock clock;
  public final Lazy<AnalyticsLogger> clearcutProvider;
  public final ListeningScheduledExecutorService executor;
  private final UdcSettingLookup jobHelper;
  /**
   * Set to 5; it is the delay of the task that scheduleSurvey schedules around the pending result.
   */
  private final long timeoutSeconds;
  /**
   * Set to 30 and read by SurveyResultCallback as the delay of its bind timeout task.
   */
  public final long bindTimeoutSeconds;
  public final long pendingTimeoutSeconds;

  public SurveyScheduler(ServerParameters netConfig,
                         Application app,
                         Clock clock,
                         Lazy<AnalyticsLogger> clearcutProvider,
                         ListeningScheduledExecutorService executor,
                         UdcSettingLookup jobHelper) {
    this.netConfig = netConfig;
    this.context = app;
    this.clock = clock;
    this.clearcutProvider = clearcutProvider;
    this.executor = executor;
    this.jobHelper = jobHelper;
    this.timeoutSeconds = 5L;
    this.bindTimeoutSeconds = 30L;
    this.pendingTimeoutSeconds = 30L;
  }

  @Override
  public final SurveySchedulingResult scheduleSurvey(AccountId accountInfo, u delay) {
    // The attempt is recorded before the SDK and account checks, so calls that later throw for a
    // missing Account are still counted.
    ClearcutEventBuilder clearcutEvent = (ClearcutEventBuilder) clearcutProvider.get()
        .getMetric(ClearcutEventCode.SURVEY_SCHEDULE_ATTEMPTS);
    com.google.android.gms.clearcut.i_2 attemptLogger = clearcutEvent.builder;
    // A null builder skips the record without failing.
    if (attemptLogger != null) {
      attemptLogger.a(0L, 1L);
    }
    SurveySchedulingResult schedulerResult;
    // Below API level 21 the result carries UNSUPPORTED_SDK and no update future, and no lookup is
    // made.
    if (Build.VERSION.SDK_INT >= 21) {
      Account account = accountInfo.account;
      // A missing Account object throws UnsupportedOperationException instead of returning a
      // result; otherwise its name is passed to jobHelper.lookupSetting.
      if (account == null) {
        throw new UnsupportedOperationException();
      }
      com.google.android.gms.common.api.n gmsClient = jobHelper.lookupSetting(account.name);
      UdcCacheRequest settingRequest = new UdcCacheRequest(new int[]{2});
      com.google.android.gms.common.api.p apiClient = gmsClient.h;
      Task task =
          aj.a(apiClient.a(new qs(apiClient, settingRequest)), new w());
      // SurveyResultCallback sets this raw future, while the returned result holds the wrapped
      // view built below.
      SettableFuture resultFuture = SettableFuture.create();
      FluentFuture resultFutureWithTimeout =
          FluentFuture.from(resultFuture);
      // Fail the pending result if the settings lookup does not answer in time.
      if (!resultFutureWithTimeout.isDone()) {
        dm delegate = new dm(resultFutureWithTimeout);
        dn timeoutFuture = new dn(delegate);
        delegate.b = executor.schedule(timeoutFuture, timeoutSeconds, TimeUnit.SECONDS);
        resultFutureWithTimeout.addListener(timeoutFuture, MoreExecutors.directExecutor());
        resultFutureWithTimeout = delegate;
      }
      // The callback receives the raw future together with the delay and account, which it carries
      // into scheduling once the setting allows it.
      task.addOnCompleteListener(new SurveyResultCallback(this, resultFuture, delay, accountInfo));
      FluentFuture surveyResult = resultFutureWithTimeout;
      Optional absent = Optional.absent();
      schedulerResult = new SurveySchedulingResultValue(Optional.of(surveyResult), absent);
    } else {
      Optional absent = Optional.absent();
      schedulerResult = new SurveySchedulingResultValue(absent,
          Optional.of(SynchronousError.UNSUPPORTED_SDK));
    }
    Optional<ListenableFuture<TimelineUpdate>> updateFuture = schedulerResult.getUpdate();
    // When an update future exists, TimelineStateCallback is attached to it through a
    // direct-executor listener; otherwise the synchronous error is counted under
    // SURVEY_SCHEDULE_ERRORS.
    if (updateFuture.isPresent()) {
      ListenableFuture<TimelineUpdate> update = updateFuture.get();
      bl<TimelineUpdate> stateListener =
          new bl<TimelineUpdate>(update,
          new TimelineStateCallback(this));
      update.addListener(stateListener, MoreExecutors.directExecutor());
    } else {
      ClearcutCounter clearcutCounter =
          (ClearcutCounter) clearcutProvider.get().getMetric(ClearcutEventCode.SURVEY_SCHEDULE_ERRORS);
      SynchronousError timelineServiceError =
          (SynchronousError) schedulerResult.getSynchronousError().get();
      // Only ordinal 0 is counted, as CODE_16; any other ordinal throws IllegalArgumentException
      // after the attempt has already been recorded.
      switch (timelineServiceError.ordinal()) {
        case 0:
          {
            int code = CodeTableOne.toIndex(CodeTableOne.CODE_16);
            com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
            if (counter != null) {
              counter.a(code, 1L);
            }
            break;
          }
        default:
          // The 27 is the length of the fixed prefix "Unknown synchronous error: ", so the
          // capacity matches the final text.
          throw new IllegalArgumentException(
              new StringBuilder(27 + String.valueOf(String.valueOf(timelineServiceError)).length())
                  .append("Unknown synchronous error: ")
                  .append(timelineServiceError)
                  .toString());
      }
    }
    return schedulerResult;
  }

  /**
   * The event must carry either a binding error or a present binding, since with neither
   * getBinding().get() throws. An error increments CODE_10 under SURVEY_SCHEDULE_ERRORS; a binding
   * attaches TimelineDataCallback to its survey future.
   */
  final void onBindingResult(TimelineEvent bindingResult) {
    Optional<TimelineServiceError> bindingError = bindingResult.getBindingError();
    if (bindingError.isPresent()) {
      ClearcutCounter clearcutCounter =
          (ClearcutCounter) clearcutProvider.get().getMetric(ClearcutEventCode.SURVEY_SCHEDULE_ERRORS);
      int code = CodeTableOne.toIndex(CodeTableOne.CODE_10);
      com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
      if (counter != null) {
        counter.a(code, 1L);
      }
      bindingError.get();
    } else {
      ListenableFuture surveyFuture = ((BindingResult) bindingResult.getBinding().get()).getFuture();
      bl surveyListener = new bl<>(surveyFuture, new TimelineDataCallback(this));
      surveyFuture.addListener(surveyListener, MoreExecutors.directExecutor());
    }
  }

  /**
   * The default-itinerary counter does not depend on the error check below, so such a result is
   * also counted as either an error (CODE_5) or a success.
   */
  final void onSurveyResult(TimelineResult surveyResult) {
    if (Itinerary.DEFAULT_INSTANCE.equals(surveyResult.getItinerary())) {
      ClearcutEventBuilder clearcutEvent = (ClearcutEventBuilder) clearcutProvider.get()
          .getMetric(ClearcutEventCode.SURVEY_DEFAULT_ITINERARY);
      com.google.android.gms.clearcut.i_2 builder = clearcutEvent.builder;
      if (builder != null) {
        builder.a(0L, 1L);
      }
    }
    Optional<JobExecutionError> jobExecutionError = surveyResult.getError();
    if (jobExecutionError.isPresent()) {
      jobExecutionError.get();
      ClearcutCounter clearcutCounter =
          (ClearcutCounter) clearcutProvider.get().getMetric(ClearcutEventCode.SURVEY_SCHEDULE_ERRORS);
      int code = CodeTableOne.toIndex(CodeTableOne.CODE_5);
      com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
      if (counter != null) {
        counter.a(code, 1L);
      }
    } else {
      ClearcutEventBuilder clearcutEvent = (ClearcutEventBuilder) clearcutProvider.get()
          .getMetric(ClearcutEventCode.SURVEY_SCHEDULE_SUCCESSES);
      com.google.android.gms.clearcut.i_2 builder = clearcutEvent.builder;
      if (builder != null) {
        builder.a(0L, 1L);
      }
    }
  }

  /**
   * Every RuntimeException inside the try is turned into a FAILURE result, including the
   * UnsupportedOperationException and IllegalStateException thrown here. Each returned
   * TimelineResultValue carries existingItinerary.
   */
  static final TimelineResult scheduleJob(u clientRequestTime,
                                          JobScheduler jobScheduler,
                                          Context context,
                                          AccountId accountInfo,
                                          ServerParameters netConfig,
                                          Clock clock,
                                          Itinerary existingItinerary) {
    try {
      ComponentName serviceComponent =
          new ComponentName(context, SaveVisitBadgeLocationSurveyService.class);
      // A missing surveyTimeout falls back to TimeoutProto.DEFAULT_INSTANCE, and its timeoutMillis
      // feeds timeoutDuration.
      TimeoutProto timeout = netConfig.getPersonalContextParameters().surveyTimeout;
      if (timeout == null) {
        timeout = TimeoutProto.DEFAULT_INSTANCE;
      }
      org.b.a.n timeoutDuration = org.b.a.n.e(timeout.timeoutMillis);
      JobInfo.Builder jobInfoBuilder = TimelineJobs.createJobBuilder(serviceComponent);
      String personalId = accountInfo.id;
      if (personalId == null) {
        throw new UnsupportedOperationException();
      }
      TimelineRequest timelineRequest =
          TimelineRequest.create(personalId, clientRequestTime, existingItinerary);
      JobInfo existingJob;
      // Below API 24 the pending jobs are scanned for the first one that JobIdMatcher.MATCHER
      // accepts, giving null when none matches. From API 24 on, getPendingJob looks the job up by
      // id directly.
      if (Build.VERSION.SDK_INT < 24) {
        Iterable allPendingJobs = jobScheduler.getAllPendingJobs();
        Predicate jobMatcher = JobIdMatcher.MATCHER;
        Iterator iterator = allPendingJobs.iterator();
        if (iterator == null) {
          throw new NullPointerException();
        }
        if (jobMatcher == null) {
          throw new NullPointerException();
        }
        Object candidate;
        do {
          if (!iterator.hasNext()) {
            candidate = null;
            break;
          }
          candidate = iterator.next();
        } while (!jobMatcher.apply(candidate));
        existingJob = (JobInfo) candidate;
      } else {
        existingJob = jobScheduler.getPendingJob(159560342);
      }
      OwnedLocationSurveyList whenScheduled;
      // The survey list comes from the existing job's extras under the shared key. With no pending
      // job, or a job without that bundle, the list starts empty.
      if (existingJob != null) {
        PersistableBundle extras =
            existingJob.getExtras().getPersistableBundle("chronological-owned-location-survey-list");
        whenScheduled = extras != null
            ? OwnedLocationSurveyList.fromBundle(extras)
            : OwnedLocationSurveyList.fromList(ImmutableList.of());
        whenScheduled.getSurveys().size();
      } else {
        whenScheduled = OwnedLocationSurveyList.fromList(ImmutableList.of());
      }
      ImmutableList.Builder listBuilder = ImmutableList.builder();
      // Existing requests are copied in order until the first whose getTimeZone().c() value is at
      // least the new request's g_2.a value. That request and all later ones are dropped, and the
      // new request is appended last. For example, existing values 10, 20 and 30 with a new value
      // of 25 give 10, 20, new.
      for (TimelineRequest timelineRequest1 : whenScheduled.getSurveys()) {
        if (timelineRequest1.getTimeZone().c() >=
            org.b.a.g_2.a(timelineRequest.getTimeZone())) {
          break;
        }
        listBuilder.add(timelineRequest1);
      }
      listBuilder.add(timelineRequest);
      ImmutableList laterTimelineRequests = (ImmutableList) listBuilder.build();
      ChronologicalOwnedLocationSurveyList whenCurrent =
          new ChronologicalOwnedLocationSurveyList(laterTimelineRequests);
      org.b.a.a.c_2 startTime = whenCurrent.getFirstRequest().getTimeZone();
      long requestMillis = org.b.a.g_2.a(clientRequestTime);
      long startMillis = startTime.c();
      // If the first request in the merged list starts after clientRequestTime,
      // IllegalStateException is thrown and caught below as FAILURE.
      if (startMillis > requestMillis) {
        throw new IllegalStateException();
      }
      org.b.a.a.c_2 startTime1 = whenCurrent.getFirstRequest().getTimeZone();
      u clientRequestTimeAsL = new u(clock.currentTimeMillis());
      // clampRange gets the survey timeout, the first request's start and the current clock time;
      // the b value of its result becomes the override deadline.
      jobInfoBuilder.setOverrideDeadline(
          TimelineJobs.clampRange(timeoutDuration,
              startTime1,
              clientRequestTimeAsL).b);
      PersistableBundle extras1 = new PersistableBundle();
      // Writing the merged list under the same key lets the next call read it back from the
      // pending job.
      extras1.putPersistableBundle("chronological-owned-location-survey-list", whenCurrent.toBundle());
      jobInfoBuilder.setExtras(extras1);
      JobInfo job = jobInfoBuilder.build();
      int scheduleResult = TimelineJobs.scheduleJob(jobScheduler, job);
      // Any scheduling result other than 1 is reported as FAILURE, the same as a thrown exception.
      if (!(scheduleResult == 1)) {
        return new TimelineResultValue(existingItinerary,
            Optional.of(JobExecutionError.FAILURE));
      }
    } catch (RuntimeException e) {
      return new TimelineResultValue(existingItinerary,
          Optional.of(JobExecutionError.FAILURE));
    }
    return new TimelineResultValue(existingItinerary, (Optional) Optional.absent());
  }

}
