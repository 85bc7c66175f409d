/*
 * Builds the action list for a place's personal score: vote items from priority 2 or 3 map
 * features, an optional preferences entry and a trailing feedback entry. The list is derived from
 * the current place and the server parameters on the first getActions call and is then cached, so
 * later calls return the same list. This object is handed to PersonalScoreListFunction,
 * RemoveFromListTask, DismissTask and ChainedRunnable. BASE_EVENT is a shared UserActionEvent
 * preset with the personal score log level.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.api.SetupResultListener;
import com.google.android.apps.gmm.personalscore.model.ActionListModel;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.ct;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogLevel;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.Feature;
import com.google.maps.entity.MapRegion;

import dagger.Lazy;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class PersonalScoreContent implements ActionListModel {

	public static final UserActionEvent BASE_EVENT;

	static {
		// Built once at class load. builder.G() is called before the instance held in builder.b_3
		// is written. The 0x40 flag in bitField0_ and logLevel are then set before builder.L()
		// produces BASE_EVENT.
		final UserActionEventBuilder builder =
				(UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
		final int logLevel = LogLevel.PERSONAL_SCORE.number;
		builder.G();
		final UserActionEvent instance = (UserActionEvent) builder.b_3;
		instance.bitField0_ |= 0x40;
		instance.logLevel = logLevel;
		BASE_EVENT = (UserActionEvent) builder.L();
	}

	public final BaseFragmentActivity activity;
	public final Executor executor;
	public final SetupResultListener setupListener;
	public final Lazy<PersonalScoreController> controllerLazy;
	public final Lazy<MapsActivityManager> mapsActivityLazy;
	public final Lazy<SettingsProvider> settingsLazy;
	private final ServerParameters serverParameters;
	public final ResultCallback<Place> placeCallback;
	public final Runnable onRefresh;

	/**
	 * Null until the first getActions call and never reset in this class. Later changes to the
	 * place or to the preferences flag are therefore not reflected.
	 */
	@Nullable private List<ExtendedItem> cachedItems = null;

	public PersonalScoreContent(final BaseFragmentActivity activity,
							 final ServerParameters serverParameters,
							 final Lazy<SettingsProvider> settingsLazy,
							 final Lazy<PersonalScoreController> controllerLazy,
							 final Lazy<MapsActivityManager> mapsActivityLazy,
							 final Executor executor,
							 final ResultCallback<Place> placeCallback,
							 final Runnable onRefresh) {
		this.activity = activity;
		this.serverParameters = serverParameters;
		this.settingsLazy = settingsLazy;
		this.controllerLazy = controllerLazy;
		this.mapsActivityLazy = mapsActivityLazy;
		this.executor = executor;
		this.placeCallback = placeCallback;
		this.onRefresh = onRefresh;
		// Created eagerly from the same server parameters, controller and place callback that this
		// object holds.
		this.setupListener = new ActivityFeatureListener(serverParameters, controllerLazy,
			placeCallback);
	}

	@Override
	public List<ExtendedItem> getActions() {
		if (cachedItems == null) {
			// A null place gives en.c() as the feature list. Only the preferences and feedback
			// entries then remain.
			final Place place = placeCallback.get();

			final List activities = (List) ((Optional<Place>) (place != null ? Optional.of(place) : Optional.absent()))
					.transform(input -> {
						MapRegion region = input.detailsProto.parseValue(
								(dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
								RouteDetails.DEFAULT_INSTANCE).mapRegion;
						return region == null ? MapRegion.DEFAULT_INSTANCE : region;
					})
					.transform(ItemDataFunction.INSTANCE)
					.or(en.c());

			final cr activityIterable;
			// Reuses the list when it is already a cr; otherwise wraps it in cs.
			if (activities instanceof cr) {
				activityIterable = (cr) activities;
			} else {
				activityIterable = new cs(activities, activities);
			}

			// Accepts features whose priority is 2 or 3. Passed to gy with the features, it
			// decides which features become vote items; for example, priorities 1, 2 and 3 keep
			// the last two.
			final bi<Feature> isTopPriority = input -> {
				int priority = input.priority;
				return priority == 2 || priority == 3;
			};
			final cr topActivities = (cr) new gy(
					(Iterable) activityIterable.a.or(activityIterable), isTopPriority);

			// Each selected feature becomes an ExtendedItem through PersonalScoreListFunction
			// bound to this content.
			final PersonalScoreListFunction toItem = new PersonalScoreListFunction(this);
			final cr voteActivities = (cr) new gz(
					(Iterable) topActivities.a.or(topActivities), toItem);

			cr starterActivities = new ct(voteActivities);
			// The preferences entry goes after the vote items and before the feedback entry, and
			// only when the server enables preferences.
			if (serverParameters.getLocalPreferencesParameters().preferencesEnabled) {
				final ExtendedItem[] preferenceItems = new ExtendedItem[1];
				final String label = activity.getString(R.string.PERSONAL_SCORE_PREFERENCES_ENTRY_LABEL);
				final ViewModelBuilderBase builder = new ViewModelBuilder();
				// Both dimensions are 24dp encoded as complex dimension values
				builder.icon = DrawableFactory.sizedDrawable(
					AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_edit_black_24,
						AndroidResource.cachedColor(R.color.mod_grey650)),
					new DimensionValue(!com.google.common.o.a_2.a(24.0)
						? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
					new DimensionValue(!com.google.common.o.a_2.a(24.0)
						? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
				builder.subtitle = label;
				final ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
				paramsBuilder.clientLeafVe = EventCode.PERSONAL_SCORE_PREFERENCES_ENTRY;
				final Ue3LoggingParams loggingParams = paramsBuilder.build2();
				if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
					Logger.logError("Attempted to build invalid UE3 params.");
				}
				builder.loggingParams = loggingParams;
				final ViewModelBuilderBase enabledBuilder =
					((ViewModelBuilder) builder).setCallback(new PreferencesEntryCallback());
				enabledBuilder.enabled = true;
				// The click runnable chains this content with a RemoveFromListTask. The feedback
				// entry below chains a DismissTask instead.
				final RemoveFromListTask removeTask = new RemoveFromListTask(this);
				preferenceItems[0] = ((ViewModelBuilder) enabledBuilder
					.setClickRunnable(new ChainedRunnable(this, removeTask))).build2();
				starterActivities = cr.a((Iterable) starterActivities.a.or(starterActivities),
					Arrays.asList(preferenceItems));
			}

			// The feedback entry is appended unconditionally, so the list always ends with it and
			// is never empty.
			final ExtendedItem[] feedbackItems = new ExtendedItem[1];
			final String label = activity.getString(R.string.PERSONAL_SCORE_FEEDBACK_EDIT_MATCH_FEEDBACK_ENTRY);
			final ViewModelBuilderBase builder = new ViewModelBuilder();
			// Both dimensions are 24dp encoded as complex dimension values
			builder.icon = DrawableFactory.sizedDrawable(
				AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_feedback_black_24,
					AndroidResource.cachedColor(R.color.mod_grey650)),
				new DimensionValue(!com.google.common.o.a_2.a(24.0)
					? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
				new DimensionValue(!com.google.common.o.a_2.a(24.0)
					? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
			builder.subtitle = label;
			final ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
			paramsBuilder.clientLeafVe = EventCode.PERSONAL_SCORE_FEEDBACK_ENTRY;
			final Ue3LoggingParams loggingParams = paramsBuilder.build2();
			if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
				Logger.logError("Attempted to build invalid UE3 params.");
			}
			builder.loggingParams = loggingParams;
			final ViewModelBuilderBase enabledBuilder =
				((ViewModelBuilder) builder).setCallback(new FeedbackEntryCallback());
			enabledBuilder.enabled = true;
			final DismissTask dismissTask = new DismissTask(this);
			feedbackItems[0] = ((ViewModelBuilder) enabledBuilder
				.setClickRunnable(new ChainedRunnable(this, dismissTask))).build2();

			final cr suffixedActivities = cr.a((Iterable) starterActivities.a.or(starterActivities),
				Arrays.asList(feedbackItems));

			// Copies the concatenated items into the cached list. For example, priorities 1, 2 and
			// 3 with preferences enabled give 2 vote items, the preferences entry and the feedback
			// entry, 4 in all.
			cachedItems = en.a((Iterable) suffixedActivities.a.or(suffixedActivities));
		}

		return cachedItems;
	}
}
