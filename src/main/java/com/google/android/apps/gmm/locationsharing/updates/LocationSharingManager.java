/*
 * Holds the location sharing collaborators it is given as public final fields for other code to
 * read. It also creates two collections itself: recordListeners, built with the argument 10, and
 * pendingRequests, which starts empty. No method here touches them after construction.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import android.app.Application;

import com.google.android.apps.gmm.locationsharing.cache.LocationSharingEventLogger;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.cache.SnapshotListener;
import com.google.android.apps.gmm.locationsharing.cache.TimedSharingOp;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsList;
import com.google.android.apps.gmm.locationsharing.reporting.LocationReportingController;
import com.google.android.apps.gmm.shared.net.v2.locationsharing.JourneyUpdateSpecProvider;
import com.google.android.libraries.time.Clock;
import com.google.common.c.cp;
import com.google.common.h.c_2;

import java.util.LinkedList;
import java.util.concurrent.Executor;

public class LocationSharingManager {
  /**
   * Built once per class load by passing a fixed path string to c_2.a.
   */
  public static final c_2 LOG_TAG = c_2.a("com/google/android/apps/gmm/locationsharing/n/h");
  public final JourneyUpdateSpecProvider networkService;
  public final SnapshotListener<SharedLocationsList, TimedSharingOp> sharingCache;
  public final SharingActions sharingApi;
  public final Executor executor;
  public final Clock clock;
  public final Application application;
  public final LocationSharingEventLogger config;
  public final LocationReportingController reportingListener;
  public final cp<TimedAccountOperation> recordListeners;
  /**
   * LinkedList does no locking of its own, so any code reaching this list from several threads has
   * to coordinate access itself.
   */
  public final LinkedList<FailureListener> pendingRequests = new LinkedList<>();

  @f.b.a_2
  public LocationSharingManager(
      SharingActions sharingApi,
      SnapshotListener<SharedLocationsList, TimedSharingOp> sharingCache,
      JourneyUpdateSpecProvider networkService,
      Executor executor,
      Clock clock,
      Application application,
      LocationSharingEventLogger config,
      LocationReportingController reportingListener) {
    this.sharingApi = sharingApi;
    this.sharingCache = sharingCache;
    this.networkService = networkService;
    this.executor = executor;
    this.clock = clock;
    this.application = application;
    this.config = config;
    this.reportingListener = reportingListener;
    // Unlike the other fields, this one is created per instance rather than injected.
    this.recordListeners = new cp<>(10);
  }
}
