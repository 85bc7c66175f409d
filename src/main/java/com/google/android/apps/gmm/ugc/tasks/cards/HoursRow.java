/*
 * Represents one row of the hours list that FactualHoursTask builds. The key is shown as the title
 * and the value as the badge. The row always reports itself disabled and offers no icons or
 * logging params. Its view model is the shared default holder. Both values are fixed at
 * construction and never change.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public final class HoursRow implements ExtendedItem {

  private final CharSequence key;
  private final CharSequence value;

  /**
   * Stores the two values exactly as given, with no null check, so a null key or value is returned
   * as is.
   */
  public HoursRow(CharSequence key, CharSequence value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  @Nullable
  public CharSequence getTitle() {
    return key;
  }

  @Override
  public DefaultInstanceHolder getViewModel() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public CharSequence getBadge() {
    return value;
  }
  @Override
  @Nullable
  public DrawableValue getLeadingIcon() {
    return null;
  }
  @Override
  @Nullable
  public DrawableValue getTrailingIcon() {
    return null;
  }
  @Override
  @Nullable
  public Ue3LoggingParams getLoggingParams() {
    return null;
  }
}
