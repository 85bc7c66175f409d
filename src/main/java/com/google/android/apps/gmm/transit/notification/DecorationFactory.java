package com.google.android.apps.gmm.transit.notification;

import android.widget.TextView;

import com.google.android.apps.gmm.map.decoration.text.TransitStepDecoration;

/**
 * Builds a {@link TransitStepDecoration} for a {@link TextView}.
 */
public interface DecorationFactory {

  /**
   * Creates a {@link TransitStepDecoration} using the provided {@link TextView}.
   * @param textView the view the decoration is built for.
   * @return A new {@link TransitStepDecoration} object.
   */
  TransitStepDecoration create(TextView textView);
}
