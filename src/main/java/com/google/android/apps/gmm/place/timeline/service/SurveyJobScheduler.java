/*
 * Decides, inside a running JobService, whether the first survey of an owned-location list is due,
 * and once it is, passes the rest of the list to a newly scheduled job. scheduleIfDue derives a
 * due time from the first survey's time, the server timeout and MIN_INTERVAL, then either calls
 * scheduleSurveys or finishes the job asking for a reschedule. scheduleSurveys drops the first
 * survey, schedules a follow-up job for the remainder, counts scheduling failures and finishes the
 * job without a reschedule.
 */
package com.google.android.apps.gmm.place.timeline.service;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.os.PersistableBundle;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.CodeTableOne;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.TimeoutProto;
import com.google.common.c.en;

import java.util.NoSuchElementException;

import org.b.a.ag;

public class SurveyJobScheduler
{
  private static final org.b.a.n MIN_INTERVAL = org.b.a.n.a(1L);
  public final Clock clock;
  /**
   * Timeouts are read from these parameters on each call, and TimeoutProto.DEFAULT_INSTANCE is
   * used when none are set.
   */
  private final ServerParameters netConfig;
  public final AnalyticsLogger settings;
  public final TimelineTaskFactory sender;
  
  @f.b.a_2
  public SurveyJobScheduler(ServerParameters paramServerParameters, AnalyticsLogger paramAnalyticsLogger, TimelineTaskFactory paramTimelineTaskFactory, Clock paramClock)
  {
    this.netConfig = paramServerParameters;
    this.settings = paramAnalyticsLogger;
    this.sender = paramTimelineTaskFactory;
    this.clock = paramClock;
  }
  
  /**
   * Expects a non-empty list whose first survey has come due. Example: with three surveys, the
   * last two go into the new job's extras, and its deadline is based on the second survey's time.
   */
  @TargetApi(21)
  final void scheduleSurveys(OwnedLocationSurveyList paramOwnedLocationSurveyList, org.b.a.u paramNow, JobParameters paramJobParameters, JobService paramJobService)
  {
    // An empty list throws before any job is scheduled or finished.
    if (paramOwnedLocationSurveyList.getSurveys().isEmpty()) {
      throw new NoSuchElementException("empty");
    }
    // With a single survey the remainder is empty, so no follow-up job is created.
    OwnedLocationSurveyList localRemaining = OwnedLocationSurveyList.fromSurveys((en)paramOwnedLocationSurveyList.getSurveys().subList(1, paramOwnedLocationSurveyList.getSurveys().size()));
    // Schedules a follow-up job for the surveys after the first one.
    if (!localRemaining.getSurveys().isEmpty())
    {
      JobInfo.Builder localBuilder = SurveyJobs.newJobInfoBuilder(new ComponentName(paramJobService, paramJobService.getClass()));
      PersistableBundle localBundle = new PersistableBundle();
      localBundle.putPersistableBundle("chronological-owned-location-survey-list", localRemaining.toBundle());
      localBuilder.setExtras(localBundle);
      TimeoutProto localTimeouts = this.netConfig.getPersonalContextParameters().timeouts;
      // The override deadline is the delayMillis that SurveyJobs.computeDeadline derives from the
      // timeout, the next survey's time and now.
      localBuilder.setOverrideDeadline(SurveyJobs.computeDeadline(org.b.a.n.e((localTimeouts == null ? TimeoutProto.DEFAULT_INSTANCE : localTimeouts).timeoutMillis), localRemaining.getFirstSurvey().getTime(), paramNow).delayMillis);
      // Any result other than 1 is treated as a failure to schedule.
      if (SurveyJobs.schedule((JobScheduler)paramJobService.getSystemService("jobscheduler"), localBuilder.build()) != 1)
      {
        ClearcutCounter localClearcutCounter = (ClearcutCounter)this.settings.getCounter(ClearcutEventCode.TIMELINE_SURVEY_COUNTS);
        // One JOB_SCHEDULE_FAILED count is added per remaining survey, so two unscheduled surveys
        // add two counts.
        for (int i = 0; i != localRemaining.getSurveys().size(); i++)
        {
          int code = CodeTableOne.toIndex(CodeTableOne.JOB_SCHEDULE_FAILED);
          com.google.android.gms.clearcut.i_2 localCounter = localClearcutCounter.counter;
          if (localCounter != null) {
            localCounter.a(code, 1L);
          }
        }
      }
    }
    // Passing false means the current job is not rescheduled, even when the follow-up failed to
    // schedule.
    paramJobService.jobFinished(paramJobParameters, false);
  }
  
  final void scheduleIfDue(OwnedLocationSurveyList paramOwnedLocationSurveyList, org.b.a.u paramNow, JobParameters paramJobParameters, JobService paramJobService)
  {
    org.b.a.u localDueTime = paramOwnedLocationSurveyList.getFirstSurvey().getTime();
    TimeoutProto localTimeouts = this.netConfig.getPersonalContextParameters().timeouts;
    ag localTimeout = org.b.a.n.e((localTimeouts == null ? TimeoutProto.DEFAULT_INSTANCE : localTimeouts).timeoutMillis);
    // A null or zero-length timeout leaves the due time unchanged, and a new instant is built only
    // when the adjusted millis differ from the current ones; MIN_INTERVAL is then applied in the
    // same way.
    if (localTimeout != null)
    {
      long timeoutLength = localTimeout.b();
      if (timeoutLength != 0L)
      {
        long shifted = org.b.a.b.aa.c.a(localDueTime.a, timeoutLength, 1);
        if (shifted != localDueTime.a) {
          localDueTime = new org.b.a.u(shifted);
        }
      }
    }
    ag localMinInterval = MIN_INTERVAL;
    if (localMinInterval != null)
    {
      long intervalLength = localMinInterval.b();
      if (intervalLength != 0L)
      {
        long shifted = org.b.a.b.aa.c.a(localDueTime.a, intervalLength, 1);
        if (shifted != localDueTime.a) {
          localDueTime = new org.b.a.u(shifted);
        }
      }
    }
    long dueMillis = org.b.a.g_2.a(localDueTime);
    // Now must be strictly later than the due time; at exactly the due time the job is finished
    // with a reschedule request instead.
    if (paramNow.c() > dueMillis) {
      scheduleSurveys(paramOwnedLocationSurveyList, paramNow, paramJobParameters, paramJobService);
    } else {
      // Passing true asks JobScheduler to run this job again later, so the check is repeated.
      paramJobService.jobFinished(paramJobParameters, true);
    }
  }
}
