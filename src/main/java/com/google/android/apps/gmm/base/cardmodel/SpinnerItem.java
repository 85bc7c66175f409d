/*
 * Supplies the parts an Android spinner needs: resolveViewModelType returns the
 * AdapterView.OnItemSelectedListener, getLayout returns the SpinnerAdapter for the entries, and
 * getSelectedPosition returns the current position.
 */
package com.google.android.apps.gmm.base.cardmodel;

import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.google.android.libraries.curvular.di;

public interface SpinnerItem extends di {
	AdapterView.OnItemSelectedListener resolveViewModelType();

	SpinnerAdapter getLayout();

	/**
	 * The position is a boxed Integer, so unboxing a null result throws a NullPointerException.
	 */
	Integer getSelectedPosition();
}
