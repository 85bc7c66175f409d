package com.google.android.apps.gmm.suggest.parent;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.map.geometry.LatLng2;

import java.io.Serializable;

/**
 * A factory interface to allow the parent fragment to provide modes.
 */
public interface ParentFragmentFactory extends Serializable {

  /**
   * Creates the fragment page for the given component.
   */
  @f.a.a_2
  FragmentHost createPage(ParentFragmentComponent component);

  /**
   * Returns a factory for the given location.
   */
  ParentFragmentFactory withLocation(LatLng2 location);

  /**
   * Returns a factory for the given query.
   */
  ParentFragmentFactory withQuery(String query);

  /**
   * Returns the current fragment host, or null.
   */
  @f.a.a_2
  FragmentHost getCurrentPage();
}
