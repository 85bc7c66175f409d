/*
 * Handles completion of the settings lookup task started by SurveyScheduler.scheduleSurvey, and
 * sets the pending result future once on each path. A failed task, a missing setting, or a setting
 * value other than 2 each produce an update built from a TimelineUpdateType. A value of 2 starts
 * and binds LocalLocationSignalDetectorService, then sets the result to an update that wraps a
 * future derived from the bind outcome, so the outer future completes before binding finishes. The
 * context, executor and bind timeout come from the SurveyScheduler's public fields.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.place.timeline.api.TimelineServiceError;
import com.google.android.apps.gmm.place.timeline.api.TimelineUpdate;
import com.google.android.apps.gmm.place.timeline.api.TimelineUpdateType;
import com.google.android.apps.gmm.place.timeline.api.TimelineUpdateValue;
import com.google.android.apps.gmm.place.timeline.service.detection.LocalLocationSignalDetectorService;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.udc.UdcCacheResponse;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.util.a.bl;
import com.google.common.util.a.dm;
import com.google.common.util.a.dn;
import com.google.common.util.a.s;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.b.a.u;

final class SurveyResultCallback implements OnCompleteListener {
  private final SurveyScheduler scheduler;
  /**
   * The raw future that scheduleSurvey wrapped before returning its wrapped view; onComplete sets
   * it on every path that does not throw.
   */
  private final SettableFuture resultFuture;
  private final u timestamp;
  private final AccountId accountInfo;

  SurveyResultCallback(SurveyScheduler scheduler,
                       SettableFuture resultFuture,
                       u timestamp,
                       AccountId accountInfo) {
    this.scheduler = scheduler;
    this.resultFuture = resultFuture;
    this.timestamp = timestamp;
    this.accountInfo = accountInfo;
  }

  @Override
  public final void onComplete(Task task) {
    SurveyScheduler scheduler = this.scheduler;
    AbstractFuture resultFuture = this.resultFuture;
    u timestamp = this.timestamp;
    AccountId accountInfo = this.accountInfo;
    ThreadType.UI_THREAD.checkIsCurrentThread(true);
    if (!task.isSuccessful()) {
      resultFuture.set(TimelineUpdate.fromType(TimelineUpdateType.TASK_FAILED));
    } else {
      UdcCacheResponse response = (UdcCacheResponse) task.getResult();
      Optional settingOptional;
      // This labeled block finds the first element of response.a accepted by
      // UdcSettingMatcher.MATCHER. A null response or no match leaves settingOptional absent, and
      // a matching null element throws NullPointerException.
      search: {
        if (response != null) {
          Iterable settingIterable = response.a;
          Predicate settingMatcher = UdcSettingMatcher.MATCHER;
          Iterator iterator = settingIterable.iterator();
          if (iterator == null) {
            throw new NullPointerException();
          }
          if (settingMatcher == null) {
            throw new NullPointerException();
          }
          Object candidate;
          do {
            if (!iterator.hasNext()) {
              settingOptional = Optional.absent();
              break search;
            }
            candidate = iterator.next();
          } while (!settingMatcher.apply(candidate));
          if (candidate == null) {
            throw new NullPointerException();
          }
          settingOptional = Optional.of(candidate);
        } else {
          settingOptional = Optional.absent();
        }
      }
      if (!settingOptional.isPresent()) {
        resultFuture.set(TimelineUpdate.fromType(TimelineUpdateType.SETTING_NOT_FOUND));
      } else {
        UdcCacheResponse.UdcSetting setting = (UdcCacheResponse.UdcSetting) settingOptional.get();
        int udcSettingIntValue = setting.b;
        // Only value 2 goes on to binding; 3 maps to SETTING_DISABLED and any other value maps to
        // SETTING_UNKNOWN.
        switch (udcSettingIntValue) {
          case 2:
            // This future is handed to TimelineServiceConnection, and below it is also set
            // directly when bindService returns false.
            SettableFuture locationDetectorResult = SettableFuture.create();
            TimelineServiceConnection connection = new TimelineServiceConnection(locationDetectorResult);
            Context context = scheduler.context;
            Intent bindIntent =
                new Intent(context, LocalLocationSignalDetectorService.class);
            scheduler.context.startService(bindIntent);
            FluentFuture bindResultWithTimeout =
                FluentFuture.from(locationDetectorResult);
            // The wrap runs only if the bind future is not yet done. The task scheduled on
            // scheduler.executor uses bindTimeoutSeconds (30 seconds), and completion of the bind
            // future also runs timeoutFuture. This happens before bindService, so the window
            // includes the bind request itself.
            if (!bindResultWithTimeout.isDone()) {
              dm delegate = new dm(bindResultWithTimeout);
              dn timeoutFuture = new dn(delegate);
              delegate.b = scheduler.executor.schedule(timeoutFuture, scheduler.bindTimeoutSeconds,
                  TimeUnit.SECONDS);
              bindResultWithTimeout.addListener(timeoutFuture, MoreExecutors.directExecutor());
              bindResultWithTimeout = delegate;
            }
            // On a false return the detector future is set at once to a BindingValue with no
            // scanner and BIND_SERVICE_FAILED, so downstream listeners see the error instead of
            // waiting out the timeout.
            boolean serviceRequested = scheduler.context.bindService(bindIntent, connection, 1);
            if (!serviceRequested) {
              TimelineServiceError error = TimelineServiceError.BIND_SERVICE_FAILED;
              com.google.common.base.Optional absent = Optional.absent();
              BindingValue bindError = new BindingValue(absent, Optional.of(error));
              locationDetectorResult.set(bindError);
            }
            // UnbindOnFailureCallback gets the scheduler and the same connection, and is attached
            // to the bind future with a direct executor.
            bl<TimelineOutcome> unbindListener =
                new bl<TimelineOutcome>(bindResultWithTimeout, new UnbindOnFailureCallback(scheduler, connection));
            bindResultWithTimeout.addListener(unbindListener, MoreExecutors.directExecutor());
            // ScheduledTimelineFunction gets the scheduler, the timestamp, the account and the
            // connection. The future that s.a returns is the one the update below carries.
            FluentFuture surveyResult = (FluentFuture) s.a(bindResultWithTimeout,
                new ScheduledTimelineFunction(scheduler,
                    timestamp, accountInfo, connection),
                MoreExecutors.directExecutor());
            Optional absent = Optional.absent();
            TimelineUpdateValue schedulerResult =
                new TimelineUpdateValue(Optional.of(surveyResult), absent);
            // The outer result completes here, before binding finishes; callers must wait on the
            // wrapped surveyResult for the outcome.
            resultFuture.set(schedulerResult);
            break;
          case 3:
            resultFuture.set(TimelineUpdate.fromType(TimelineUpdateType.SETTING_DISABLED));
            break;
          default:
            resultFuture.set(TimelineUpdate.fromType(TimelineUpdateType.SETTING_UNKNOWN));
            break;
        }
      }
    }
  }

}
