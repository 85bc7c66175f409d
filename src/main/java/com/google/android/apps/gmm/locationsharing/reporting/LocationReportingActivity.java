/*
 * Injects its fields, hands a ReportLocationRunnable to the injected executor and finishes at
 * once, so the report request runs after the activity has closed.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import android.os.Bundle;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactory;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * An activity that requests a single location report for the signed-in account and finishes
 * right away.
 */
public class LocationReportingActivity extends android.support.v7.app.p {
  @Inject
  public LocationReportingController reporter;
  @Inject
  public AccountManager2 loginService;
  @Inject
  public Executor executor;

  @Override
  protected final void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection must come before the runnable is queued, because the runnable reads this
    // activity's reporter and loginService fields.
    ComponentFactory.INSTANCE.getComponent(LocationReportingComponent.class, this)
        .inject(this);

    super.onCreate(savedInstanceState);
    executor.execute(new ReportLocationRunnable(this));
    finish();
  }
}
