/*
 * Edits the CommuteSetupNotificationModelState held in the base class's b_3. setOrigin is its only
 * setter, and it records that origin is present in the mode bit field.
 */
package com.google.android.apps.gmm.directions.commute.setup.data;

import com.google.ag.bl;
import com.google.ag.dh;
import com.google.android.apps.gmm.directions.commute.setup.model.ThrottlerState;

/**
 * Builder for {@link CommuteSetupNotificationModelState}.
 */
public final class CommuteSetupNotificationModelStateBuilder
    extends bl<CommuteSetupNotificationModelState,
        CommuteSetupNotificationModelStateBuilder>
    implements dh {

  /**
   * Starts from DEFAULT_INSTANCE, the same object that the state class registers during static
   * setup.
   */
  CommuteSetupNotificationModelStateBuilder() {
    super(CommuteSetupNotificationModelState.DEFAULT_INSTANCE);
  }

  public final CommuteSetupNotificationModelStateBuilder setOrigin(ThrottlerState value) {
    G();
    CommuteSetupNotificationModelState instance = (CommuteSetupNotificationModelState) b_3;
    // A null origin throws before any field changes, so both origin and mode stay as they were.
    if (value == null) {
      throw new NullPointerException();
    }
    instance.origin = value;
    // The OR keeps the other bits: mode 0 becomes 1, and mode 2 becomes 3.
    instance.mode |= 1;
    return this;
  }
}
