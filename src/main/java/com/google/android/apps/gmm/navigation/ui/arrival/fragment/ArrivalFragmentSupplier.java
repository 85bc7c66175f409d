/*
 * Declares a source that hands out the arrival screen fragment.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.fragment;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

public interface ArrivalFragmentSupplier
{

    public abstract BaseFragment getFragment();
}
