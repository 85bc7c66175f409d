/*
 * Shows the create-list dialog: CurvularDialog binds a CreateListLayout to the given SaveModel
 * presenter through the Binder2. onCreate requests a window feature before the base setup runs,
 * and show adjusts the soft input mode once the dialog is on screen.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.google.android.apps.gmm.base.views.curvulardialog.CurvularDialog;
import com.google.android.apps.gmm.personalplaces.constellations.save.layout.CreateListLayout;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveModel;
import com.google.android.libraries.curvular.Binder2;
import javax.annotation.Nullable;

/** Displays the dialog when the user creates a new list. */
public final class SaveListDialog extends CurvularDialog<SaveModel> {

	public SaveListDialog(final Context context, final Binder2 binder,
			final SaveModel presenter) {
		super(context, new CreateListLayout(), presenter, binder);
	}

	@Override
	public final void onCreate(@Nullable final Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this call has to come
		// before super.onCreate.
		requestWindowFeature(1);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void show() {
		super.show();
		// The soft input mode is set on the window after super.show(), so it applies to the dialog
		// as shown.
		Window localWindow = getWindow();
		localWindow.setSoftInputMode(5); // always show the soft keyboard
	}
}
