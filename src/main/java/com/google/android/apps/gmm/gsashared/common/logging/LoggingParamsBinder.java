/*
 * Binds the GSA_SHARED_LOGGING_PARAMS key onto a view. It stores the value as the view's
 * logging_params tag, then lets the holder's delegate, when present, apply its own logging tag.
 */
package com.google.android.apps.gmm.gsashared.common.logging;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

/**
 * Applies {@link LoggingParams} onto views.
 */
public final class LoggingParamsBinder implements ec {

  private final LoggingListenerHolder holder;

  @f.b.a_2
  public LoggingParamsBinder(LoggingListenerHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean a(dz token, Object value, cy<?> props) {
    View view = props.g;
    // A null value passes this check and sets the tag to null. Returning true reports the key as
    // handled; returning false leaves the view untouched.
    if (token == LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS && view instanceof View
        && (value == null || value instanceof LoggingParams)) {
      LoggingParams params = (LoggingParams) value;
      view.setTag(R.id.logging_params, params);
      LoggingDelegate listener = holder.listener;
      if (listener != null) {
        listener.applyLoggingTag(view);
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean a(dz token, cy<?> props) {
    return false;
  }
}
