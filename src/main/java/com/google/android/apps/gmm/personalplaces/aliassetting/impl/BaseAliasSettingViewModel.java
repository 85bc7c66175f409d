/*
 * Shared base for the alias setting cards that keeps the activity, its resources and the alias
 * preferences. Only the first preference entry counts. getHomeOrWorkAlias returns that entry when
 * its geometry index maps to HOME or WORK, and getAliasTypeLabel turns it into a localized label.
 * Subclasses supply the logging params, the texts and the primary action, and they use the label
 * in their prompts.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.impl;

import android.content.res.Resources;
import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.Preferences;
import com.google.maps.proto.RequestOptions;

import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingViewModel;

import javax.annotation.Nullable;

/**
 * Base implementation that encapsulates UI logic common to all alias setting container card(s).
 */
public abstract class BaseAliasSettingViewModel implements AliasSettingViewModel {

	public final s activity;

	public final Resources resources;

	private final Preferences aliases;

	BaseAliasSettingViewModel(s activity, Preferences aliases) {
		this.activity = activity;
		// Cached once so that subclasses can read strings without going back to the activity.
		this.resources = activity.getResources();
		this.aliases = aliases;
	}

	@Override
	public final DefaultInstanceHolder getDismissAction() {
		activity.a.a.c.d();
		return DefaultInstanceHolder.INSTANCE;
	}

	/** Returns the first alias if it is home or work; null otherwise. */
	@Nullable
	final PlaceSummary getHomeOrWorkAlias() {
		PlaceSummary maybeAlias = null;
		// Empty preferences give null. An entry whose geometry is null reads the default
		// instance's index. An index with no OptionTypes value becomes UNKNOWN_ALIAS_TYPE, which
		// also gives null.
		if (aliases.items.size() > 0) {
			maybeAlias = aliases.items.get(0);
			RequestOptions requestOptions = maybeAlias.geometry;
			if (requestOptions == null) {
				requestOptions = RequestOptions.defaultInstance;
			}
			OptionTypes aliasType = OptionTypes.forNumber(requestOptions.index);
			if (aliasType == null) {
				aliasType = OptionTypes.UNKNOWN_ALIAS_TYPE;
			}
			switch (aliasType) {
				case HOME:
				case WORK:
					break;
				default:
					maybeAlias = null;
			}
		}
		return maybeAlias;
	}

	@Override
	public final String getAliasTypeLabel() {
		PlaceSummary alias = getHomeOrWorkAlias();
		if (alias == null) {
			return "";
		}

		RequestOptions requestOptions = alias.geometry;
		if (requestOptions == null) {
			requestOptions = RequestOptions.defaultInstance;
		}
		OptionTypes aliasType = OptionTypes.forNumber(requestOptions.index);
		aliasType = aliasType == null ? OptionTypes.UNKNOWN_ALIAS_TYPE : aliasType;
		// The type is derived the same way again. Only HOME or WORK can reach this point, because
		// any other type already returned the empty string above.
		switch (aliasType) {
			case HOME:
				return resources.getString(R.string.HOME_LOCATION);
			case WORK:
				return resources.getString(R.string.WORK_LOCATION);
			default:
				return "";
		}
	}

	@Override
	public abstract Ue3LoggingParams getTertiaryLoggingParams();
}
