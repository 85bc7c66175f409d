/*
 * Keeps the current ReportingRules and rebuilds them on the UI thread whenever sharing data, the
 * foreground mode or the sharing level change. Each new rule set goes through applyState, which
 * requests an immediate location report for accounts that have just started reporting in
 * foreground mode. applyState then stores the rules, reschedules the next report and sets or
 * cancels the alarm. scheduleReporting hands the next ReportingRule to ReportingTaskManager and
 * queues a RefreshSharingRunnable for that rule's report time; the runnable calls
 * scheduleReporting again, so each run plans the next one.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.base.lifecycle.AppEvent;
import com.google.android.apps.gmm.locationsharing.debug.DebugHooks;
import com.google.android.apps.gmm.locationsharing.cache.ShareObserver;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.locationsharing.api.SharingListenable;
import com.google.android.apps.gmm.locationsharing.api.SharingListener;
import com.google.android.apps.gmm.locationsharing.api.SharingState;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.DefaultFutureCallback;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.LocationSharingMetrics;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.c.cm;
import com.google.common.c.ev;
import com.google.common.c.fk;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.nw;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.common.util.a.cc;
import com.google.maps.protos.locationsharing.reporting.CollectionReason;
import com.google.maps.protos.locationsharing.reporting.LocationRequirements;
import com.google.maps.protos.locationsharing.reporting.ReportingPeriod;
import com.google.maps.protos.locationsharing.reporting.ReportingSchedule;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.b.a.n;
import org.b.a.u;

/**
 * Reacts to changes in sharing states. When they change, it requests a location report for the
 * accounts that start reporting in the foreground and schedules the next time to check again.
 */
public final class LocationSharingReporter {
  public final Clock clock;
  public final ExecutorProvider executors;
  public final ServerParameters netConfig;
  public final PreferenceStore preferences;
  public final SharingListenable<SharingState> cache;
  @Nullable
  private final DebugHooks sharingStorage;
  private final PhotoTakenModule resultSink;
  private final LocationReportingManager historyLogger;
  public final AccountManager2 loginManager;
  private final ShareObserver sharingListener = new SharingChangeListener(this);
  private final LocationReportingController sharingRequester;
  private final SharingListener stateListener = new SharingUpdateListener(this);
  private final ReportingTaskManager notifier;
  public final SharingManager eventSource;

  /**
   * Rules currently in effect. applyState compares them with the incoming rules before replacing
   * them, and every rebuild copies accounts, mode, level and parameters from here.
   */
  public ReportingRules state;
  /**
   * Refresh queued by scheduleReporting. It is absent when no rule is due and replaced on every
   * scheduling pass.
   */
  public Optional<CancellableRunnable> pendingTask;

  @Inject
  public LocationSharingReporter(
      PhotoTakenModule resultHandler,
      ServerParameters netConfig,
      Clock clock,
      SharingListenable<SharingState> cache,
      @Nullable DebugHooks sharingStorage,
      EventBus eventBus,
      PreferenceStore preferences,
      LocationReportingManager historyLogger,
      AccountManager2 loginManager,
      LocationReportingController sharingRequester,
      ReportingTaskManager notifier,
      SharingManager eventSource,
      ExecutorProvider executors) {
    this.resultSink = resultHandler;
    this.netConfig = netConfig;
    this.clock = clock;
    this.cache = cache;
    this.sharingStorage = null;
    this.preferences = preferences;
    this.historyLogger = historyLogger;
    this.loginManager = loginManager;
    this.sharingRequester = sharingRequester;
    this.notifier = notifier;
    this.eventSource = eventSource;
    this.executors = executors;

    // The first rules use background mode, so applyState finds no earlier reporting accounts, and
    // the first foreground rules request reports for every account they report for.
    state = new SharingEntry((gb) ob.a, (fk) cm.a, (ev) nw.b, SharingMode.BACKGROUND, 4,
        new u(0L),
        netConfig.getLocationSharingParameters());
    pendingTask = (Optional<CancellableRunnable>) (Optional) Optional.absent();

    // Register for events!
    this.cache.addListener(stateListener);
    // The sharing manager is refreshed before sharingListener is attached. SharingChangeListener
    // then rebuilds the rules through applyState on each update.
    eventSource.refreshAll();
    eventSource.addListener(sharingListener);
    ReporterHolder thiz = new ReporterHolder(this);
    // Handlers are keyed by event class, each with its own index and UI-thread delivery. They are
    // registered against the ReporterHolder wrapper rather than against this instance.
    fn handlers = new gf<>();
    handlers.a(AppEvent.class,
        new ReportSubscriber(0, AppEvent.class, thiz, ThreadType.UI_THREAD));
    handlers.a(ServerParametersWrapper.class,
        new ReportSubscriber(1, ServerParametersWrapper.class, thiz, ThreadType.UI_THREAD));
    eventBus.registerHandlers(thiz, (ge) handlers.a());
  }

