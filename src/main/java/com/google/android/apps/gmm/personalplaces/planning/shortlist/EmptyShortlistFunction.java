/*
 * Singleton function exposed as INSTANCE that discards its argument and returns
 * PlanSharingManager.nullResult(); the private constructor keeps INSTANCE the only instance.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.common.a.ao;

/** Ignores its input and returns {@link PlanSharingManager#nullResult()}. */
public final class EmptyShortlistFunction implements ao {

  public static final ao INSTANCE = new EmptyShortlistFunction();

  private EmptyShortlistFunction() {}

  @Override
  public Object a(Object o) {
    return PlanSharingManager.nullResult();
  }
}
