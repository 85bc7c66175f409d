/*
 * Component interface through which LightboxFragment2 receives its injected fields.
 */
package com.google.android.apps.gmm.photo.lightbox;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LightboxComponent extends FragmentComponent {
  void inject(LightboxFragment2 lightboxFragment2);
}
