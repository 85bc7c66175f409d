/*
 * Creates or looks up a fragment's dependency component. Creation reaches the activity's Component
 * through the fragment's z_3 field and that field's a, then hands it with the fragment to the
 * global ComponentFactory, which must already be set in ComponentFactoryHolder.
 */
package com.google.android.apps.gmm.shared.inject.api;

import android.support.v4.app.s;
import android.support.v4.app.y;

public final class FragmentInjectUtil {
  public static <T extends FragmentComponent> T createFragmentComponent(
      Class<T> classType, android.support.v4.app.k_2 fragment) {
    // A fragment that is a ComponentHolder and already reports a created component is refused
    // rather than given a second one.
    if (((fragment instanceof ComponentHolder)) && (((ComponentHolder) fragment)
        .isComponentCreated())) {
      throw new IllegalStateException(
          String.valueOf("A component for this fragment already exists."
              + " If created by a superclass, use FragmentInjectUtil#getComponent instead of creating another one."));
    }
    y fragmentManager = fragment.z_3;
    // Requires a non-null z_3: a null one yields a null provider, and calling getComponent on it
    // throws NullPointerException.
    Component activityComponent =
        ((ComponentProvider) (fragmentManager != null ? (s) fragmentManager.a : null))
            .getComponent(Component.class);
    return ComponentFactoryHolder.componentFactory.getFragmentComponent(
        classType, fragment, activityComponent);
  }
  
  public static <T extends FragmentComponent> T findFragmentComponent(
      android.support.v4.app.k_2 fragment) {
    y fragmentManager = fragment.z_3;
    s activity = fragmentManager != null ? (s) fragmentManager.a : null;
    // An s that is a FragmentComponentProvider wins; otherwise the fragment must be a
    // ComponentHolder, or the cast throws ClassCastException.
    return ((activity instanceof FragmentComponentProvider))
        ? ((FragmentComponentProvider) activity).getComponent()
        : (T) ((ComponentHolder) fragment).getFragmentComponent();
  }
}
