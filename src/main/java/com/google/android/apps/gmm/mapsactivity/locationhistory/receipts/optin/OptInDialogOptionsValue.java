/*
 * Immutable OptInPromptState holding a single serializable opt-in record, created by
 * OptInDialogOptionsBuilder, which rejects a null record.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.ContentRecord;

final class OptInDialogOptionsValue extends OptInPromptState {
  private final SerializableProto<ContentRecord> receiptPhotoAutoProcessOptin;

  OptInDialogOptionsValue(SerializableProto<ContentRecord> receiptPhotoAutoProcessOptin) {
    this.receiptPhotoAutoProcessOptin = receiptPhotoAutoProcessOptin;
  }

  @Override
  public SerializableProto<ContentRecord> getOptInResult() {
    return receiptPhotoAutoProcessOptin;
  }

  @Override
  public String toString() {
    return "OptInDialogOptions{"
        + "receiptPhotoAutoProcessOptin=" + receiptPhotoAutoProcessOptin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OptInPromptState) {
      OptInPromptState that = (OptInPromptState) o;
      // Equality compares records against any OptInPromptState, not only this class.
      return this.receiptPhotoAutoProcessOptin.equals(that.getOptInResult());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1 * 1000003 XOR the record's hash; for example, a record hash of 0 gives
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.receiptPhotoAutoProcessOptin.hashCode();
    return h$;
  }

}
