package com.google.android.apps.gmm.place.searchbox;

import javax.annotation.Nullable;

/** Defines the interface for listening to ad UI actions. */
public interface AdActionListener {
  /** Called when the ad is dismissed. */
  void onAdDismissed(@Nullable String adProviderName);

  /** Called when the ad is selected. */
  void onAdSelected(@Nullable String adProviderName);

  /** If the ad was dismissed. */
  boolean isDismissed();
}
