/*
 * Collects dialog settings in public fields. build creates an AlertDialog, wraps the settings and
 * that dialog in a DialogModelImpl, binds a DialogModelLayout view to the model and sets that view
 * as the dialog's content. build does not show the dialog.
 */
package com.google.android.apps.gmm.base.mod.views.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModelHolder;

import javax.annotation.Nullable;

public final class DialogModelBuilder {

	/**
	 * Card width in dp, packed by DialogModelImpl.getBackground.
	 */
	public int width = 280;
	public CharSequence title = "";
	public CharSequence message = "";
	public CharSequence positiveButtonText = "";
	public CharSequence negativeButtonText = "";
	@Nullable
	public View.OnClickListener positiveClickListener;
	@Nullable
	public View.OnClickListener negativeClickListener;
	@Nullable
	public Ue3LoggingParams positiveIcon;
	@Nullable
	public Ue3LoggingParams negativeIcon;

	public final DialogModelImpl build(Activity activity, Binder2 binder) {
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		DialogModelImpl dialogModel = new DialogModelImpl(
				width, title, message,
				positiveButtonText, negativeButtonText,
				positiveClickListener, negativeClickListener,
				positiveIcon, negativeIcon,
				dialog);
		DialogModelLayout layout = new DialogModelLayout();
		// A holder from the binder's registry is reused after its view is prepared. Only when the
		// registry gives none is the layout inflated and a new holder attached.
		ViewModelHolder holder = binder.registry.obtain(layout);
		if (holder != null) {
			binder.viewFactory.prepare(null, holder.properties.view, true);
		}
		if (holder == null) {
			ItemPresenter presenter = binder.inflater.inflate(layout, null, true, true, null);
			holder = new ViewModelHolder<>(presenter);
			presenter.onHolderAttached(holder);
		}
		holder.setViewModel(dialogModel);
		dialog.setView(holder.properties.view);
		// Color 0 is fully transparent, so the dialog window draws no background of its own around
		// the card.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		return dialogModel;
	}
}
