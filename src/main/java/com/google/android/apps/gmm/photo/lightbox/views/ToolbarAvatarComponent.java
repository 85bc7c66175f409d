package com.google.android.apps.gmm.photo.lightbox.views;

import com.google.android.apps.gmm.shared.inject.component.ViewComponent;

/**
 * Toolbar avatar component.
 */
public interface ToolbarAvatarComponent extends ViewComponent {
  // Injected into.
  void inject(ToolbarWithAvatarIconView view);
}
