package com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * Model for an item of a personal place alias setting card.
 */
public abstract interface AliasSettingItem extends ViewModel {

	/**
	 * Returns the full address of the place.
	 */
	String getAddress();

	/**
	 * Returns the subtitle of the item.
	 */
	@Nullable
	CharSequence getSubtitle();

	/**
	 * Returns whether both actions are present.
	 */
	Boolean isEnabled();

	/**
	 * Primary action of the item.
	 */
	@Nullable
	IndexedItem getPrimaryAction();

	/**
	 * Secondary action of the item.
	 */
	@Nullable
	IndexedItem getSecondaryAction();
}
