/*
 * Creates FieldPresenter instances for address fields, pulling a new view environment from the
 * injected provider on each call and rejecting null object arguments before construction.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.widget.NumberPicker;

import com.google.android.apps.gmm.reportaproblem.common.model.AddressSource;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class FieldFactory {
	
	private final Provider<DefaultBase> viewProvider;
	
	@Inject
	public FieldFactory(Provider<DefaultBase> viewProvider) {
		this.viewProvider = checkNotNullArg(viewProvider, 1);
	}

	
	public final FieldPresenter createField(AddressSource addressSource, List<String> lines, int index, int n, Boolean isSubstate
			, boolean isRequired, @Nullable NumberPicker.OnValueChangeListener listenerProxy) {
		// The index in each null check is the argument's 1-based position in the FieldPresenter
		// constructor. index and n are primitives and listenerProxy may be null, so those are
		// passed unchecked.
		return new FieldPresenter(checkNotNullArg(viewProvider.get(), 1), checkNotNullArg(addressSource, 2), checkNotNullArg(lines, 3), index, n, checkNotNullArg(isSubstate, 6), isRequired, listenerProxy);
	}

	
	/**
	 * Returns its argument unchanged, or throws NullPointerException naming the index.
	 */
	private static <T> T checkNotNullArg(T obj, int index) {
		if (obj == null) {
			throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
		}
		return obj;
	}
}
