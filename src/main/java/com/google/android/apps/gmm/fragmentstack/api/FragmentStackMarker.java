/*
 * An empty event posted on the bus once the fragment sequence finishes.
 */
package com.google.android.apps.gmm.fragmentstack.api;

public class FragmentStackMarker {
  public FragmentStackMarker() {
  }
}
