/*
 * Search bar model for choosing a home or work address, extending SearchBarModel with a place type
 * and a history flag. The place type picks the toolbar title. The searchInPlace flag from
 * PersonalPlacesParamsProvider for that type decides two things: whether a submitted query stays
 * on this screen, and which IME options are used. The params are fetched again on each call rather
 * than cached.
 */
package com.google.android.apps.gmm.personalplaces.homesetting;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.personalplaces.alias.PersonalPlacesParamsProvider;
import com.google.android.apps.gmm.personalplaces.store.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.store.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.suggest.list.SearchBarModel;
import com.google.android.apps.gmm.suggest.list.SuggestCardListener;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.maps.proto.OptionTypes;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Provider;

public final class HomeSettingViewModelImpl extends SearchBarModel implements HomeSettingViewModel {
	private final OptionTypes placeType;
	private final boolean basedOnHistory;
	private final PersonalPlacesParamsProvider placeDataStore;

	public HomeSettingViewModelImpl(BaseFragmentActivity activity, AccountManager2 accountManager,
			EventBus eventBus, LayoutBounds layoutBounds, ServerParameters serverParameters,
			Provider<PanelListener> panelListener, Provider<LayersController> layersController,
			Lazy<PersonalPlacesStore2> personalPlacesStore, Provider<PersonalPlacesStore4> placesStore4,
			Provider<PlaceHistoryCache> placeHistoryCache, Provider<LayerPanel> layerPanel,
			Provider<VoiceRecognizer> voiceRecognizer,
			EventLogger eventLogger, ViewBinder viewBinder,
			PersonalPlacesParamsProvider placeParamsProvider, SuggestCardListener cardListener,
			OptionTypes placeType, boolean basedOnHistory) {
		super(activity, accountManager, eventBus, layoutBounds, serverParameters, panelListener, layersController,
				personalPlacesStore, placesStore4, placeHistoryCache, layerPanel, voiceRecognizer, eventLogger,
				viewBinder, cardListener);
		this.placeType = placeType;
		this.basedOnHistory = basedOnHistory;
		this.placeDataStore = placeParamsProvider;
		// This runs after super's constructor, so it overrides whatever initialValue the
		// superclass set, and the bar starts empty.
		this.initialValue = null;
	}

	@Override
	public final Boolean getBasedOnHistory() {
		return this.basedOnHistory;
	}

	@Override
	@Nullable
	public final String getLocationHistoryText() {
		// The caption is shown only when the place came from location history; otherwise the
		// result is null.
		return Boolean.valueOf(this.basedOnHistory).booleanValue() ? this.activity.getString(R.string.BASED_ON_YOUR_LOCATION_HISTORY) : null;
	}

	@Override
	public final ToolbarConfig getHeaderModel() {
		// Only OptionTypes.HOME gets the home title; any other value, null included, gets the work
		// title.
		ToolbarConfig toolbarConfig = ToolbarConfig.create(this.activity, this.placeType == OptionTypes.HOME ? this
				.activity.getString(R.string.YOUR_PLACES_ADD_HOME_ADDRESS) : this.activity.getString(R.string
				.YOUR_PLACES_ADD_WORK_ADDRESS));
		ToolbarBuilder builder = new ToolbarBuilder(toolbarConfig);
		// The builder starts from the titled config and turns visibility off, so the returned
		// toolbar keeps its title but is hidden.
		builder.visible = false;
		return new ToolbarConfig(builder);
	}

	@Override
	public final DefaultInstanceHolder onSearchSubmitted(CharSequence query) {
		// With searchInPlace, the query becomes the bar's text, the keyboard is hidden and
		// DefaultInstanceHolder.INSTANCE is returned without calling super. Otherwise
		// SearchBarModel handles the submit.
		if (this.placeDataStore.getPersonalPlacesParams(this.placeType).searchInPlace) {
			this.setQueryText(query);
			KeyboardUtil.hideKeyboard(this.activity, null);
			return DefaultInstanceHolder.INSTANCE;
		}

		return super.onSearchSubmitted(query);
	}

	@Override
	public final Integer getImeOptions() {
		// IME_ACTION_SEARCH combined with IME_FLAG_NO_FULLSCREEN
		return this.placeDataStore.getPersonalPlacesParams(this.placeType).searchInPlace ? Integer.valueOf(
				33554435) : super.getImeOptions();
	}
}
