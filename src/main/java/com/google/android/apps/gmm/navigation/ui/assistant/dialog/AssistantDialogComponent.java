/*
 * Injection component whose single inject method fills the @Inject fields of an
 * AssistantDialogFragment once the fragment builds it.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.dialog;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Extends {@link FragmentComponent} for {@link AssistantDialogFragment}.
 */
public interface AssistantDialogComponent extends FragmentComponent {

  void inject(AssistantDialogFragment fragment);
}
