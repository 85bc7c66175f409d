/*
 * Records a RepeatedUseShortcutDialog passed to a(Object). On a(), it throws IllegalStateException
 * if none was recorded, and otherwise returns a FreeNavShortcutInjector made from the activity
 * component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.freenav.inject.ShortcutInjectorBuilder;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.RepeatedUseShortcutDialog;

final class FreeNavShortcutBuilder extends ShortcutInjectorBuilder {
  private final ActivityComponentImpl appComponent;

  private RepeatedUseShortcutDialog shortcutDependency;

  @Override
  public final dagger.a.b_2 a() {
    if (shortcutDependency == null)
      throw new IllegalStateException(String.valueOf(RepeatedUseShortcutDialog.class.getCanonicalName()).concat(" must be set")); 
    // The recorded dialog is only used for the check above; the injector gets just the component.
    return new FreeNavShortcutInjector(appComponent);
  }

  @Override
  public final void a(Object instance) {
    RepeatedUseShortcutDialog dialog = (RepeatedUseShortcutDialog) instance;
    if (dialog == null)
      throw new NullPointerException(); 
    this.shortcutDependency = dialog;
  }

  FreeNavShortcutBuilder(ActivityComponentImpl activityComponentImpl) {
    this.appComponent = activityComponentImpl;
  }
}