  /**
   * Must run on the UI thread. It reads this.state as the old rules, so the difference must be
   * computed before the assignment below; reversing that order would make every account look
   * unchanged, and nothing would be requested.
   */
  final void applyState(ReportingRules state) {
    ThreadType.UI_THREAD.checkThread(true);
    u now = new u(clock.currentTimeMillis());
    ReportingRules current = this.state;
    gb before =
        current.getMode() == SharingMode.FOREGROUND
            ? current.getReportingAccounts(current.getTimestamp())
            : ob.a;
    gb after =
        state.getMode() == SharingMode.FOREGROUND
            ? state.getReportingAccounts(state.getTimestamp())
            : ob.a;
    // Accounts that newly report in the foreground get a location update right away.
    Set toRequestSet = new HashSet<>(after);
    // This is a set difference: before {A, B} and after {B, C} gives {C}. Switching to background
    // makes after empty, so nothing is requested.
    toRequestSet.removeAll(before);
    gb toRequest = gb.a(toRequestSet);
    // Each new account is logged with the startup metric. One report is then requested for all of
    // them together, with period, requirements and schedule derived from the new rules for exactly
    // that set.
    if (!toRequest.isEmpty()) {
      LocationReportingManager historyLogger = this.historyLogger;
      IntLogEvent event = LocationSharingMetrics.startupLocationReportingState;
      Iterator iterator = toRequest.iterator();
      while (iterator.hasNext()) {
        historyLogger.log((AccountId) iterator.next(), event);
      }
      LocationReportingController sharingRequester = this.sharingRequester;
      ReportingPeriod period = state.getReportingPeriod(toRequest);
      LocationRequirements accuracy = state.getLocationRequirements(toRequest);
      ReportingSchedule schedule = state.getReportingSchedule(toRequest);
      cc future = sharingRequester.requestLocationReport(period, accuracy, schedule, toRequest,
          new ou(CollectionReason.APP_FOREGROUNDED),
          (Optional) Optional.absent(), true);
      Executor executor = executors.getExecutor();
      DefaultFutureCallback callback = new DefaultFutureCallback<>();
      // The request's result goes to a DefaultFutureCallback, run on the executor from
      // ExecutorProvider.
      future.a(new com.google.common.util.a.bl<>(future, callback), executor);
    }
    this.state = state;
    DebugHooks hooks = sharingStorage;
    if (hooks != null) {
      int level = this.state.getLevel();
      switch (level) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 7:
        case 8:
          break;
        default:
          new StringBuilder(17).append("wtf - ").append(level).toString();
          break;
      }
      hooks.enable();
      gb<AccountId> reportingAccounts = this.state.getReportingAccounts(now);
      com.google.common.a.ao toAccountName = AccountNameTransform.INSTANCE;
      if (reportingAccounts == null) {
        throw new NullPointerException();
      }
      if (toAccountName == null) {
        throw new NullPointerException();
      }
      new gz(reportingAccounts, toAccountName);
      hooks.enable();
      ReportingRules s = this.state;
      gb<AccountId> currentlySharingAccounts = s.getAccounts();
      SharingStatePredicate predicate = new SharingStatePredicate(s, now);
      if (currentlySharingAccounts == null) {
        throw new NullPointerException();
      }
      Iterable filtered = new gy(currentlySharingAccounts, predicate);
      gb matchingAccounts;
      if (filtered instanceof Collection) {
        matchingAccounts = gb.a((Collection) filtered);
      } else {
        Iterator iterator = filtered.iterator();
        if (iterator.hasNext()) {
          Object first = iterator.next();
          if (iterator.hasNext()) {
            matchingAccounts = (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a();
          } else {
            matchingAccounts = new ou<>(first);
          }
        } else {
          matchingAccounts = ob.a;
        }
      }
      com.google.common.a.ao toLookupName = AccountNameLookup.INSTANCE;
      if (matchingAccounts == null) {
        throw new NullPointerException();
      }
      if (toLookupName == null) {
        throw new NullPointerException();
      }
      new gz(matchingAccounts, toLookupName);
      hooks.enable();
    }
    // Rescheduling uses the same now as the difference above. The alarm delay, taken from the
    // stored rules and preferences, then either schedules resultSink or cancels it when absent.
    scheduleReporting(now);
    ThreadType.UI_THREAD.checkThread(true);
    Optional<n> alarmDelay = this.state.getAlarmDelay(now, this.preferences);
    if (alarmDelay.isPresent()) {
      this.resultSink.schedule(alarmDelay.get());
    } else {
      this.resultSink.cancel();
    }
  }

