/*
 * Hands task ids to taskRunner. onCreate injects taskRunner through the TaskComponent. Each call
 * to a then passes the bundle's "taskId" value to runTask, skips a missing bundle or id, and
 * always returns 0.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import android.os.Bundle;

import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

/**
 * Runs low-priority request tasks by their task id.
 */
public class LowPriorityRequestTaskService extends com.google.android.gms.gcm.c_2 {

  @f.b.a_2 public TaskRunner taskRunner;

  @Override
  public final void onCreate() {
    super.onCreate();
    ComponentFactoryHolder.componentFactory.getComponent(TaskComponent.class, this).inject(this);
  }

  @Override
  public final int a(com.google.android.gms.gcm.m params) {
    Bundle args = params.b;
    if (args != null && args.get("taskId") != null) {
      taskRunner.runTask((String) args.get("taskId"));
    }
    return 0;
  }
}
