/*
 * View model built by DialogModelBuilder, holding values fixed at construction. It returns the
 * texts and logging params as stored and packs the int width into a dimension. It wraps each click
 * listener so that a click first dismisses the owning AlertDialog. The raw listeners and the
 * dialog are package-visible fields that the wrapper listeners read.
 */
package com.google.android.apps.gmm.base.mod.views.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class DialogModelImpl implements DialogModel {

	private int width = 280;
	private CharSequence title = "";
	private CharSequence message = "";
	private CharSequence positiveButtonText = "";
	private CharSequence negativeButtonText = "";

	@Nullable
	public final View.OnClickListener positiveClickListener;
	@Nullable
	public final View.OnClickListener negativeClickListener;
	@Nullable
	private final Ue3LoggingParams positiveIcon;
	@Nullable
	private final Ue3LoggingParams negativeIcon;
	/**
	 * Dismissed by both wrapper listeners before the caller's listener runs.
	 */
	public final AlertDialog dialog;

	DialogModelImpl(int width, CharSequence title, CharSequence message,
					CharSequence positiveButtonText, CharSequence negativeButtonText,
					@Nullable View.OnClickListener positiveClickListener, @Nullable View.OnClickListener negativeClickListener,
					@Nullable Ue3LoggingParams positiveIcon, @Nullable Ue3LoggingParams negativeIcon, AlertDialog dialog) {
		super();
		this.width = width;
		this.title = title;
		this.message = message;
		this.positiveButtonText = positiveButtonText;
		this.negativeButtonText = negativeButtonText;
		this.positiveClickListener = positiveClickListener;
		this.negativeClickListener = negativeClickListener;
		this.positiveIcon = positiveIcon;
		this.negativeIcon = negativeIcon;
		this.dialog = dialog;
	}

	@Override
	public final Dimension getBackground() {
		// width is an int, so d is always a whole number and only the second branch runs: the
		// default 280 gives 280 << 8 | 1 = 71681.
		double d = width;
		// Packs the dp value: whole numbers as they are, fractions in steps of 1/128.
		return new DimensionValue(!DoubleMath.isMathematicalInteger(d)
				? (DoubleMath.roundToInt(d * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
				: ((int) d & 0xffffff) << 8 | 1);
	}

	@Override
	public final CharSequence getTitle() {
		return title;
	}

	@Override
	public final CharSequence getMessage() {
		return message;
	}

	@Override
	public final CharSequence getPositiveButtonText() {
		return positiveButtonText;
	}

	@Override
	@Nullable
	public final Ue3LoggingParams getPositiveIcon() {
		return positiveIcon;
	}

	@Override
	@Nullable
	public final View.OnClickListener getPositiveClickListener() {
		// A new wrapper on every call and never null, even without a positive listener, so the
		// button still dismisses the dialog. The wrapper calls the stored listener only if it is
		// non-null.
		return new PositiveButtonClickListener(this);
	}

	@Override
	public final CharSequence getNegativeButtonText() {
		return negativeButtonText;
	}

	@Override
	@Nullable
	public final View.OnClickListener getNegativeClickListener() {
		// Same as the positive side: a wrapper that always dismisses, then calls
		// negativeClickListener if it is set.
		return new NegativeButtonClickListener(this);
	}

	@Override
	@Nullable
	public final Ue3LoggingParams getNegativeIcon() {
		return negativeIcon;
	}
}
