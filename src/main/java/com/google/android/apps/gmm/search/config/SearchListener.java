/*
 * Interface that adds no members of its own to the fragment component it extends.
 */
package com.google.android.apps.gmm.search.config;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public abstract interface SearchListener
  extends FragmentComponent
{
}
