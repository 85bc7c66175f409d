/*
 * A toolbar view built on ModGmmToolbarView, whose constructor passes the attributes, a new
 * TransitAppBarLayout and the inherited DEFAULT_STYLE to the base class.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;

import javax.annotation.Nullable;

public class CustomHeaderView extends ModGmmToolbarView {

	public CustomHeaderView(Context context,
			@Nullable AttributeSet attributeSet) {
		super(context, attributeSet, new TransitAppBarLayout(), DEFAULT_STYLE);
	}
}
