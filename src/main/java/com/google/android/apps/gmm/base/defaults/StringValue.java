/*
 * TitledItem whose title is the string given at construction, returned unchanged, null included.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.viewmodels.TitledItem;

public final class StringValue implements TitledItem {
  private final String value;

  public StringValue(String value) {
    this.value = value;
  }

  @Override
  public final String getTitle() {
    return this.value;
  }
}
