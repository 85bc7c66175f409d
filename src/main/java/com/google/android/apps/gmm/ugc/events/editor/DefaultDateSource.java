/*
 * Supplies the date-time a field model seeds its pickers with when unset.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.maps.entity.RedeemRequest;

public interface DefaultDateSource {
  RedeemRequest getDefault();
}
