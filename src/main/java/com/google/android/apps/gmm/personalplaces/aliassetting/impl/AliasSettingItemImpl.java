/*
 * Holds a place, two optional action items and an optional subtitle for one row of the alias
 * setting card. The address is the place title followed by the address lines from the parsed
 * details proto. The item counts as enabled only when both actions are present.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.impl;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingItem;
import com.google.au.proto.RouteDetails;
import com.google.common.a.at;

import javax.annotation.Nullable;

/**
 * The model for an item that is used in the card UI.
 */
public final class AliasSettingItemImpl implements AliasSettingItem {

	private final Place place;

	@Nullable
	private final IndexedItem primaryAction;

	@Nullable
	private final IndexedItem secondaryAction;

	@Nullable
	private final CharSequence subtitle;

	public AliasSettingItemImpl(Place place, @Nullable IndexedItem primaryAction,
		@Nullable IndexedItem secondaryAction, @Nullable CharSequence subtitle) {
		this.place = place;
		this.primaryAction = primaryAction;
		this.secondaryAction = secondaryAction;
		this.subtitle = subtitle;
	}

	@Override
	public final String getAddress() {
		// For example, the title "Office" with the lines "1 Main St" and "Springfield" gives
		// "Office\n1 Main St\nSpringfield". With no lines, the result is just the title.
		StringBuilder result = new StringBuilder(place.getTitle());
		if (!place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).addressLines.isEmpty()) {
			// The separator is added only when lines exist, so a place without lines yields no
			// trailing newline.
			result.append("\n");
			new at("\n").a(result, place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).addressLines.iterator());
		}
		return result.toString();
	}

	@Override
	@Nullable
	public final CharSequence getSubtitle() {
		return subtitle;
	}

	@Override
	public final Boolean isEnabled() {
		// If either action is missing, the item is disabled, even when the other is set.
		return primaryAction != null && secondaryAction != null;
	}

	@Override
	@Nullable
	public final IndexedItem getPrimaryAction() {
		return primaryAction;
	}

	@Override
	@Nullable
	public final IndexedItem getSecondaryAction() {
		return secondaryAction;
	}
}
