/*
 * Single-getter contract for helper text; ExtendedItem extends it together with ActionRowBase.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.libraries.curvular.di;

public interface HelperItem extends di {
	@f.a.a_2
	CharSequence getHelperText();
}
