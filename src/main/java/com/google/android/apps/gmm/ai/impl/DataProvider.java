/*
 * Holds one cache entry for ImpressionCache: a server value that updateValue may overwrite, plus a
 * fixed index and attachment.
 */
package com.google.android.apps.gmm.ai.impl;

import com.google.common.logging.Attachment;
import javax.annotation.Nullable;

final class DataProvider {
  @Nullable
  public String value;
  public final int index;
  public final Attachment attachment;

  DataProvider(@Nullable String value, int index, Attachment attachment) {
    this.value = value;
    this.index = index;
    this.attachment = attachment;
  }
}
