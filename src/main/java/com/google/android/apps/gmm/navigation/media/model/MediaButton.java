/*
 * Media header that also carries display text and a click action.
 */
package com.google.android.apps.gmm.navigation.media.model;

import com.google.android.libraries.curvular.dk;

public interface MediaButton extends MediaHeader {
  CharSequence getText();

  dk getClickAction();
}
