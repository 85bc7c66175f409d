/*
 * Removes a user property for an app after the owner's setup steps. It throws if the service flag
 * a is unset, and it returns silently when the metadata's b is empty. When h is set, it logs, runs
 * b(appMetadata) and deletes the property inside one database transaction, then logs success.
 * Otherwise it only runs b(appMetadata).
 */
package com.google.android.gms.internal;

import android.text.TextUtils;

/**
 * Task that removes a user property.
 */
final class UserPropertyRemovalTask
    implements Runnable {
  private final jt owner;
  /** The user property to remove. */
  private final zzdex propertyRecord;
  /** The app metadata. */
  private final zzczl eventRecord;

  UserPropertyRemovalTask(jt owner, zzdex propertyRecord, zzczl eventRecord) {
    this.owner = owner;
    this.propertyRecord = propertyRecord;
    this.eventRecord = eventRecord;
  }

  @Override
  public final void run() {
    owner.a.f();
    jn appMeasurementService = owner.a;
    zzdex dexValue = this.propertyRecord;
    zzczl appMetadata = this.eventRecord;
    jn.a(appMeasurementService.n);
    appMeasurementService.n.start();
    if (appMeasurementService.a) {
      // Empty b means nothing is removed and nothing is logged.
      if (TextUtils.isEmpty(appMetadata.b)) {
        return;
      }
      if (appMetadata.h) {
        jn.a(appMeasurementService.m);
        in diagnosticLogger = appMeasurementService.m.h;
        ij formatter = appMeasurementService.t;
        if (formatter == null) {
          throw new IllegalStateException("Component not created");
        }
        String propertyName = dexValue.a;
        // The formatter's logger is touched only for a non-null name, but the log call below
        // receives the name either way.
        if (propertyName != null) {
          jn formatterOwner = formatter.appController;
          jn.a(formatterOwner.m);
          formatterOwner.m.g();
        }
        diagnosticLogger.d.a(diagnosticLogger.a, diagnosticLogger.b, diagnosticLogger.c, "Removing user property", propertyName, null, null);
        jn.a(appMeasurementService.z);
        hp measurementDatabase = appMeasurementService.z;
        if (!measurementDatabase.initialized) {
          throw new IllegalStateException("Not initialized");
        }
        // The transaction is marked successful only after both b(appMetadata) and the delete
        // return. If either throws, the finally block ends the transaction without that mark.
        measurementDatabase.d().beginTransaction();
        try {
          appMeasurementService.b(appMetadata);
          jn.a(appMeasurementService.z);
          appMeasurementService.z.b(appMetadata.a, dexValue.a);
          jn.a(appMeasurementService.z);
          hp measurementDatabase2 = appMeasurementService.z;
          if (!measurementDatabase2.initialized) {
            throw new IllegalStateException("Not initialized");
          }
          measurementDatabase2.d().setTransactionSuccessful();
          jn.a(appMeasurementService.m);
          in diagnosticLogger2 = appMeasurementService.m.h;
          ij formatter2 = appMeasurementService.t;
          if (formatter2 == null) {
            throw new IllegalStateException("Component not created");
          }
          String removedName = dexValue.a;
          if (removedName != null) {
            jn formatterOwner2 = formatter2.appController;
            jn.a(formatterOwner2.m);
            formatterOwner2.m.g();
          }
          diagnosticLogger2.d.a(diagnosticLogger2.a, diagnosticLogger2.b, diagnosticLogger2.c, "User property removed", removedName, null, null);
        } finally {
          // The initialized check runs again here, so ending the transaction also throws if the
          // database is not initialized.
          jn.a(appMeasurementService.z);
          hp measurementDatabase3 = appMeasurementService.z;
          if (!measurementDatabase3.initialized) {
            throw new IllegalStateException("Not initialized");
          }
          measurementDatabase3.d().endTransaction();
        }
      } else {
        // Without h, the metadata is still processed, but no property is deleted and no
        // transaction is opened.
        appMeasurementService.b(appMetadata);
      }
    } else {
      throw new IllegalStateException("AppMeasurement is not initialized");
    }
  }
}
