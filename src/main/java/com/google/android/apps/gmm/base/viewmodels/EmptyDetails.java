/*
 * Details implementation that reports nothing: both flags return false, both colors return dk.a,
 * and the three object getters return null. It keeps no state, so every instance behaves the same.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.dk;

public final class EmptyDetails implements Details {

	@Override
	public Boolean isExpanded() {
		// The Boolean return autoboxes the false literal, so a caller that unboxes the result
		// never gets a null.
		return false;
	}

	@Override
	public dk getColor() {
		// getTextColor returns the same dk.a value, so text and background colors never differ
		// here.
		return dk.a;
	}

	@Override
	public Boolean isEnabled() {
		return false;
	}

	@Override
	public dk getTextColor() {
		return dk.a;
	}

	@f.a.a_2
	@Override
	public Ue3LoggingParams getAction() {
		// Callers must handle a null action, details view and icon from this class.
		return null;
	}

	@f.a.a_2
	@Override
	public ImageModel getDetailsView() {
		return null;
	}

	@f.a.a_2
	@Override
	public Ue3LoggingParams getIcon() {
		return null;
	}

}
