/*
 * A tutorial request that can supply a fragment; it is shown only when approved and when the
 * fragment is non-null.
 */
package com.google.android.apps.gmm.fragmentstack.api;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;

import f.meta.RuntimeMarker;

public abstract interface PendingFragment extends TutorialRequest {
  @RuntimeMarker
  public abstract FragmentHost getFragment();
}
