/*
 * Immutable button model copied from an ActionButtonBuilder: title, description, icon and its
 * color, badge, click listener, logging params, index, text color, visibility and enabled state.
 * The one validation in the constructor is the pairing of enabled with enabledCheck.
 */
package com.google.android.apps.gmm.base.views.header;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.SpecMarker;

import java.util.concurrent.Callable;

/** A single action button. */
public final class ActionButtonModel implements SpecMarker {

  public final ColorValue2 iconColor;
  public final CharSequence title;
  public final CharSequence contentDescription;
  public final boolean enabled;
  public final boolean visible;
  public final Callable<Boolean> enabledCheck;
  @f.a.a_2 public final DrawableValue icon;
  @f.a.a_2 public final Integer badge;
  public final View.OnClickListener onClick;
  public final Ue3LoggingParams loggingParams;
  public final int index;
  public final int textColorResId;

  public ActionButtonModel(ActionButtonBuilder builder) {
    this.title = builder.title;
    // The builder's text field becomes contentDescription here.
    this.contentDescription = builder.text;
    this.icon = builder.icon;
    this.iconColor = builder.iconColor;
    this.loggingParams = builder.loggingParams;
    this.onClick = builder.onClick;
    this.index = builder.index;
    // A check callable must be given exactly when the button is marked as enabled.
    if (builder.enabled != (builder.enabledCheck != null)) {
      // Example: enabled true with a null check, or enabled false with a non-null check, throws;
      // the builder defaults of false and null pass.
      throw new IllegalArgumentException();
    }
    this.enabled = builder.enabled;
    this.enabledCheck = builder.enabledCheck;
    this.textColorResId = builder.textColorResId;
    this.visible = builder.visible;
    this.badge = builder.badge;
  }
}