  /**
   * Runs on the UI thread, called from applyState and from each RefreshSharingRunnable. It drops
   * the previous pending refresh, picks the next rule due after now using preferences, updates
   * ReportingTaskManager and queues one new refresh for that rule's report time.
   */
  final void scheduleReporting(u now) {
    ThreadType.UI_THREAD.checkThread(true);
    // Purge whatever reporting deadline we have scheduled.
    if (pendingTask.isPresent()) {
      // The old runnable's delegate is nulled and pendingTask reset before a new runnable is
      // queued, so at most one refresh is tracked at a time.
      pendingTask.get().delegate = null;
      pendingTask = (Optional<CancellableRunnable>) (Optional) Optional.absent();
    }
    // Update next alarm, issue callback to self at that time.
    Optional<ReportingRule> toReport = state.getNextReportingRule(now, preferences);

    ReportingTaskManager notifier = this.notifier;
    ThreadType.UI_THREAD.checkThread(true);
    ReportingRule prevRule = notifier.currentRule;
    ReportingRule nextRule = toReport.orNull();
    notifier.currentRule = nextRule;
    // With no rule, the manager is stopped. Otherwise the scheduler is started only when no task
    // is active, and restart runs only when ba.a does not hold for the old and new rule, so an
    // unchanged rule keeps the running task.
    if (nextRule == null) {
      notifier.stop();
    } else {
      if (notifier.activeTask == null) {
        ReportingTaskStarter.start(notifier.scheduler);
      }
      if (!com.google.common.a.ba.a(prevRule, nextRule)) {
        notifier.restart();
      }
    }

    if (toReport.isPresent()) {
      // Calculate delay
      org.b.a.a.g_2 refreshInterval =
          new n(
              new u(clock.currentTimeMillis()),
              toReport.get().getReportTime());
      // The queued run calls scheduleReporting again, which picks the following rule, so reports
      // keep getting scheduled until no rule is returned.
      RefreshSharingRunnable thiz = new RefreshSharingRunnable(this);
      CancellableRunnable block = new CancellableRunnable(thiz);
      pendingTask = Optional.of(block);
      executors.executeDelayed(block, ThreadType.UI_THREAD, refreshInterval.b);
    }
  }

  /**
   * Rebuilds the rules only when the mode changes, keeping accounts, level and parameters and
   * taking a fresh timestamp. Going from background to foreground makes applyState request reports
   * for every account that reports under the new rules.
   */
  public final void refreshForTime(SharingMode mode) {
    ThreadType.UI_THREAD.checkThread(true);
    if (!state.getMode().equals(mode)) {
      applyState(ReportingRules.create(state.getAccounts(), eventSource, cache, mode, state
          .getLevel(), new u(clock.currentTimeMillis()), state.getParameters()));
    }
  }

  /**
   * Works like refreshForTime but for the level: an equal level does nothing, and any other value
   * rebuilds the rules with the current mode.
   */
  public final void setSharingLevel(int level) {
    ThreadType.UI_THREAD.checkThread(true);
    if (state.getLevel() != level) {
      applyState(ReportingRules.create(state.getAccounts(), eventSource, cache, state.getMode(),
          level, new u(clock.currentTimeMillis()), state.getParameters()));
    }
  }
}
