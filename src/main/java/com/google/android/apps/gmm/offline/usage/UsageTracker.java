package com.google.android.apps.gmm.offline.usage;

import com.google.android.apps.gmm.offline.events.bus.MessageBus;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Holds the current usage counts and posts a UsageChange on usageChanges for every step. Every
 * read and write of usage goes through a synchronized method on this instance.
 */
public final class UsageTracker {

  /**
   * Starts at zero services and zero activities. The value is replaced, never mutated.
   */
  private UsageState usage = new AutoValue_UsageState(0, 0);

  /** Message bus that emits usage change events. */
  public final MessageBus<UsageChange> usageChanges;

  @Inject
  public UsageTracker(
      Executor offlineIndexingExecutor) {
    this.usageChanges = new MessageBus<>(offlineIndexingExecutor);
  }

  /** Increases the count of activities counted as offline maps users. */
  public synchronized void incrementActivityCount() {
    // Read, replace and post happen under one lock. Two concurrent increments cannot start from
    // the same previous state, and changes are posted in the order they were applied.
    UsageState previousUsage = usage;
    UsageState newUsage =
        new AutoValue_UsageState(
            previousUsage.getServiceCount(),
            previousUsage.getActivityCount() + 1);
    UsageChange usageChange = new AutoValue_UsageChange(previousUsage, newUsage);
    usage = usageChange.getNewUsage();
    usageChanges.post(usageChange);
  }

  /** Increases the count of services counted as offline maps users. */
  public synchronized void incrementServiceCount() {
    UsageState previousUsage = usage;
    UsageState newUsage =
        new AutoValue_UsageState(
            previousUsage.getServiceCount() + 1,
            previousUsage.getActivityCount());
    UsageChange usageChange = new AutoValue_UsageChange(previousUsage, newUsage);
    usage = usageChange.getNewUsage();
    usageChanges.post(usageChange);
  }

  /** Decreases the count of activities counted as offline maps users. */
  public synchronized void decrementActivityCount() {
    // There is no floor at zero: decrementing an activity count of 0 gives -1 and still posts a
    // change.
    UsageState previousUsage = usage;
    UsageState newUsage =
        new AutoValue_UsageState(
            previousUsage.getServiceCount(),
            previousUsage.getActivityCount() - 1);
    UsageChange usageChange = new AutoValue_UsageChange(previousUsage, newUsage);
    usage = usageChange.getNewUsage();
    usageChanges.post(usageChange);
  }

  /** Decreases the count of services counted as offline maps users. */
  public synchronized void decrementServiceCount() {
    // As with activities, the service count is not clamped at zero.
    UsageState previousUsage = usage;
    UsageState newUsage =
        new AutoValue_UsageState(
            previousUsage.getServiceCount() - 1,
            previousUsage.getActivityCount());
    UsageChange usageChange = new AutoValue_UsageChange(previousUsage, newUsage);
    usage = usageChange.getNewUsage();
    usageChanges.post(usageChange);
  }

  /** Synchronously returns the current offline maps usage of Google Maps. */
  public synchronized UsageState getUsage() {
    return usage;
  }
}
