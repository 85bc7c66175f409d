/*
 * Bundles a commute hub state, an optional manually chosen directive, an opaque saved fragment
 * state and a save timestamp into one immutable value. The constructor rejects a null hub state or
 * fragment state, so those getters never return null, while the directive may be absent. Equality
 * and hashing cover all four fields, including the timestamp, so two saves of the same hub at
 * different times are not equal.
 */
package com.google.android.apps.gmm.directions.commute.hub.state;

import android.support.v4.app.q;

import javax.annotation.Nullable;

/** An implementation of {@link CommuteHubSavedStateBase} that encapsulates a saved hub state. */
public final class CommuteHubSavedState extends CommuteHubSavedStateBase {
  private final CommuteHubStateBase commuteHubState;
  private final CommuteHubDirective manualDirective;
  private final q savedFragmentState;
  private final long saveTime;

  public CommuteHubSavedState(CommuteHubStateBase commuteHubState,
                              @Nullable CommuteHubDirective manualDirective,
                              q savedFragmentState,
                              long saveTime) {
    // The hub state is checked first, so when both required arguments are null the message names
    // commuteHubState.
    if (commuteHubState == null) {
      throw new NullPointerException("Null commuteHubState");
    }
    this.commuteHubState = commuteHubState;
    this.manualDirective = manualDirective;
    if (savedFragmentState == null) {
      throw new NullPointerException("Null savedFragmentState");
    }
    this.savedFragmentState = savedFragmentState;
    this.saveTime = saveTime;
  }

  @Override
  public final CommuteHubStateBase getCommuteHubState() {
    return this.commuteHubState;
  }

  @Override
  @Nullable
  public final CommuteHubDirective getManualDirective() {
    return this.manualDirective;
  }

  @Override
  public final q getSavedFragmentState() {
    return this.savedFragmentState;
  }

  @Override
  final long getSaveTime() {
    return this.saveTime;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.commuteHubState);
    String valueOf2 = String.valueOf(this.manualDirective);
    String valueOf3 = String.valueOf(this.savedFragmentState);
    long j = this.saveTime;
    // 108 covers the 88 characters of fixed labels plus 20, the widest decimal form a long can
    // take, as in -9223372036854775808.
    StringBuilder sb = new StringBuilder(valueOf.length() + 108 + valueOf2.length() + valueOf3.length());
    sb.append("CommuteHubSavedState");
    sb.append("{commuteHubState=");
    sb.append(valueOf);
    sb.append(", manualDirective=");
    sb.append(valueOf2);
    sb.append(", savedFragmentState=");
    sb.append(valueOf3);
    sb.append(", saveTime=");
    sb.append(j);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z;
    if (obj == this) {
      return true;
    }
    // Any CommuteHubSavedStateBase can match. The hub states are compared with
    // CommuteHubStateBase.equals, which treats places with the same travel time, coordinates and
    // name as equal, whatever their identity.
    if (!(obj instanceof CommuteHubSavedStateBase)) {
      return false;
    }
    CommuteHubSavedStateBase commuteHubSavedStateBase = (CommuteHubSavedStateBase) obj;
    if (!this.commuteHubState.equals(commuteHubSavedStateBase.getCommuteHubState())) {
      return false;
    }
    CommuteHubDirective commuteHubDirective = this.manualDirective;
    if (commuteHubDirective != null) {
      z = commuteHubDirective.equals(commuteHubSavedStateBase.getManualDirective());
    } else if (commuteHubSavedStateBase.getManualDirective() == null) {
      z = true;
    } else {
      z = false;
    }
    return z && this.savedFragmentState.equals(commuteHubSavedStateBase.getSavedFragmentState()) &&
           this.saveTime == commuteHubSavedStateBase.getSaveTime();
  }

  @Override
  public final int hashCode() {
    // Each field is folded in with XOR and then multiplied by 1000003, so the order of fields
    // affects the result. A null directive contributes 0.
    int hashCode = (this.commuteHubState.hashCode() ^ 1000003) * 1000003;
    CommuteHubDirective commuteHubDirective = this.manualDirective;
    int hashCode2 = 0;
    if (commuteHubDirective != null) {
      hashCode2 = commuteHubDirective.hashCode();
    }
    int hashCode3 = this.savedFragmentState.hashCode();
    long j = this.saveTime;
    // The long save time is reduced to an int by XORing its high and low 32 bits.
    return ((((hashCode2 ^ hashCode) * 1000003) ^ hashCode3) * 1000003) ^ ((int) (j >>> 32 ^ j));
  }
}
