/*
 * Supplies fixed presentation for an offline retry row: helper text from the touch-to-retry string
 * and a grey-600 trailing retry icon built once in the constructor. It has no leading icon, badge
 * or logging params, and it is always enabled.
 */
package com.google.android.apps.gmm.base.defaults;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;

/**
 * Retry offline button base class which currently only provides for default icon, text, etc.
 */
public abstract class OfflineRetryCardBase implements ExtendedItem {
  private final Activity activity;
  /**
   * Built once in the constructor, so every getTrailingIcon call returns the same instance.
   */
  private final ag retryIcon;

  public OfflineRetryCardBase(Activity activity) {
    this.activity = activity;
    v retryColor = b_2.a(R.color.qu_grey_600);
    this.retryIcon = b_2.b(OfflineResources.RETRY_ICON, retryColor);
  }

  @Override
  public final CharSequence getHelperText() {
    // Resolved through the activity on every call rather than cached.
    return activity.getString(R.string.OFFLINE_TOUCH_TO_RETRY);
  }

  @f.a.a_2
  @Override
  public final ag getLeadingIcon() {
    return null;
  }

  @Override
  public final CharSequence getBadge() {
    return null;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final ag getTrailingIcon() {
    return retryIcon;
  }

  @f.a.a_2
  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return null;
  }
}
