package com.google.android.apps.gmm.personalplaces.constellations.save.model;

import com.google.android.apps.gmm.base.cardmodel.EditableItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.KeyCallback;

/** View model of the dialog that creates a new list. */
public interface SaveModel extends EditableItem {

	DefaultInstanceHolder getCreateAction();

	DefaultInstanceHolder getCancelAction();

	/**
	 * In NewListPresenter this caps the name at 40 characters. The editor listener creates a list
	 * only when it returns true.
	 */
	Boolean isNameValid();

	KeyCallback<SaveModel> getEditorActionListener();
}
