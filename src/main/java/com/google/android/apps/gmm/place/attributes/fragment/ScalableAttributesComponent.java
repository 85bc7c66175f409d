/*
 * Fragment component that fills ScalableAttributesFragment's @Inject fields; the fragment looks it
 * up and casts it in injectMembers.
 */
package com.google.android.apps.gmm.place.attributes.fragment;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injector for the {@link ScalableAttributesFragment}.
 */
public interface ScalableAttributesComponent extends FragmentComponent {

  public void inject(ScalableAttributesFragment fragment);
}
