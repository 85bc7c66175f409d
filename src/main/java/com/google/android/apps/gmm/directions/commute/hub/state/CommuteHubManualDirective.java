/*
 * Holds one destination option type, which may be null, as a commute hub directive. Its toString,
 * equals and hashCode are all built on that single field.
 */
package com.google.android.apps.gmm.directions.commute.hub.state;

import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;

/** An implementation of {@link CommuteHubDirective} that holds a manually-selected option. */
public final class CommuteHubManualDirective extends CommuteHubDirective {
  private final OptionTypes destinationType;

  public CommuteHubManualDirective(@Nullable OptionTypes destinationType) {
    this.destinationType = destinationType;
  }

  @Override
  @Nullable
  public final OptionTypes getDestinationType() {
    return this.destinationType;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.destinationType);
    // The extra 43 is the length of the fixed text: 25 for the class name, 17 for the field prefix
    // and 1 for the closing brace.
    StringBuilder sb = new StringBuilder(valueOf.length() + 43);
    sb.append("CommuteHubManualDirective");
    sb.append("{destinationType=");
    sb.append(valueOf);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z;
    if (obj == this) {
      return true;
    }
    // Any CommuteHubDirective can match, not only this class. Only the destination type is
    // compared, and two null types count as equal.
    if (!(obj instanceof CommuteHubDirective)) {
      return false;
    }
    CommuteHubDirective commuteHubDirective = (CommuteHubDirective) obj;
    OptionTypes optionTypes = this.destinationType;
    if (optionTypes != null) {
      z = optionTypes.equals(commuteHubDirective.getDestinationType());
    } else if (commuteHubDirective.getDestinationType() == null) {
      z = true;
    } else {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    OptionTypes optionTypes = this.destinationType;
    // A null type hashes to 1000003; otherwise the type's hash is XORed with 1000003.
    return (optionTypes == null ? 0 : optionTypes.hashCode()) ^ 1000003;
  }
}
