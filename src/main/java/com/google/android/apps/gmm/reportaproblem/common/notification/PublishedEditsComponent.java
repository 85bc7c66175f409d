/*
 * Declares the injection entry point that PublishedEditsFragment casts its fragment component to.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface PublishedEditsComponent extends FragmentComponent {
  void inject(PublishedEditsFragment fragment);
}
