/*
 * A TransitDetailItem with no content: loading text ignores the context, and both text and icon
 * stay null, so a holder can call it without first checking the item for null.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;

import com.google.android.apps.gmm.directions.transitdetails.segment.item.TransitDetailItem;
import com.google.android.libraries.curvular.drawable.ag;

import javax.annotation.Nullable;

/** A default implementation of TransitDetailItem that handles having no data. */
final class EmptyNotice implements TransitDetailItem {
  @Override
  public final void loadText(Context context) {
  }

  @Nullable
  @Override
  public final CharSequence getText() {
    return null;
  }

  @Nullable
  @Override
  public final ag getIcon() {
    return null;
  }
}
