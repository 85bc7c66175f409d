/*
 * Immutable wrapper that lets a non-null CommuteSetupNotificationModelState serve as a
 * CommuteSetupNotificationModel. Instances are created by the parent's of() factory, including the
 * shared EMPTY constant.
 */
package com.google.android.apps.gmm.directions.commute.setup.data;

/**
 * Value implementation of {@link CommuteSetupNotificationModel}.
 */
final class NotificationModelStateWrapper extends CommuteSetupNotificationModel {

  private final CommuteSetupNotificationModelState state;

  @Override
  public final CommuteSetupNotificationModelState getState() {
    return state;
  }

  NotificationModelStateWrapper(CommuteSetupNotificationModelState state) {
    // Rejecting null here means that equals and hashCode can dereference state without checks.
    if (state == null) {
      throw new NullPointerException("Null commuteSetupNotificationModelState");
    }
    this.state = state;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(state);
    // 78 is the fixed text length: 42 for the class prefix, 35 for the field label and 1 for the
    // closing brace.
    return new StringBuilder(78 + String.valueOf(valueOf).length())
        .append("CommuteSetupNotificationModelStateWrapper{")
        .append("commuteSetupNotificationModelState=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof CommuteSetupNotificationModel) {
      CommuteSetupNotificationModel that = (CommuteSetupNotificationModel) o;
      // Matches any CommuteSetupNotificationModel whose state is equal, not only instances of this
      // class.
      return this.state.equals(that.getState());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The hash is 1000003 XOR state.hashCode(), so a state hash of 0 yields 1000003; it depends
    // only on state, as equals does.
    int h = 1000003;
    h ^= this.state.hashCode();
    return h;
  }
}
