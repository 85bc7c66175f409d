/*
 * Backs the personal score history view by combining the current place from placeCallback, the
 * state reported by PersonalScoreController and a list of cards built from the place's route
 * details. Construction builds the cards and then either waits on the optional UDC cache future
 * through UdcCacheCallback or marks the content loaded at once. It then reads the initial state.
 * The fields state, loaded and items are shared and mutable: onResult and UdcCacheCallback rewrite
 * them and then call CurvularViews.unbind on this object. Each action getter performs its side
 * effect when it is called, getPrimaryAction only in some states, and returns
 * DefaultInstanceHolder.INSTANCE.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import android.content.Intent;
import android.net.Uri;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.featureflags.EnableFeatureFlags;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.explore.library.ui.ExploreListItemModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModel;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreState;
import com.google.android.apps.gmm.personalscore.exemplars.api.ExemplarsController;
import com.google.android.apps.gmm.personalscore.model.HistoryModel;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.udc.UdcCacheResponse;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.RouteDetails;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.entity.Feature;
import com.google.maps.entity.MapRegion;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public final class HistoryContent implements Listener, ExploreListModel, HistoryModel {

	private final ServerParameters serverParameters;
	private final Lazy<SettingsProvider> settingsLazy;
	private final Lazy<PersonalScoreController> controllerLazy;
	private final Lazy<ExemplarsController> exemplarsLazy;
	private final HelpContext helpContext;
	private final ResultCallback<Place> placeCallback;
	private final Runnable dismissAction;

	/**
	 * Set to true in the constructor when no UDC cache future is given, otherwise only when
	 * UdcCacheCallback succeeds. isFeedbackVisible returns false until then.
	 */
	public boolean loaded;
	/**
	 * Set in the constructor and replaced by onResult and UdcCacheCallback. The ordinal switches
	 * below depend on the enum's declaration order.
	 */
	public PersonalScoreState state;
	/**
	 * Rebuilt by onResult. It is the immutable empty list whenever there is no place.
	 */
	private List<ExploreListItemModel> items;

	public HistoryContent(final ServerParameters serverParameters,
	final Lazy<SettingsProvider> settingsLazy,
	final Lazy<FeedbackManager> feedbackLazy,
	final Lazy<PersonalScoreController> controllerLazy,
	final Lazy<ExemplarsController> exemplarsLazy,
	final HelpContext helpContext,
	final DefaultBase defaultBase,
	final EnableFeatureFlags featureFlags, /* unused */
	final ResultCallback<Place> placeCallback,
	final Runnable dismissAction,
	@Nullable cc<UdcCacheResponse> udcCacheFuture) {
		this.serverParameters = serverParameters;
		this.settingsLazy = settingsLazy;
		this.controllerLazy = controllerLazy;
		this.exemplarsLazy = exemplarsLazy;
		this.helpContext = helpContext;
		this.placeCallback = placeCallback;
		this.dismissAction = dismissAction;

		// Runs before the null check below, so buildItems may still see a null place here and
		// yield an empty list.
		this.items = buildItems(placeCallback.get());

		// Without a cache future there is nothing to wait for, so the content counts as loaded at
		// once.
		if (udcCacheFuture != null) {
			final UdcCacheCallback responseCallback = new UdcCacheCallback(this, controllerLazy,
			placeCallback, defaultBase, dismissAction);
			// The callback may set loaded and state after construction has returned; it is
			// registered with ax.INSTANCE.
			udcCacheFuture.a(new bl<>(udcCacheFuture, responseCallback), ax.INSTANCE);
		} else {
			loaded = true;
		}

		// A non-null place is required at this point; otherwise construction fails with
		// NullPointerException.
		final PersonalScoreController controller = controllerLazy.get();
		final Place place = placeCallback.get();
		if (place == null) {
			throw new NullPointerException();
		}
		state = controller.getState(place);

		// In GOOD_STATE with no exemplars held yet, a fetch of 20 exemplars is started during
		// construction.
		if (state == PersonalScoreState.GOOD_STATE && !exemplarsLazy.get().hasExemplars())
			exemplarsLazy.get().fetchExemplars(20);
	}

	@Override
	public String getTitle() {
		// Returns the place name, or an empty string while there is no place.
		final Place place = placeCallback.get();
		return ((Optional<Place>) (place != null ? Optional.of(place) : Optional.absent()))
		.transform(input -> input.getName())
		.or("");
	}

	@Override
	public Integer getScorePercent() {
		// Turns the score fraction into a rounded percent, e.g. 0.874 gives round(87.4) = 87. With
		// no place the result is 0.
		final Place place = placeCallback.get();
		return (Integer) ((Optional) ((Optional<Place>) (place != null ? Optional.of(place) : Optional.absent()))
		.a(Place::getPersonalScore)
		.b())
		.transform((ao<Float, Integer>) input -> Math.round(input.floatValue() * 100.0F))
		.or(Integer.valueOf(0));
	}

	@Override
	public List<ExploreListItemModel> getItems() {
		return items;
	}

	@Override
	public DefaultInstanceHolder getDismissAction() {
		// Dismissal happens as a side effect of calling this getter, not later.
		dismissAction.run();
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public DefaultInstanceHolder getSettingsAction() {
		// Hands the callback itself, not the resolved place, to the settings provider.
		settingsLazy.get().open(placeCallback);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public Boolean isFeedbackVisible() {
		// The option stays hidden until loaded becomes true.
		if (!loaded)
			return false;

		Place place = placeCallback.get();
		if (place == null) {
			throw new NullPointerException();
		}

		// The double negation reduces to place.votingDisabled. Once loaded, the option is
		// therefore visible exactly when voting is disabled, the opposite of isVotable.
		return !Boolean.valueOf(!place.votingDisabled);
	}

	@Override
	public Boolean isVotable() {
		// Unlike isFeedbackVisible, this ignores loaded and throws NullPointerException if there
		// is no place.
		Place place = placeCallback.get();
		if (place == null) {
			throw new NullPointerException();
		}

		return !place.votingDisabled;
	}

	@Override
	public DefaultInstanceHolder getExemplarsAction() {
		exemplarsLazy.get().open(placeCallback);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public Boolean isFeatureEnabled() {
		return serverParameters.getEnableFeatureParameters().personalScoreEnabled;
	}

	@Override
	public Boolean isPreferencesEnabled() {
		return serverParameters.getLocalPreferencesParameters().preferencesEnabled;
	}

	@Override
	public DefaultInstanceHolder getHelpAction() {
		// Builds a help request for the android_personal_score context and launches it through
		// helpLauncher. The request carries the signed-in account, the support URL, the context's
		// suggestions and a theme color, and goes out as the googlehelp HELP intent restricted to
		// the com.google.android.gms package.
		final HelpContext helpContext = this.helpContext;

		final com.google.android.gms.googlehelp.b_2 helpLauncher = helpContext.helpProvider.get();
		GoogleHelp googleHelp = new GoogleHelp("android_personal_score");
		googleHelp.j = helpContext.loginLazy.get().getAccount();
		googleHelp.k = Uri.parse(HelpUrls.getSupportUrl());
		// Wraps the suggestions in a new ArrayList so the request does not share the context's
		// list.
		googleHelp.m = new ArrayList<>(helpContext.suggestions);

		ThemeSettings themeSettings = new ThemeSettings();
		themeSettings.a = 1;
		themeSettings.b = AndroidResource.cachedColor(R.color.qu_google_blue_500).resolve(helpContext
		.activity);
		googleHelp.l = themeSettings;

		helpLauncher.a(new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms")
		.putExtra("EXTRA_GOOGLE_HELP", googleHelp));
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public Boolean isAnyOf(final PersonalScoreState... states) {
		// Stops after the first match, and returns false when no states are passed. For example,
		// with state GOOD_STATE, isAnyOf(X, GOOD_STATE, Y) sets result to true on the second
		// element and breaks before Y.
		boolean result = false;

		for (PersonalScoreState aState : states) {
			if (result)
				break;

			result = this.state == aState;
		}

		return result;
	}

	@Override
	public PersonalScoreState getState() {
		return this.state;
	}

	@Override
	public DefaultInstanceHolder getPrimaryAction() {
		// Keys on ordinals. Ordinals 1 and 7, the same ones logged as REPORT_FIX and GOOD_STATE
		// below, open exemplars; ordinal 2 runs the dismiss action; all others do nothing.
		// Reordering PersonalScoreState changes this behaviour.
		switch (state.ordinal()) {
			case 1:
			case 7:
				exemplarsLazy.get().open(placeCallback);
				break;
			case 2:
				dismissAction.run();
				break;
			default:
				break;
		}
		return DefaultInstanceHolder.INSTANCE;
	}

	@Nullable
	@Override
	public Ue3LoggingParams getPrimaryUe3Params() {
		EventCode eventCode = null;
		// Only ordinals 0, 1, 2, 3 and 7 map to a primary event code. Any other state returns null
		// without touching the controller or the place.
		switch (state.ordinal()) {
			case 0:
				eventCode = EventCode.PERSONAL_SCORE_INITIAL_STATE_PRIMARY;
				break;
			case 1:
				eventCode = EventCode.PERSONAL_SCORE_REPORT_FIX_PRIMARY;
				break;
			case 2:
				eventCode = EventCode.PERSONAL_SCORE_NO_CONNECTION_PRIMARY;
				break;
			case 3:
				eventCode = EventCode.PERSONAL_SCORE_WARMING_UP_PRIMARY;
				break;
			case 7:
				eventCode = EventCode.PERSONAL_SCORE_GOOD_STATE_PRIMARY;
				break;
			default:
				break;
		}

		Ue3LoggingParams params = null;
		if (eventCode != null) {
			final ParamsBuilder2 builder = Ue3LoggingParams.builder();
			builder.clientLeafVe = eventCode;
			// A place is needed only on this path; if it is missing, this throws
			// NullPointerException. The builder is passed to controller.showPlaceDialog before
			// build2 runs.
			final PersonalScoreController controller = controllerLazy.get();
			final Place place = placeCallback.get();
			if (place == null) {
				throw new NullPointerException();
			}
			controller.showPlaceDialog(place, builder);
			params = builder.build2();
			// An invalid result is only logged; the params are still returned.
			if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
				Logger.logError("Attempted to build invalid UE3 params.");
			}
		}
		return params;
	}

	@Nullable
	@Override
	public Ue3LoggingParams getSecondaryUe3Params() {
		EventCode eventCode = null;

		// Only ordinals 1, 2 and 7 have a secondary event. Unlike the primary params, no
		// controller call or place is needed.
		switch (state.ordinal()) {
			case 1:
				eventCode = EventCode.PERSONAL_SCORE_REPORT_FIX_SECONDARY;
				break;
			case 2:
				eventCode = EventCode.PERSONAL_SCORE_NO_CONNECTION_SECONDARY;
				break;
			case 7:
				eventCode = EventCode.PERSONAL_SCORE_GOOD_STATE_SECONDARY;
				break;
			default:
				break;
		}

		Ue3LoggingParams params = null;
		if (eventCode != null) {
			final ParamsBuilder2 builder = Ue3LoggingParams.builder();
			builder.clientLeafVe = eventCode;
			params = builder.build2();
			if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
				Logger.logError("Attempted to build invalid UE3 params.");
			}
		}
		return params;
	}

	@Override
	public DefaultInstanceHolder getRefreshAction() {
		// Passes the callback to the controller's refreshState; this object's state field is not
		// changed here.
		controllerLazy.get().refreshState(placeCallback);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public Boolean isHidden() {
		return false;
	}

	/**
	 * Parses the place's detailsProto as RouteDetails and creates one PersonalScoreCard per map
	 * region segment, in segment order. A missing map region falls back to
	 * MapRegion.DEFAULT_INSTANCE, and a null place gives an immutable empty list.
	 */
	private static List<ExploreListItemModel> buildItems(@Nullable final Place place) {
		List<ExploreListItemModel> items;

		if (place != null) {
			final MapRegion mapRegion = place.detailsProto.parseValue(
			(dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).mapRegion;
			final List segments = (mapRegion == null ? MapRegion.DEFAULT_INSTANCE : mapRegion).segments;

			items = new ArrayList<>(segments.size());

			for(final Feature seg: (List<Feature>) segments)
				items.add(new PersonalScoreCard(seg));
		} else
			items = Collections.emptyList();

		return items;
	}

	@Override
	public void onResult(@Nullable Object object) {
		final Place place = (Place) object;
		if (place != null)
			state = controllerLazy.get().getState(place);
		items = buildItems(place);
		CurvularViews.unbind(this);
	}
}
