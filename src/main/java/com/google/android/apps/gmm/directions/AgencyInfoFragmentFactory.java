/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on AgencyInfoFragment.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFragment;

public abstract class AgencyInfoFragmentFactory extends dagger.a.c_2<AgencyInfoFragment> {
}
