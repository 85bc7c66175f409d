/*
 * Contract for one row in the save-to-list picker, read by the binding layer: title, icon, checked
 * state and the list it stands for, plus toggle and attach callbacks. SaveListItemPresenter
 * implements it.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.model;

import android.view.View;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

/** View model of a single list that a place can be saved to. */
public interface SaveListItemModel extends ViewModel {

	DrawableValue getIcon();

	@Nullable
	ViewModelViewCallback<SaveListItemModel> getPlaceRef();

	String getTitle();

	/**
	 * In SaveListItemPresenter each call flips the checked state, logs it and unbinds the row.
	 */
	DefaultInstanceHolder onToggle();

	Boolean getChecked();

	/**
	 * Null marks the starred places row in SaveListItemPresenter; ListMatchPredicate throws on
	 * such a row.
	 */
	@Nullable
	PlaceList2 getPlace();

	View.OnAttachStateChangeListener getAttachListener();
}
