/*
 * View-model contract that DialogModelLayout reads: texts, click listeners and logging params for
 * two buttons, plus a dimension used as the card width.
 */
package com.google.android.apps.gmm.base.mod.views.dialog;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;

import javax.annotation.Nullable;

public interface DialogModel extends ViewModel {
	/**
	 * DialogModelLayout uses this value as the card's width.
	 */
	Dimension getBackground();

	CharSequence getTitle();

	CharSequence getMessage();

	CharSequence getPositiveButtonText();

	@Nullable
	Ue3LoggingParams getPositiveIcon();

	@Nullable
	View.OnClickListener getPositiveClickListener();

	CharSequence getNegativeButtonText();

	@Nullable
	View.OnClickListener getNegativeClickListener();

	@Nullable
	Ue3LoggingParams getNegativeIcon();
}
