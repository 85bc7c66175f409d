/*
 * Builder for OptInPromptState that holds its one required value, the opt-in record, and produces
 * an OptInDialogOptionsValue. setResult returns the builder so calls can be chained.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.ContentRecord;

public final class OptInDialogOptionsBuilder extends OptInPromptStateBuilder {
  private SerializableProto<ContentRecord> receiptPhotoAutoProcessOptin;

  public OptInDialogOptionsBuilder() {
  }

  @Override
  public final OptInPromptStateBuilder setResult(
      SerializableProto<ContentRecord> receiptPhotoAutoProcessOptin) {
    this.receiptPhotoAutoProcessOptin = receiptPhotoAutoProcessOptin;
    return this;
  }

  @Override
  public final OptInPromptState build() {
    // Each missing name is appended with a leading space, so a null record gives "Missing required
    // properties: receiptPhotoAutoProcessOptin"; a built value therefore never holds null.
    String missing = "";
    if (this.receiptPhotoAutoProcessOptin == null) {
      missing += " receiptPhotoAutoProcessOptin";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new OptInDialogOptionsValue(
        this.receiptPhotoAutoProcessOptin);
  }

}
