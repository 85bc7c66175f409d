package com.google.android.apps.gmm.personalplaces.debug;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.personalplaces.sync.PersonalPlacesStore;
import com.google.common.a.cv;

import java.util.concurrent.Executor;

/**
 * Keeps the application context that ProcessHistoryFileSupplier reads to locate the history log.
 */
public class SyncDebugController {
  static {
    // Parses the timestamp pattern once at class load; the result is not kept.
    org.b.a.e.a_2.a("yyyy-MM-dd_kk.mm.ss");
  }

  public final Context context;

  @f.b.a_2
  public SyncDebugController(Application application, PersonalPlacesStore personalPlacesStore, Executor executor)
  {
    // An Application is stored, so the context lives as long as the process.
    this.context = application;
    // Wraps the lookup of the process history file; the returned wrapper is not kept.
    cv.a(new ProcessHistoryFileSupplier(this));
  }
}
