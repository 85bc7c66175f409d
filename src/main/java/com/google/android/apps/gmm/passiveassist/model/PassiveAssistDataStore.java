package com.google.android.apps.gmm.passiveassist.model;

import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.au.proto.RouteGuidance;
import com.google.common.a.ca;

/**
 * A data store for passive assist data.
 */
public interface PassiveAssistDataStore {
  /**
   * Stores all of the given profiles.
   */
  public void storeAll(ca<PassiveAssistProfile> data);

  /**
   * Stores new data.
   * @param myAccount the account, can be {@code null}.
   */
  public void store (
      RouteGuidance myPlaces,
      @f.a.a_2 AccountId myAccount,
      int debuggingLabel);

  /**
   * Runs the given runnable once the store is loaded; the runnable can be {@code null}.
   */
  public void runAfterLoad(@f.a.a_2 Runnable uiThreadRunnable);

  /**
   * Returns true if this {@link PassiveAssistDataStore} is ready.
   */
  public boolean isReady();
}
