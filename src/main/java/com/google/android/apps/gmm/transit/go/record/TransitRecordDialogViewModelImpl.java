/*
 * Immutable value class holding the check box listener and logging params, with equality, hashing
 * and a readable string all built from both fields.
 */
package com.google.android.apps.gmm.transit.go.record;

import android.widget.CompoundButton;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

final class TransitRecordDialogViewModelImpl extends AbstractTransitRecordDialogViewModel {

  private final CompoundButton.OnCheckedChangeListener onCheckedChange;
  private final Ue3LoggingParams neverAskAgainCheckBoxUe3Params;

  TransitRecordDialogViewModelImpl(
      CompoundButton.OnCheckedChangeListener onCheckedChange, Ue3LoggingParams neverAskAgainCheckBoxUe3Params) {
    // Both fields are required, and construction fails fast on null, which lets equals and
    // hashCode use them without checks.
    if (onCheckedChange == null) {
      throw new NullPointerException("Null onCheckedChange");
    }
    this.onCheckedChange = onCheckedChange;
    if (neverAskAgainCheckBoxUe3Params == null) {
      throw new NullPointerException("Null getNeverAskAgainCheckBoxUe3Params");
    }
    this.neverAskAgainCheckBoxUe3Params = neverAskAgainCheckBoxUe3Params;
  }
  @Override
  public final CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return onCheckedChange;
  }
  @Override
  public final Ue3LoggingParams getNeverAskAgainCheckBoxUe3Params() {
    return neverAskAgainCheckBoxUe3Params;
  }
  @Override
  public final String toString() {
    String valueOf = String.valueOf(onCheckedChange);
    String valueOf2 = String.valueOf(neverAskAgainCheckBoxUe3Params);
    // 86 is the length of the fixed text: 49 for the class name with the first label, 36 for the
    // second label and 1 for the closing brace.
    return new StringBuilder(valueOf.length() + 86 + valueOf2.length()).append("TransitRecordDialogViewModelImpl{onCheckedChange=").append(valueOf).append(", getNeverAskAgainCheckBoxUe3Params=").append(valueOf2).append("}").toString();
  }
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any subclass of the abstract base with an equal listener and params counts as equal, since
    // its values are read through the getters.
    if (obj instanceof AbstractTransitRecordDialogViewModel) {
      AbstractTransitRecordDialogViewModel that = (AbstractTransitRecordDialogViewModel) obj;
      return (this.onCheckedChange.equals(that.getOnCheckedChangeListener()))
          && (this.neverAskAgainCheckBoxUe3Params.equals(that.getNeverAskAgainCheckBoxUe3Params()));
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Starting at 1, each field multiplies by 1000003 and then XORs in its hash; with field hashes
    // a and b the result is ((1000003 ^ a) * 1000003) ^ b, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.onCheckedChange.hashCode();
    h *= 1000003;
    h ^= this.neverAskAgainCheckBoxUe3Params.hashCode(); 
    return h;
  }
}
