/*
 * Mutable content model that combines state setters for listener, text, checked and hint with
 * getters for its flags, its dk colors and its label. PlaceModel exposes an instance through
 * getContent.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ContentModel extends di {
	Boolean isVisible();

	/**
	 * The listener is a ResultCallback typed on Place.
	 */
	void setListener(final ResultCallback<Place> newListener);

	void setText(String text);

	/**
	 * setChecked takes a primitive boolean, so null cannot be passed.
	 */
	void setChecked(boolean checked);

	Boolean isEnabled();

	void setHint(String hint);

	Boolean isSelected();

	Boolean isFocused();

	Boolean isEditable();

	dk getColor();

	dk getTextColor();

	dk getIcon();

	dk getBackground();

	dk getHighlight();

	dk getBorder();

	String getLabel();

}
