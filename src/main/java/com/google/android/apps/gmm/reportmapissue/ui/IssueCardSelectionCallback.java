/*
 * Handles a tap on an issue card: it records the card's media model as the picker's chosen hint,
 * expands the tapped card and collapses every other card, copies the hint into picker.currentHint,
 * then passes the picker model to ed.a. For three cards with the second tapped, the flags become
 * false, true, false.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

import com.google.android.apps.gmm.reportmapissue.model2.IssueCardModel;

/**
 * Controls the selection of an item in the issue card.
 */
final class IssueCardSelectionCallback implements com.google.android.libraries.curvular.dm {
	private final DirectionalityPickerViewModel model;

	IssueCardSelectionCallback(DirectionalityPickerViewModel model) {
		this.model = model;
	}

	@Override
	public final void a(com.google.android.libraries.curvular.di viewModel, View view) {
		IssueCardModel itemModel = (IssueCardModel) viewModel;
		// Tapping a card that is already selected does nothing, so a second tap never collapses
		// it.
		if (!itemModel.isSelected()) {
			model.chosenHint = itemModel.getMedia().getMediaModel();
			for (IssueCardModel cardModel : model.cards) {
				cardModel.setExpanded(cardModel == itemModel);
			}
			DirectionalityPickerViewModel pickerModel = this.model;
			pickerModel.picker.currentHint = pickerModel.chosenHint;
			com.google.android.libraries.curvular.ed.a(pickerModel);
		}
	}
}
