/*
 * Title text plus leading and trailing dk values; GuidedNavTitleLayout binds to this type.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface TitleViewModel extends di {

  CharSequence getTitle();

  dk getLeadingBinder();

  dk getTrailingBinder();
}
