/*
 * Connects the alias sticker view model to its page layout: the injected model is handed to the
 * base presenter together with the overview and list place modes, and addLayouts binds a new page
 * layout to it.
 */
package com.google.android.apps.gmm.place.personal.aliassticker;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.personal.aliassticker.layout.AliasStickerPageLayout;
import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerViewModel;
import com.google.android.apps.gmm.place.personal.aliassticker.selection.AliasStickerViewModelImpl;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class AliasStickerPresenter extends ComponentPresenter<AliasStickerViewModelImpl> {
	@Inject
	public AliasStickerPresenter(AliasStickerViewModelImpl model) {
		super(model, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_LIST);
	}

	@Override
	public final void addLayouts(BindingContext2 context) {
		AliasStickerPageLayout layout = new AliasStickerPageLayout();
		AliasStickerViewModel model = viewModel;
		// viewModel is the base class field; a null model fails here with a message instead of
		// later inside the binding.
		if (model == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		// Each call creates a fresh layout instance and appends one binding to the context's list.
		BindingSpec binding = LayoutFactory.viewBinding(layout, model);
		context.bindings.add(binding);
	}
}
