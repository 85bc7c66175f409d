/*
 * Holds one issue card's media model, which the given factory builds once from a
 * DirectionalityHint, along with a mutable selected flag and the binding callback passed in.
 * setExpanded writes the same flag that isSelected reads, so expanding a card is what marks it
 * selected.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint;
import com.google.android.apps.gmm.reportmapissue.model2.IssueCardModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueMediaModel;

/**
 * Defines state about an issue card in the issue card list.
 */
public final class IssueCardModelImpl implements IssueCardModel {

	private final IssueMediaModel media;
	private boolean selected;
	private final com.google.android.libraries.curvular.dm<IssueCardModel> callback;

	public IssueCardModelImpl(DirectionalityHintFactory directionalityHintFactory,
	                          DirectionalityHint hint,
	                          boolean isSelected,
	                          com.google.android.libraries.curvular.dm<IssueCardModel> callback) {
		this.selected = isSelected;
		this.callback = callback;
		media = directionalityHintFactory.create(hint);
	}

	@Override
	public IssueMediaModel getMedia() {
		return media;
	}

	/**
	 * The primitive flag is autoboxed, so callers never receive a null Boolean.
	 */
	@Override
	public Boolean isSelected() {
		return selected;
	}

	@Override
	public void setExpanded(boolean expanded) {
		this.selected = expanded;
	}

	@Override
	public com.google.android.libraries.curvular.dm<IssueCardModel> getCardBinding() {
		return callback;
	}
}
