/*
 * Holds one Provider for each injected dependency of HomeSettingViewModelImpl's constructor. Each
 * provider arrives through the @Inject constructor, is null-checked, and is stored in a public
 * final field. Per-screen values such as the card listener, place type and history flag are not
 * held here.
 */
package com.google.android.apps.gmm.personalplaces.homesetting;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.personalplaces.alias.PersonalPlacesParamsProvider;
import com.google.android.apps.gmm.personalplaces.store.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.store.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.ViewBinder;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeSettingViewModelFactory {
	public final Provider<AccountManager2> accountManagerProvider;
	public final Provider<EventBus> eventBusProvider;
	public final Provider<LayersController> layersControllerProvider;
	/**
	 * Because this is a Provider of a dagger Lazy, each get yields a Lazy, and the store itself is
	 * obtained only when that Lazy is read.
	 */
	public final Provider<Lazy<PersonalPlacesStore2>> personalPlacesStoreProvider;
	public final Provider<PlaceHistoryCache> placeHistoryProvider;
	public final Provider<LayerPanel> layerPanelProvider;
	public final Provider<PanelListener> panelListenerProvider;
	public final Provider<ServerParameters> serverParamsProvider;
	public final Provider<BaseFragmentActivity> activityProvider;
	public final Provider<PersonalPlacesStore4> personalPlacesStore4Provider;
	public final Provider<VoiceRecognizer> voiceRecognizerProvider;
	public final Provider<EventLogger> eventLoggerProvider;
	public final Provider<LayoutBounds> layoutBoundsProvider;
	public final Provider<ViewBinder> viewBinderProvider;
	public final Provider<PersonalPlacesParamsProvider> placesParamsProvider;

	/**
	 * Fields are assigned in parameter order, not declaration order, and the index passed to
	 * checkNotNull is the 1-based parameter position. A null eventBus, for example, throws with
	 * "Argument index: 3".
	 */
	@Inject
	public HomeSettingViewModelFactory(Provider<BaseFragmentActivity> activity,
			Provider<AccountManager2> accountManager, Provider<EventBus> eventBus,
			Provider<LayoutBounds> layoutBounds, Provider<ServerParameters> serverParams,
			Provider<PanelListener> panelListener, Provider<LayersController> layersController,
			Provider<Lazy<PersonalPlacesStore2>> personalPlacesStore,
			Provider<PersonalPlacesStore4> personalPlacesStore4, Provider<PlaceHistoryCache> placeHistory,
			Provider<LayerPanel> layerPanel, Provider<VoiceRecognizer> voiceRecognizer,
			Provider<EventLogger> eventLogger,
			Provider<ViewBinder> viewBinder, Provider<PersonalPlacesParamsProvider> placesParams) {
		this.activityProvider = checkNotNull(activity, 1);
		this.accountManagerProvider = checkNotNull(accountManager, 2);
		this.eventBusProvider = checkNotNull(eventBus, 3);
		this.layoutBoundsProvider = checkNotNull(layoutBounds, 4);
		this.serverParamsProvider = checkNotNull(serverParams, 5);
		this.panelListenerProvider = checkNotNull(panelListener, 6);
		this.layersControllerProvider = checkNotNull(layersController, 7);
		this.personalPlacesStoreProvider = checkNotNull(personalPlacesStore, 8);
		this.personalPlacesStore4Provider = checkNotNull(personalPlacesStore4, 9);
		this.placeHistoryProvider = checkNotNull(placeHistory, 10);
		this.layerPanelProvider = checkNotNull(layerPanel, 11);
		this.voiceRecognizerProvider = checkNotNull(voiceRecognizer, 12);
		this.eventLoggerProvider = checkNotNull(eventLogger, 13);
		this.viewBinderProvider = checkNotNull(viewBinder, 14);
		this.placesParamsProvider = checkNotNull(placesParams, 15);
	}

	/**
	 * Returns the argument with its own type so it can be assigned inline. On null it throws
	 * NullPointerException with the index appended to the message. The 93 is only the builder's
	 * starting capacity, and the builder grows if the text is longer.
	 */
	public static <T> T checkNotNull(T obj, int i) {
		if (obj == null) {
			StringBuilder message = new StringBuilder(93);
			message.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
			message.append(i);
			throw new NullPointerException(message.toString());
		}

		return obj;
	}
}
