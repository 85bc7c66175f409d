/*
 * Exposes a shared ToggleActionModel as the info toggle: getToggleAction registers this module as
 * the model's view and runs it, while updateFromProto and refresh reset the enabled and selected
 * flags that hasContent, isEnabled and isExpanded read.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import com.google.android.apps.gmm.experiences.details.modules.base.Refreshable;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoToggleModel;
import com.google.android.apps.gmm.experiences.details.refresh.ToggleActionModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.fuel.RouteResponse;

import javax.inject.Inject;

public final class ExperienceToggleModule implements Refreshable, InfoToggleModel {
	public final ToggleActionModel state;

	@Override
	public final DefaultInstanceHolder getToggleAction() {
		this.state.view = this;
		this.state.execute();
		return DefaultInstanceHolder.INSTANCE;
	}

	@Inject
	public ExperienceToggleModule(ToggleActionModel action) {
		this.state = action;
	}

	@Override
	public final Boolean hasContent() {
		// Visible when either flag is set, so content disappears after updateFromProto clears
		// both.
		return this.state.enabled || this.state.selected;
	}

	@Override
	public final Boolean isEnabled() {
		return this.state.enabled;
	}

	@Override
	public final Boolean isExpanded() {
		return this.state.selected;
	}

	@Override
	public final void updateFromProto(RouteResponse details) {
		this.state.enabled = false;
		this.state.selected = false;
	}

	/**
	 * Leaves the toggle selected but disabled, so it still has content and reports itself
	 * expanded.
	 */
	@Override
	public final void refresh() {
		this.state.enabled = false;
		this.state.selected = true;
	}
}
