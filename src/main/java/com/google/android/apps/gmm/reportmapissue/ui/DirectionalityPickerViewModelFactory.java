/*
 * Builds DirectionalityPickerViewModel instances by combining a caller-supplied picker and hint
 * list with results from two injected providers. Every argument and every provider result passes
 * through checkNotNullArgument, so a null anywhere fails at once with a NullPointerException that
 * names its argument index.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint;
import com.google.android.apps.gmm.reportmapissue.model.DirectionalityPicker;

import java.util.List;

/**
 * Used to create a DirectionalityPickerViewModel.
 */
public final class DirectionalityPickerViewModelFactory  {
	private final f.b.b_2<com.google.android.libraries.curvular.az> baseProvider;
	private final f.b.b_2<PickerHintsFactory> pickerHintsProvider;

	@f.b.a_2
	public DirectionalityPickerViewModelFactory(
			f.b.b_2<com.google.android.libraries.curvular.az> baseProvider,
			f.b.b_2<PickerHintsFactory> pickerHintsProvider) {
		this.baseProvider = checkNotNullArgument(baseProvider, 1);
		this.pickerHintsProvider = checkNotNullArgument(pickerHintsProvider, 2);
	}

	public DirectionalityPickerViewModel create(
			DirectionalityPicker picker,
			List<DirectionalityHint> directionalityList) {
		// The providers are queried on every create call rather than once in the constructor.
		// Indexes 3 and 4 mark the provider results here, while indexes 1 and 2 mark the providers
		// themselves in the constructor.
		return new DirectionalityPickerViewModel(checkNotNullArgument(picker, 1),
				checkNotNullArgument(directionalityList, 2),
				checkNotNullArgument(baseProvider.a(), 3),
				checkNotNullArgument(pickerHintsProvider.a(), 4));
	}

	/**
	 * Returns its argument unchanged so checks can wrap values inline; argNumber is used only in
	 * the exception message.
	 */
	private static <T> T checkNotNullArgument(T arg, int argNumber) {
		if (arg == null) {
			throw new NullPointerException(
					"@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argNumber);
		}
		return arg;
	}

}
