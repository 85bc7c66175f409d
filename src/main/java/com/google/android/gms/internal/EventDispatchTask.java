/*
 * Looks up the stored record for packageName, copies its fields into new app metadata and passes
 * the event and metadata to the service. The event is dropped with a log message when no record
 * exists, when the record's k field is empty, or when the version check returns false. A null
 * version result is logged but does not stop dispatch.
 */
package com.google.android.gms.internal;

import android.text.TextUtils;

/**
 * A task that logs an event for an app stored in the database.
 */
final class EventDispatchTask
    implements Runnable {
  private final jt owner;
  /** The event to be dispatched. */
  private final zzdad eventRecord;
  /** The package name. */
  private final String packageName;

  EventDispatchTask(jt owner, zzdad eventRecord, String packageName) {
    this.owner = owner;
    this.eventRecord = eventRecord;
    this.packageName = packageName;
  }

  @Override
  public final void run() {
    // Runs before any database access, the same first step the other tasks take.
    owner.a.f();
    jn service = owner.a;
    zzdad eventRecord = this.eventRecord;
    String packageName = this.packageName;
    jn.a(service.z);
    // A null result skips the whole block and reaches the final log line, which uses the same
    // message as the empty-k case.
    hk appRecord = service.z.b(packageName);
    if (appRecord != null) {
      // Every read of the stored app record is preceded by the owner's thread check.
      jn recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      // A record with an empty k is treated like a missing record and the event is dropped.
      if (TextUtils.isEmpty(appRecord.k)) {
        jn.a(service.m);
        in diagnosticLogger = service.m.h;
        diagnosticLogger.d.a(diagnosticLogger.a, diagnosticLogger.b, diagnosticLogger.c, "No app data available; dropping event", packageName, null, null);
        return;
      }
      // Three outcomes: null logs "Could not find package" and still dispatches, false logs and
      // returns, true dispatches silently. For example, an event named "_ui" with a null result is
      // neither logged nor dropped.
      Boolean checkAppVersion = service.a(appRecord);
      if (checkAppVersion == null) {
        if (!"_ui".equals(eventRecord.a)) {
          jn.a(service.m);
          in diagnosticLogger2 = service.m.e;
          io packageParam = null;
          if (packageName != null) {
            packageParam = new io(packageName);
          }
          diagnosticLogger2.d.a(diagnosticLogger2.a, diagnosticLogger2.b, diagnosticLogger2.c, "Could not find package. appId", packageParam, null, null);
        }
      } else if (!checkAppVersion.booleanValue()) {
        jn.a(service.m);
        in diagnosticLogger3 = service.m.c;
        io packageParam2 = null;
        if (packageName != null) {
          packageParam2 = new io(packageName);
        }
        diagnosticLogger3.d.a(diagnosticLogger3.a, diagnosticLogger3.b, diagnosticLogger3.c, "App version does not match; dropping event. appId", packageParam2, null, null);
        return;
      }
      // Each following field is read only after the same jn.a and start sequence on the record
      // owner has run again.
      recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      String appInstanceId = appRecord.e;
      recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      String gmpAppId = appRecord.k;
      recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      long adWordsCampaignId = appRecord.l;
      recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      String appVersion = appRecord.m;
      recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      long contextId = appRecord.n;
      recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      long firebaseInstanceId = appRecord.o;
      recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      boolean gaEnabled = appRecord.p;
      recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      String adwordsCustomerId = appRecord.g;
      recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      long deferredDeepLinkClickTimestamp = appRecord.q;
      recordOwner = appRecord.a;
      jn.a(recordOwner.n);
      recordOwner.n.start();
      boolean measurementOptout = appRecord.r;
      // Arguments are positional, so their order must match the zzczl constructor. The slots not
      // filled from the record are fixed: null, false, 0L and 0.
      zzczl appMetadata = new zzczl(packageName, appInstanceId, gmpAppId, adWordsCampaignId, appVersion, contextId, firebaseInstanceId, null, gaEnabled, false, adwordsCustomerId, deferredDeepLinkClickTimestamp, 0L, 0, measurementOptout);
      service.a(eventRecord, appMetadata);
      return;
    }
    // Reached only when the database returned no record for packageName.
    jn.a(service.m);
    in diagnosticLogger4 = service.m.h;
    diagnosticLogger4.d.a(diagnosticLogger4.a, diagnosticLogger4.b, diagnosticLogger4.c, "No app data available; dropping event", packageName, null, null);
  }
}
