/*
 * Model for an editable labelled field that exposes an icon, label, current value, hint and
 * maximum length. Three binder methods take a Boolean flag, an Editable or a CharSequence, and
 * each returns a dk.
 */
package com.google.android.apps.gmm.base.cardmodel;

import android.text.Editable;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface EditableItem extends di {
	dk bindToggle(final Boolean buttonIcon);

	ag getIcon();

	String getLabel();

	String getValue();

	dk bindEditable(Editable editable);
	
	dk bindText(CharSequence value);
	
	String getHint();
	
	/**
	 * The maximum length is a boxed Integer, so a caller that unboxes a null result gets a
	 * NullPointerException.
	 */
	Integer getMaxLength();
}
