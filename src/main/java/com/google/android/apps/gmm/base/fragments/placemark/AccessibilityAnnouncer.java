/*
 * Builds one spoken string from the fragment's title, subtitle and, when a placemark is set, its
 * accessibility text, then announces it on the fragment's content view. It does this only while
 * the fragment is resumed. PlacemarkFragment hands an instance to its page builder as the sheet
 * delegate.
 */
package com.google.android.apps.gmm.base.fragments.placemark;

import android.support.v4.app.y;

import com.google.android.apps.gmm.base.refresh.Refreshable;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;

/**
 * Announces the card's current contents for accessibility.
 */
final class AccessibilityAnnouncer implements Refreshable {

  private final PlacemarkFragment fragment;

  AccessibilityAnnouncer(PlacemarkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void refresh() {
    // Nothing happens while the fragment is not resumed, so contentView is only used while the
    // fragment is active.
    if (fragment.resumed) {
      y activity = fragment.z_3;
      AccessibleTextBuilder textBuilder =
          new AccessibleTextBuilder(
              activity != null ? activity.b : null);
      CharSequence charSequence = fragment.getTitle();
      // A null or empty part is skipped, so an empty title adds nothing to the announcement.
      if (charSequence != null && charSequence.length() != 0) {
        textBuilder.append(charSequence);
        textBuilder.useLongPause = true;
      }
      charSequence = fragment.getSubtitle();
      if (charSequence != null && charSequence.length() != 0) {
        textBuilder.append(charSequence);
        textBuilder.useLongPause = true;
      }
      // This check guards getAccessibilityText, which reads the placemark's details through
      // getPlacemarkTitle and would fail on a null placemark.
      if (fragment.placemark != null) {
        charSequence = fragment.getAccessibilityText();
        if (charSequence != null && charSequence.length() != 0) {
          textBuilder.append(charSequence);
          textBuilder.useLongPause = true;
        }
      }
      fragment.contentView.announceForAccessibility(textBuilder.toString());
    }
  }
}
