/*
 * Injection component that fills a VoiceOptionDialogFragment's injected fields when the fragment
 * attaches.
 */
package com.google.android.apps.gmm.settings.navigation;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface VoiceOptionDialogComponent extends FragmentComponent {
  void attachToDialog(VoiceOptionDialogFragment voiceOptionDialogFragment);
}
