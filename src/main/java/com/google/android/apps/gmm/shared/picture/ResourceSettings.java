/*
 * Application component that exposes the ResourceHolder used to create picture drawables.
 */
package com.google.android.apps.gmm.shared.picture;

import com.google.android.apps.gmm.shared.injection.component.ApplicationComponent;

public interface ResourceSettings extends ApplicationComponent {
  ResourceHolder getPictureDrawableFactory();
}
