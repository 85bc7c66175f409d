/*
 * Supplies the fragment whose class and u_3 FragmentStack's static pop helpers read.
 */
package com.google.android.apps.gmm.base.fragments.host;

import android.support.v4.app.Fragment;

public interface FragmentProvider {
  Fragment getFragment();
}
