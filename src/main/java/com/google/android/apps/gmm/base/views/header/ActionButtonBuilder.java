/*
 * Mutable button settings that the ActionButtonModel constructor reads field by field. Defaults
 * are index 0, visible, a cached white icon color, and not enabled with no check.
 */
package com.google.android.apps.gmm.base.views.header;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.concurrent.Callable;

/** Builder for {@link ActionButtonModel}. */
public final class ActionButtonBuilder {

  public CharSequence title;
  public CharSequence text;
  public DrawableValue icon;
  public View.OnClickListener onClick;
  public ColorValue2 iconColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  @f.a.a_2 public Integer badge;
  /**
   * Must be true exactly when enabledCheck is non-null, or ActionButtonModel's constructor throws
   * IllegalArgumentException.
   */
  public boolean enabled;
  public Callable<Boolean> enabledCheck;

  public Ue3LoggingParams loggingParams;
  public int index = 0;
  public int textColorResId;
  public boolean visible = true;
}
