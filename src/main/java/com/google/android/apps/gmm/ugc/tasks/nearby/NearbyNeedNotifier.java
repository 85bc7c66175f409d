/*
 * Decides whether a nearby-contribution notification may be shown and, if so, builds and
 * dispatches it, keeping a persisted state of snooze time, excluded locations and task records
 * under one setting key. addLocationExclusion adds to that state. checkEligibility reads it
 * together with home and work places and the active-hours settings. showNotification chains both:
 * it first prunes exclusions the user has left, then rechecks eligibility, filters and groups the
 * tasks, and dispatches only when at least three place items fit the view. Every write to the
 * store goes through updateStoredTasks, which reads, transforms and writes under this instance's
 * lock.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.cq;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.widget.RemoteViews;

import com.google.ag.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.ag.Internal;
import com.google.ag.LazyStringList;
import com.google.ag.MessageLite;
import com.google.ag.Parser;
import com.google.ag.PrimitiveNonBoxedCollection;
import com.google.ag.Protobuf;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationSpec;
import com.google.android.apps.gmm.notification.api.intent.IntentType;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.android.apps.gmm.notification.dispatch.actions.model.ActionableNotificationBuilder;
import com.google.android.apps.gmm.notification.dispatch.action.model.GenericNotificationAction;
import com.google.android.apps.gmm.notification.dispatch.action.model.GenericNotificationActionBuilder;
import com.google.android.apps.gmm.notification.dispatch.actions.model.ViewOption;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.ugc.intent.ModerationEditIntents;
import com.google.android.apps.gmm.ugc.tasks.model.UgcTask;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.ExpirationPolicy;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.NearbyTasksState;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.NearbyTasksStateBuilder;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.SnoozeTiming;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.SnoozeTimingBuilder;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.TaskLocation;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.TaskLocationBuilder;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.TaskRecord;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.TaskSelection;
import com.google.android.apps.gmm.ugc.tasks.util.TaskSetUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.et;
import com.google.common.c.eu;
import com.google.common.c.ev;
import com.google.common.c.fn;
import com.google.common.c.gc;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.util.a.bk;
import com.google.maps.proto.OptionTypes;
import com.google.maps.api.logging.EntityType;
import com.google.maps.geo.GeoPoint;
import com.google.userdata.proto.tasks.FilterMode;
import com.google.userdata.proto.tasks.PlaceTasks;
import com.google.au.proto.QueryHint;
import com.google.userdata.proto.tasks.TaskFilter;
import com.google.userdata.proto.tasks.TaskFilterBuilder;
import com.google.userdata.proto.tasks.TaskSetQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * A component which tracks whether or not a tasks-nearby-need notification has been shown recently,
 * allowing the caller to freely call attempt a notification without worry about spamming the user.
 */
public class NearbyNeedNotifier {

	/**
	 * Single setting holding the whole NearbyTasksState; it is read back by parsing the stored
	 * string as base64 and written with putProto, so every reader and writer here must agree on
	 * this one key.
	 */
	private static final SettingKey settingKey = SettingKey.ugcTasksNearbyNeedState;

	/**
	 * Two hours, that is 7,200,000 ms, added to the current clock time when an exclusion is
	 * recorded.
	 */
	private static final long snoozeDurationMs = TimeUnit.HOURS.toMillis(2L);

	/**
	 * Source of the current time for the snooze written in addLocationExclusion and for the
	 * eligibility recheck in showNotification.
	 */
	private final Clock clock;

	/**
	 * Serves both as the store for the serialized state and for the user-facing flags: active
	 * hours and home or work exclusion.
	 */
	public final SettingsStore prefs;
	public final NearbyTasksDependencies components;
	private final PersonalPlacesStore personalPlaces;
	/**
	 * Consulted first in showNotification; its notification settings and its own checkEligibility
	 * must pass before any stored state is touched.
	 */
	private final NearbyTasksEligibility optOutChecker;

	@f.provide.Inject
	public NearbyNeedNotifier(SettingsStore prefs, NearbyTasksDependencies components, Clock clock, NearbyTasksEligibility optOutChecker, PersonalPlacesStore personalPlaces) {
		this.prefs = prefs;
		this.components = components;
		this.clock = clock;
		this.optOutChecker = optOutChecker;
		this.personalPlaces = personalPlaces;
	}

	/**
	 * Records a place the user does not want to be notified about and also starts a general
	 * snooze. The two effects are written by two separate updateStoredTasks calls, so each reads
	 * and writes the store on its own.
	 */
	final void addLocationExclusion(LatLng2 latLng, ExpirationPolicy expirationPolicy) {
		TaskLocationBuilder location = (TaskLocationBuilder) (bl) TaskLocation.DEFAULT_INSTANCE.a(br.e, null);
		double d = latLng.latitude;
		location.G();
		TaskLocation taskLocation = (TaskLocation) location.b_3;
		// Bits 1 and 2 mark latitude and longitude as set; both are narrowed from double to float,
		// so the stored point carries less precision than the input.
		taskLocation.bitField0_ |= 1;
		taskLocation.latitude_ = (float) d;
		double d2 = latLng.longitude;
		location.G();
		TaskLocation taskLocation2 = (TaskLocation) location.b_3;
		taskLocation2.bitField0_ |= 2;
		taskLocation2.longitude_ = (float) d2;
		location.G();
		TaskLocation taskLocation3 = (TaskLocation) location.b_3;
		// A null policy throws here, before either store update runs, so nothing is persisted for
		// a bad call.
		if (expirationPolicy == null) {
			throw new NullPointerException();
		}
		taskLocation3.bitField0_ |= 8;
		taskLocation3.expiration_ = expirationPolicy.value;
		TaskLocation exclusion = (TaskLocation) (GeneratedMessageLite) location.L();
		// Appends the exclusion to the end of the stored locations list; earlier exclusions are
		// kept, and checkEligibility stops at the first one that matches.
		updateStoredTasks(state -> {
			state.G();
			NearbyTasksState newState = (NearbyTasksState) state.b_3;
			if (exclusion == null) {
				throw new NullPointerException();
			}
			if (!newState.locations_.a()) {
				newState.locations_ = GeneratedMessageLite.a(newState.locations_);
			}
			newState.locations_.add(exclusion);
			return state;
		});
		// Snooze expiry is absolute wall time: with the clock at 1,000,000 ms the stored
		// expiration is 1,000,000 + 7,200,000 = 8,200,000 ms.
		SnoozeTimingBuilder timing = (SnoozeTimingBuilder) (bl) SnoozeTiming.DEFAULT_INSTANCE.a(br.e, null);
		long now = clock.currentTimeMillis();
		long snoozeDuration = NearbyNeedNotifier.snoozeDurationMs;
		timing.G();
		SnoozeTiming timing2 = (SnoozeTiming) timing.b_3;
		timing2.bitField0_ |= 1;
		timing2.expirationTimeMs_ = now + snoozeDuration;
		SnoozeTiming snoozeTiming = (SnoozeTiming) (GeneratedMessageLite) timing.L();
		// Bit 1 marks the snooze timing as present; any earlier snooze is overwritten rather than
		// extended.
		updateStoredTasks(state -> {
			state.G();
			NearbyTasksState newState = (NearbyTasksState) state.b_3;
			if (snoozeTiming == null) {
				throw new NullPointerException();
			}
			newState.snoozeTiming_ = snoozeTiming;
			newState.bitField0_ |= 1;
			return state;
		});
	}

	/**
	 * Tells whether the current fix lies inside a stored location's radius, comparing the distance
	 * written into results[0] against radiusMeters_.
	 */
	private static boolean isWithinRadius(TaskLocation taskLocation, LocationFix location) {
		float f = taskLocation.latitude_;
		float f2 = taskLocation.longitude_;
		// The float coordinates are cut to six decimal places by an int cast, which truncates
		// toward zero: 37.4219999 becomes 37.421999.
		LatLng2 latLng = new LatLng2((int) (f * 1E06) * 1e-06, (int) (f2 * 1E06) * 1e-06);
		int radiusMeters = taskLocation.radiusMeters_;
		float[] results = new float[1];
		LocationFix.distanceBetween(location.getLatitude(), location.getLongitude(), latLng.latitude, latLng.longitude, results);
		// Strict comparison, so a point at exactly the radius distance counts as outside: radius
		// 100 and distance 100 give false.
		return radiusMeters > results[0];
	}

	/**
	 * Returns whether a notification may be shown at the given time and location, or the reason
	 * why it may not.
	 */
	public final NearbyTaskStatus checkEligibility(double nowMs, LocationFix location) {
		// Reads the state without taking the lock used by updateStoredTasks; if the key is not
		// persisted or the stored text does not parse, the default instance is used, which is then
		// checked with no exclusions.
		SettingsStore store = this.prefs;
		SettingKey key = NearbyNeedNotifier.settingKey;
		Parser parser = (Parser) NearbyTasksState.DEFAULT_INSTANCE.a(br.d, null);
		NearbyTasksState defaultInstance = NearbyTasksState.DEFAULT_INSTANCE;
		MessageLite storedState;
		if (key.isPersisted()) {
			storedState = ProtoParsers.parseFromBase64(store.getString(key.toString()), parser);
			if (storedState == null) {
				storedState = defaultInstance;
			}
		} else {
			storedState = defaultInstance;
		}
		NearbyTasksState taskState = (NearbyTasksState) storedState;
		// An absent snooze is replaced by the default timing so the comparison below always has a
		// value.
		SnoozeTiming timing = taskState.snoozeTiming_;
		if (timing == null) {
			timing = SnoozeTiming.DEFAULT_INSTANCE;
		}
		// Checks run in a fixed order: time snooze, stored exclusions, home, work, active hours.
		// The first failing check decides the returned status. nowMs is a double compared against
		// the stored long expiration.
		if (timing.expirationTimeMs_ > nowMs) {
			SettingsStore store2 = this.prefs;
			SettingKey key2 = NearbyNeedNotifier.settingKey;
			Parser parser2 = (Parser) NearbyTasksState.DEFAULT_INSTANCE.a(br.d, null);
			if (key2.isPersisted() && ProtoParsers.parseFromBase64(store2.getString(key2.toString()), parser2) != null) {
				// The stored state is read again here without being used.
			}
			return NearbyTaskStatus.TIME_SNOOZE;
		}
		// The first exclusion whose radius contains the fix decides the result, so list order
		// matters: a NEVER entry after a matching snoozed entry is never reached.
		for (TaskLocation cand : taskState.locations_) {
			if (isWithinRadius(cand, location)) {
				SettingsStore store2 = this.prefs;
				SettingKey key2 = NearbyNeedNotifier.settingKey;
				Parser parser2 = (Parser) NearbyTasksState.DEFAULT_INSTANCE.a(br.d, null);
				if (key2.isPersisted() && ProtoParsers.parseFromBase64(store2.getString(key2.toString()), parser2) != null) {
					// The stored state is read again here without being used.
				}
				// Unknown policy numbers map to UNKNOWN_EXPIRATION, which, like every policy other
				// than NEVER, yields LOCATION_SNOOZE.
				ExpirationPolicy expirationPolicy = ExpirationPolicy.forNumber(cand.expiration_);
				if (expirationPolicy == null) {
					expirationPolicy = ExpirationPolicy.UNKNOWN_EXPIRATION;
				}
				if (expirationPolicy == ExpirationPolicy.NEVER) {
					return NearbyTaskStatus.EXCLUDED_PLACES;
				}
				return NearbyTaskStatus.LOCATION_SNOOZE;
			}
		}
		// Check the user's home and work places.
		if (!this.personalPlaces.isLoaded()) {
			this.personalPlaces.load();
			bk.a(this.personalPlaces.getLoadFuture());
		}
		// Only places of ALIAS_KIND are searched; the load above is triggered only when the store
		// reports it is not yet loaded.
		ImmutableList places = bk.a(this.personalPlaces.getPlacesByKind(PlaceKind.ALIAS_KIND));
		// Home is tested before work, so a fix inside both reports EXCLUDED_PLACES_HOME.
		Optional<TaskLocation> home = this.findPersonalPlace(places, OptionTypes.HOME);
		if (home.isPresent() && NearbyNeedNotifier.isWithinRadius(home.get(), location)) {
			return NearbyTaskStatus.EXCLUDED_PLACES_HOME;
		}
		Optional<TaskLocation> work = this.findPersonalPlace(places, OptionTypes.WORK);
		if (work.isPresent() && NearbyNeedNotifier.isWithinRadius(work.get(), location)) {
			return NearbyTaskStatus.EXCLUDED_PLACES_WORK;
		}

		// Active hours are given in minutes since midnight and may wrap past midnight.
		int activeHoursStartValue = prefs.getInt(SettingKey.ugcTasksNearbyNeedNotificationActiveHourStart, 480);
		int activeHoursEndValue = prefs.getInt(SettingKey.ugcTasksNearbyNeedNotificationActiveHourEnd, 1200);
		// nowMs is truncated to whole milliseconds here; currentTimeInMinutes is the value
		// compared against the active-hour bounds below.
		org.b.a.a.a_2 currentTime = new org.b.a.b_2((long) nowMs, org.b.a.j_2.b());
		int hoursInMinutes = currentTime.d().m().a(currentTime.c()) * 60;
		int currentTimeInMinutes = currentTime.d().j().a(currentTime.c()) + hoursInMinutes;

		boolean withinActiveHours;
		// With the defaults 480 and 1200 (8:00 to 20:00), 12:30 gives 750 and is active, while
		// exactly 480 is inactive because both bounds are strict in this branch.
		if (activeHoursStartValue < activeHoursEndValue) {
			withinActiveHours = activeHoursStartValue < currentTimeInMinutes && currentTimeInMinutes < activeHoursEndValue;
		} else {
			// Wrapping window, for example start 1320 and end 360 (22:00 to 6:00): 60 is active,
			// 720 is not. Bounds are inclusive here, and equal start and end also land in this
			// branch, which makes every minute active.
			withinActiveHours = currentTimeInMinutes <= activeHoursEndValue || activeHoursStartValue <= currentTimeInMinutes;
		}

		if (!withinActiveHours) {
			return NearbyTaskStatus.INACTIVE_HOURS;
		}
		return NearbyTaskStatus.OK;
	}

	/**
	 * Returns absent if excluding places of the given type is turned off, or if there is no place
	 * of that type or no location for it.
	 */
	private final Optional<TaskLocation> findPersonalPlace(Collection<PersonalPlace> places, OptionTypes type) {
		Optional result;
		// Home and work exclusion both default to on; turning one off makes the caller skip that
		// place entirely.
		if (type == OptionTypes.HOME && !prefs.getBoolean(SettingKey.ugcTasksNearbyNeedExcludeHome, true)) {
			result = Optional.absent();
		} else if (type == OptionTypes.WORK && !prefs.getBoolean(SettingKey.ugcTasksNearbyNeedExcludeWork, true)) {
			result = Optional.absent();
		} else {
			// No place of the type, or one without a location, also gives absent; the toString
			// calls have no effect on the result.
			ListItem place = PersonalPlace.findByType(places, type);
			if (place == null) {
				type.toString();
				result = Optional.absent();
			} else {
				LatLng2 location = place.getLocation();
				if (location == null) {
					type.toString();
					result = Optional.absent();
				} else {
					// Builds the place as a TaskLocation with float coordinates so isWithinRadius
					// can treat it like a stored exclusion; it is never written to the store.
					TaskLocationBuilder locationProto = (TaskLocationBuilder) (bl) TaskLocation.DEFAULT_INSTANCE.a(br.e, null);
					double d = location.latitude;
					locationProto.G();
					TaskLocation locationProto2 = (TaskLocation) locationProto.b_3;
					locationProto2.bitField0_ |= 1;
					locationProto2.latitude_ = (float) d;
					double d2 = location.longitude;
					locationProto.G();
					TaskLocation locationProto3 = (TaskLocation) locationProto.b_3;
					locationProto3.bitField0_ |= 2;
					locationProto3.longitude_ = (float) d2;
					// The NEVER policy mirrors permanent exclusions, though the home and work
					// checks return their own statuses and do not read this field.
					ExpirationPolicy createdInstance = ExpirationPolicy.NEVER;
					locationProto.G();
					TaskLocation locationProto4 = (TaskLocation) locationProto.b_3;
					if (createdInstance == null) {
						throw new NullPointerException();
					}
					locationProto4.bitField0_ |= 8;
					locationProto4.expiration_ = createdInstance.value;
					TaskLocation obj = (TaskLocation) (GeneratedMessageLite) locationProto.L();
					if (obj == null) {
						throw new NullPointerException();
					}
					result = Optional.of(obj);
				}
			}
		}
		return result;
	}

	/**
	 * Tries to show a notification asking the user to contribute to nearby places and returns the
	 * resulting status.
	 */
	public final NearbyTaskStatus showNotification(Context context, LocationFix location, PlaceTasks placeTasks) {
		// Opt-out wins over everything else: a disabled notification type returns OPTOUT without
		// consulting the eligibility checker's own rules.
		NearbyTasksEligibility eligibility = this.optOutChecker;
		NearbyTaskStatus status;
		if (!eligibility.notificationSettings.isEnabled(NotificationType.UGC_TASKS_NEARBY_NEED)) {
			status = NearbyTaskStatus.OPTOUT;
		} else {
			status = eligibility.checkEligibility();
		}
		// Returning before the pruning step means an ineligible call leaves the stored state
		// untouched.
		if (status != NearbyTaskStatus.OK) {
			return status;
		}

		// Drops exclusions that expire on leave once the user is outside of them.
		updateStoredTasks(state -> {
			// Prunes exclusions that end once the user has left them, and must run before
			// checkEligibility so a stale EXPIRE_ON_LEAVE entry cannot still snooze the user.
			List candidates = Collections.unmodifiableList(((NearbyTasksState) state.b_3).locations_);
			FluentIterable candidateIterable;
			if (candidates instanceof FluentIterable) {
				candidateIterable = (FluentIterable) candidates;
			} else {
				candidateIterable = new cs(candidates, candidates);
			}
			// An entry is dropped only when its policy is EXPIRE_ON_LEAVE and the fix is outside
			// its radius. An EXPIRE_ON_LEAVE entry the user is still inside, and every entry with
			// another policy, is kept.
			Predicate keepCandidate = (Predicate<TaskLocation>) taskLocation -> {
				ExpirationPolicy expirationPolicy = ExpirationPolicy.forNumber(taskLocation.expiration_);
				if (expirationPolicy == null) {
					expirationPolicy = ExpirationPolicy.UNKNOWN_EXPIRATION;
				}
				return !((expirationPolicy == ExpirationPolicy.EXPIRE_ON_LEAVE) ? !NearbyNeedNotifier.isWithinRadius(taskLocation, location) : false);
			};
			Iterable source = (Iterable) candidateIterable;
			if (source == null) {
				throw new NullPointerException();
			}
			FluentIterable filtered = (FluentIterable) new gy(source, keepCandidate);
			Iterable remaining = ImmutableList.a((Iterable) filtered);
			// The locations list is replaced, then refilled with only the kept entries in their
			// original order.
			state.G();
			((NearbyTasksState) state.b_3).locations_ = NearbyTasksState.O();
			state.G();
			NearbyTasksState newState = (NearbyTasksState) state.b_3;
			if (!newState.locations_.a()) {
				newState.locations_ = GeneratedMessageLite.a(newState.locations_);
			}
			List locations = newState.locations_;
			Internal.a(remaining);
			if (remaining instanceof LazyStringList) {
				List underlyingElements = ((LazyStringList) remaining).c();
				LazyStringList lazyStringList = (LazyStringList) locations;
				int initialize = locations.size();
				for (Object next : underlyingElements) {
					if (next == null) {
						StringBuilder sb = new StringBuilder(37);
						sb.append("Element at index ");
						sb.append(lazyStringList.size() - initialize);
						sb.append(" is null.");
						String sb2 = sb.toString();
						for (int size = lazyStringList.size() - 1; size >= initialize; size--) {
							lazyStringList.remove(size);
						}
						throw new NullPointerException(sb2);
					}
					if (next instanceof ByteString) {
						lazyStringList.a((ByteString) next);
						continue;
					}
					lazyStringList.add((String) next);
				}
			} else if (remaining instanceof PrimitiveNonBoxedCollection) {
				locations.addAll((Collection) remaining);
			} else {
				if ((locations instanceof ArrayList) && (remaining instanceof Collection)) {
					ArrayList arrayList = (ArrayList) locations;
					arrayList.ensureCapacity(((Collection) remaining).size() + locations.size());
				}
				// On a null element, the entries appended so far are removed again before the
				// exception, so the list is restored to its size before the append.
				int initialize2 = locations.size();
				for (Object next2 : remaining) {
					if (next2 == null) {
						StringBuilder sb3 = new StringBuilder(37);
						sb3.append("Element at index ");
						sb3.append(locations.size() - initialize2);
						sb3.append(" is null.");
						String sb4 = sb3.toString();
						for (int size2 = locations.size() - 1; size2 >= initialize2; size2--) {
							locations.remove(size2);
						}
						throw new NullPointerException(sb4);
					}
					locations.add(next2);
				}
			}
			return state;
		});
		// Rechecks with the clock's current time and the pruned state; any non-OK status is
		// returned before task work starts.
		status = checkEligibility(this.clock.currentTimeMillis(), location);
		if (status != NearbyTaskStatus.OK) {
			return status;
		}

		// Without a matching task set, nothing can be filtered or shown, so NO_TASKSET is
		// returned.
		TaskSetQuery taskSetQuery = TaskSetUtil.findTaskSet(placeTasks, TaskSetUtil.selectTaskSetKey(placeTasks));
		if (taskSetQuery == null) {
			return NearbyTaskStatus.NO_TASKSET;
		}
		Collection combinedTasks = TaskSetUtil.toTasks((Iterable) placeTasks.tasks);

		// Prepare filter criteria from query and policy.
		eh filterBuilder = ImmutableList.g();
		// When the task set carries query hints, they become a PRIMARY filter; the task set's own
		// stored filter, if present, is added after it.
		if (!taskSetQuery.queryHints_.isEmpty()) {
			TaskFilterBuilder filterProto = (TaskFilterBuilder) (bl) TaskFilter.DEFAULT_INSTANCE.a(br.e, null);
			Iterable queryHints = taskSetQuery.queryHints_;
			filterProto.G();
			TaskFilter newFilter = (TaskFilter) filterProto.b_3;
			if (!newFilter.queryHints_.a()) {
				newFilter.queryHints_ = GeneratedMessageLite.a(newFilter.queryHints_);
			}
			List hints = newFilter.queryHints_;
			Internal.a(queryHints);
			if (queryHints instanceof LazyStringList) {
				List underlyingElements = ((LazyStringList) queryHints).c();
				LazyStringList lazyStringList = (LazyStringList) hints;
				int size = hints.size();
				for (Object next : underlyingElements) {
					if (next == null) {
						StringBuilder sb = new StringBuilder(37);
						sb.append("Element at index ");
						sb.append(lazyStringList.size() - size);
						sb.append(" is null.");
						String sb2 = sb.toString();
						for (int size2 = lazyStringList.size() - 1; size2 >= size; size2--) {
							lazyStringList.remove(size2);
						}
						throw new NullPointerException(sb2);
					}
					if (next instanceof ByteString) {
						lazyStringList.a((ByteString) next);
						continue;
					}
					lazyStringList.add((String) next);
				}
			} else if (queryHints instanceof PrimitiveNonBoxedCollection) {
				hints.addAll((Collection) queryHints);
			} else {
				if ((hints instanceof ArrayList) && (queryHints instanceof Collection)) {
					ArrayList arrayList = (ArrayList) hints;
					arrayList.ensureCapacity(((Collection) queryHints).size() + hints.size());
				}
				int size3 = hints.size();
				for (Object next2 : queryHints) {
					if (next2 == null) {
						StringBuilder sb3 = new StringBuilder(37);
						sb3.append("Element at index ");
						sb3.append(hints.size() - size3);
						sb3.append(" is null.");
						String sb4 = sb3.toString();
						for (int size4 = hints.size() - 1; size4 >= size3; size4--) {
							hints.remove(size4);
						}
						throw new NullPointerException(sb4);
					}
					hints.add(next2);
				}
			}
			int filterMode = FilterMode.PRIMARY;
			filterProto.G();
			TaskFilter filterWithMode = (TaskFilter) filterProto.b_3;
			if (filterMode == 0) {
				throw new NullPointerException();
			}
			filterWithMode.bitField0_ |= 1;
			// mode_ stores the FilterMode constant minus one, so reading it back needs the
			// matching conversion used in the task loop below.
			int modeNumber = filterMode - 1;
			if (filterMode == 0) {
				throw null;
			}
			filterWithMode.mode_ = modeNumber;
			filterBuilder.b((TaskFilter) (GeneratedMessageLite) filterProto.L());
		}
		// Bit 8 marks the optional filter on the task set query; a present but null filter falls
		// back to the default filter.
		if ((taskSetQuery.bitField0_ & 8) == 8) {
			TaskFilter filter = taskSetQuery.filter_;
			filterBuilder.b(filter == null ? TaskFilter.DEFAULT_INSTANCE : filter);
		}
		Iterable taskFilters = (ImmutableList) filterBuilder.a();

		// Filter out ineligible places/tasks.
		SettingsStore store = this.prefs;
		SettingKey key = NearbyNeedNotifier.settingKey;
		Parser parser = (Parser) NearbyTasksState.DEFAULT_INSTANCE.a(br.d, null);
		NearbyTasksState defaultInstance = NearbyTasksState.DEFAULT_INSTANCE;
		MessageLite storedState;
		// A second, independent read of the stored state, used only for its task records.
		if (key.isPersisted()) {
			storedState = ProtoParsers.parseFromBase64(store.getString(key.toString()), parser);
			if (storedState == null) {
				storedState = defaultInstance;
			}
		} else {
			storedState = defaultInstance;
		}
		ce<TaskRecord> taskRecords = ((NearbyTasksState) storedState).taskRecords_;
		FluentIterable taskRecordIterable;
		if (taskRecords instanceof FluentIterable) {
			taskRecordIterable = (FluentIterable) taskRecords;
		} else {
			taskRecordIterable = new cs(taskRecords, taskRecords);
		}
		// Records are indexed by the key TaskFieldFunction gives, and are then looked up by query
		// hint id.
		Function recordKey = TaskFieldFunction.instance;
		Map recordsByQueryId = Maps.a(((Iterable) taskRecordIterable).iterator(), recordKey);
		// Starts from every task in its original order; each filter can only remove tasks, so the
		// result is the tasks accepted by all filters, or all tasks when there are none.
		Set linkedHashSet = new LinkedHashSet<>(combinedTasks);
		for (TaskFilter taskFilter : (Iterable<TaskFilter>) taskFilters) {
			eh queryIdsBuilder = new gc<>();
			// A hint's id counts as eligible when it has no prior record, or its record's
			// selection is USER_SELECTED or DEFAULT; any other recorded selection skips it.
			for (QueryHint currentQueryHint : taskFilter.queryHints_) {
				TaskRecord priorData = (TaskRecord) recordsByQueryId.get(currentQueryHint.id_);
				if (priorData != null) {
					TaskSelection selection = TaskSelection.forNumber(priorData.selection_);
					if (selection == null) {
						selection = TaskSelection.DEFAULT;
					}
					if (!selection.equals(TaskSelection.USER_SELECTED)) {
						TaskSelection selection2 = TaskSelection.forNumber(priorData.selection_);
						if (selection2 == null) {
							selection2 = TaskSelection.DEFAULT;
						}
						if (!selection2.equals(TaskSelection.DEFAULT)) {
							continue;
						}
					}
				}
				queryIdsBuilder.b(currentQueryHint.id_);
			}
			ImmutableSet eligibleQueryIds = (ImmutableSet) queryIdsBuilder.a();
			for (UgcTask possiblyEligibleTask : (Collection<UgcTask>) combinedTasks) {
				// A mode that converts to 0 is treated as FALLBACK before matching.
				int mode = FilterMode.fromNumber(taskFilter.mode_);
				if (mode == 0) {
					mode = FilterMode.FALLBACK;
				}
				if (!possiblyEligibleTask.matchesFilter(mode, eligibleQueryIds)) {
					linkedHashSet.remove(possiblyEligibleTask);
				}
			}
		}
		// Keeps the insertion order of the LinkedHashSet, so the surviving tasks appear in the
		// same order as the input.
		List eligibleTasks = ImmutableList.a(linkedHashSet);

		NearbyTasksDependencies dependencies = components;
		// No eligible task ends the attempt before any notification preference or view is touched.
		if (eligibleTasks.isEmpty()) {
			return NearbyTaskStatus.INSUFFICIENT_NUMBER_OF_TASKS;
		}
		// A missing preference for this notification type throws instead of dispatching.
		NotificationPreferenceBase preference = dependencies.notificationPolicy.getPreference(NotificationType.UGC_TASKS_NEARBY_NEED);
		if (preference == null) {
			throw new NullPointerException();
		}

		FluentIterable eligibleTaskIterable;
		if (eligibleTasks instanceof FluentIterable) {
			eligibleTaskIterable = (FluentIterable) eligibleTasks;
		} else {
			eligibleTaskIterable = new cs(eligibleTasks, eligibleTasks);
		}
		Function taskKey = TaskKeyFunction.instance;
		Iterator taskIterator = ((Iterable) eligibleTaskIterable).iterator();
		if (taskKey == null) {
			throw new NullPointerException();
		}
		// Tasks are keyed by TaskKeyFunction, and the values of the resulting map are turned into
		// NearbyTaskGroup entries by NearbyTaskGroupFunction.
		fn mapBuilder = new eu<>();
		while (taskIterator.hasNext()) {
			Object task = taskIterator.next();
			// A null task throws with the iterator's text as the message.
			if (task == null) {
				throw new NullPointerException(String.valueOf(taskIterator));
			}
			mapBuilder.a(taskKey.a(task), task);
		}
		ImmutableCollection uniqueTasks = (ImmutableCollection) ((ev) ((et) mapBuilder.a()).u()).values();
		FluentIterable uniqueTaskIterable;
		if ((Object) uniqueTasks instanceof FluentIterable) {
			uniqueTaskIterable = (FluentIterable) (Object) uniqueTasks;
		} else {
			uniqueTaskIterable = new cs(uniqueTasks, uniqueTasks);
		}
		Function toTaskGroup = NearbyTaskGroupFunction.instance;
		Iterable uniqueTaskSource = (Iterable) uniqueTaskIterable;
		if (uniqueTaskSource == null) {
			throw new NullPointerException();
		}
		if (toTaskGroup == null) {
			throw new NullPointerException();
		}
		FluentIterable transformedTasks = (FluentIterable) new gz(uniqueTaskSource, toTaskGroup);
		ImmutableList listOfNearbyTaskGroups = ImmutableList.a((Iterable) transformedTasks);

		// Attempt to build notification view.
		Optional titleText;
		// A title needs at least three groups and at least three non-empty place names; with
		// fewer, no views are built and INSUFFICIENT_NUMBER_OF_TASKS is returned.
		if (listOfNearbyTaskGroups.size() < 3) {
			titleText = Optional.absent();
		} else {
			eh nonEmptyNamesBuilder = ImmutableList.g();
			Iterator groupIterator = (UnmodifiableIterator) listOfNearbyTaskGroups.iterator();
			while (groupIterator.hasNext()) {
				String name = ((NearbyTaskGroup) groupIterator.next()).getPlace().name;
				if (!name.isEmpty()) {
					nonEmptyNamesBuilder.b(name);
				}
			}
			ImmutableList nonEmptyNames = (ImmutableList) nonEmptyNamesBuilder.a();
			if (nonEmptyNames.size() < 3) {
				titleText = Optional.absent();
			} else {
				// Only the first three non-empty names, in group order, fill the format; any
				// further places are covered by its wording.
				String string = String.format(context.getString(R.string.X_Y_Z_AND_OTHER_PLACES_NEED_INFORMATION), nonEmptyNames.get(0), nonEmptyNames.get(1), nonEmptyNames.get(2));
				if (string == null) {
					throw new NullPointerException();
				}
				titleText = Optional.of(string);
			}
		}
		Optional fullNotificationView;
		if (titleText.isPresent()) {
			// The big view hides its item container (8 is View.GONE) and shows title plus
			// subtitle; the small view is cloned from it, so it inherits the title text.
			RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.nearby_need);
			bigView.setViewVisibility(R.id.nearby_need_item_container, 8);
			bigView.removeAllViews(R.id.nearby_need_item_container);
			bigView.setTextViewText(R.id.nearby_need_title, context.getString(R.string.NEARBY_NEED_NOTIFICATION_TITLE));
			bigView.setTextViewText(R.id.nearby_need_subtitle, (CharSequence) titleText.get());
			// The clone happens before items are added, so place rows go only into the small view,
			// with the subtitle hidden and the container shown (0 is View.VISIBLE).
			RemoteViews smallView = bigView.clone();
			smallView.setViewVisibility(R.id.nearby_need_subtitle, 8);
			smallView.setViewVisibility(R.id.nearby_need_item_container, 0);

			// At most three place rows are added; groups whose place lacks bit 8 are skipped
			// without counting, so later groups can fill the slots.
			int maximumTasksInNotification = 3;
			int tasksInNotification = 0;
			Iterator it8 = (UnmodifiableIterator) listOfNearbyTaskGroups.iterator();
			while (it8.hasNext()) {
				NearbyTaskGroup nearbyTaskGroup = (NearbyTaskGroup) it8.next();
				if (tasksInNotification >= maximumTasksInNotification) {
					break;
				}
				Optional maybeItemView;
				if ((nearbyTaskGroup.getPlace().bitField0_ & 8) == 8) {
					RemoteViews itemView = new RemoteViews(context.getPackageName(), R.layout.nearby_need_item);
					SpannableStringBuilder sb7 = new SpannableStringBuilder();
					sb7.append(nearbyTaskGroup.getPlace().name);
					// Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the name uses the title
					// appearance, and a description, when bit 256 is set, follows after two spaces
					// in the normal appearance.
					sb7.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_Compat_Notification_Title), 0, sb7.length(), 33);
					Optional maybeDetails;
					if ((nearbyTaskGroup.getPlace().bitField0_ & 256) == 256) {
						String details = nearbyTaskGroup.getPlace().description;
						if (details == null) {
							throw new NullPointerException();
						}
						maybeDetails = Optional.of(details);
					} else {
						maybeDetails = Optional.absent();
					}
					for (String details : (Set<String>) maybeDetails.asSet()) {
						sb7.append("  ");
						int detailsStart = sb7.length();
						sb7.append(details);
						sb7.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_Compat_Notification), detailsStart, sb7.length(), 33);
					}
					itemView.setTextViewText(R.id.nearby_need_item_description, sb7);
					Intent editIntent = ModerationEditIntents.createIntent(context, nearbyTaskGroup.getFeatureId(), EntityType.UGC_TASKS_NEARBY_NEED, null, nearbyTaskGroup.getGeoPoint()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The feature id's hashCode is the request code, so rows for different places
					// get distinct pending intents, while FLAG_UPDATE_CURRENT refreshes the extras
					// of an existing one.
					itemView.setOnClickPendingIntent(R.id.nearby_need_item_block, PendingIntent.getActivity(context, nearbyTaskGroup.getFeatureId().hashCode(), editIntent, PendingIntent.FLAG_UPDATE_CURRENT));
					maybeItemView = Optional.of(itemView);
				} else {
					maybeItemView = Optional.absent();
				}
				if (maybeItemView.isPresent()) {
					tasksInNotification++;
					smallView.addView(R.id.nearby_need_item_container, (RemoteViews) maybeItemView.get());
				}
			}
			// Fewer than three rows, for example when only two places have bit 8, means no views
			// and INSUFFICIENT_NUMBER_OF_TASKS.
			if (tasksInNotification >= 3) {
				NotificationViews views = new NotificationViews(bigView, smallView);
				fullNotificationView = Optional.of(views);
			} else {
				fullNotificationView = Optional.absent();
			}
		} else {
			fullNotificationView = Optional.absent();
		}
		if (!fullNotificationView.isPresent()) {
			return NearbyTaskStatus.INSUFFICIENT_NUMBER_OF_TASKS;
		}

		// Dispatch notification with views.
		int flags = 0;
		// Bit 1 requests the default sound and bit 2 the default vibration; both default to off.
		if (dependencies.appState.getBoolean(SettingKey.ugcTasksNearbyNeedNotificationRingtone, false)) {
			flags |= 1;
		}
		if (dependencies.appState.getBoolean(SettingKey.ugcTasksNearbyNeedNotificationVibration, false)) {
			flags |= 2;
		}
		NotificationBuilder notificationBuilder = (NotificationBuilder) dependencies.notificationStore.createBuilder(NotificationTypeIds.ugcTasksNearbyNeed, preference).setDefaults(flags);
		// onlyAlertOnce together with replaceExisting below lets a repeated attempt update the
		// shown notification without alerting again.
		notificationBuilder.onlyAlertOnce = true;
		ActionableNotificationBuilder regularNotificationBuilder = (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) notificationBuilder.setSmallIcon(R.drawable.quantum_ic_maps_white_48))
				.setUseModernStyle(Build.VERSION.SDK_INT >= 23)).setPriority(-1);
		// The content intent opens the edit flow at the current fix, not at any one place.
		GeoPoint geoPoint = new LatLng2(location.getLatitude(), location.getLongitude()).toGeoPoint();
		ActionableNotificationBuilder contentNotificationBuilder = (NotificationBuilder) regularNotificationBuilder
				.setContentIntent(ModerationEditIntents.createIntent(context, null, EntityType.UGC_TASKS_NEARBY_NEED, null, geoPoint), IntentType.ACTIVITY);
		long deleteTimeMs = dependencies.clientStore.currentTimeMillis();
		// Dismissing the notification sends a broadcast carrying the location and the time the
		// notification was built.
		ActionableNotificationBuilder bigNotificationBuilder = (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) contentNotificationBuilder
				.setDeleteIntent(UgcTasksNearbyBroadcastReceiver.createIntent(UgcTasksNearbyBroadcastReceiver.ACTION_NOTIFICATION_DELETED, context, location, deleteTimeMs), IntentType.BROADCAST))
				.setContentView(((NearbyNeedViews) fullNotificationView.get()).getContentView(), new ViewOption[0]))
				.setBigContentView(((NearbyNeedViews) fullNotificationView.get()).getBigContentView(), new ViewOption[0]))
				.setStyle(new cq());
		GenericNotificationActionBuilder primaryActionBuilder = GenericNotificationAction.forDataElementType(com.google.common.logging.v.aT);
		ActionPosition primaryPosition = ActionPosition.PRIMARY;
		String dontNotifyHereText = context.getString(R.string.NEARBY_NEED_DONT_NOTIFY_HERE);
		long blockTimeMs = dependencies.clientStore.currentTimeMillis();
		Intent blockIntent = UgcTasksNearbyBroadcastReceiver.createIntent(UgcTasksNearbyBroadcastReceiver.ACTION_DONT_NOTIFY_HERE, context, location, blockTimeMs);
		IntentType blockIntentType = IntentType.BROADCAST;
		// The primary action records "don't notify here" through a broadcast and dismisses the
		// notification.
		ActionableNotificationBuilder primaryNotificationBuilder = (NotificationBuilder) bigNotificationBuilder.addAction(primaryActionBuilder.setPosition(primaryPosition)
				.setIcon(R.drawable.quantum_ic_remove_circle_googblue_24).setTitle(dontNotifyHereText).setIntent(blockIntent).setIntentType(blockIntentType)
				.setShouldDismissNotification(true).build());
		GenericNotificationActionBuilder secondaryActionBuilder = GenericNotificationAction.forDataElementType(com.google.common.logging.v.aT);
		ActionPosition secondaryPosition = ActionPosition.SECONDARY;
		String settingsText = context.getString(R.string.SETTINGS);
		Intent settingsIntent = ModerationEditIntents.createDefaultIntent(context);
		IntentType settingsIntentType = IntentType.ACTIVITY;
		// The settings action opens an activity and leaves the notification in place.
		NotificationBuilder notificationBuilder2 = (NotificationBuilder) primaryNotificationBuilder.addAction(secondaryActionBuilder.setPosition(secondaryPosition)
				.setIcon(R.drawable.quantum_ic_settings_white_24).setTitle(settingsText).setIntent(settingsIntent).setIntentType(settingsIntentType)
				.setShouldDismissNotification(false).build());
		notificationBuilder2.replaceExisting = true;
		NotificationSpec notificationSpec = notificationBuilder2.build();
		// The policy's decision is mapped by ordinal: 0 shown, 1 suppressed, 2 opted out, 3
		// counterfactual; any other ordinal becomes UNKNOWN.
		switch (dependencies.notificationPolicy.evaluate(notificationSpec).ordinal()) {
			case 0:
				return NearbyTaskStatus.OK;
			case 1:
				return NearbyTaskStatus.SUPPRESSED_BY_GMM_NOTIFICATION_MANAGER;
			case 2:
				return NearbyTaskStatus.OPTOUT;
			case 3:
				return NearbyTaskStatus.COUNTER_FACTUAL;
			default:
				return NearbyTaskStatus.UNKNOWN;
		}
	}

	/**
	 * Loads the stored state, passes it to the given function and writes the result back to the store.
	 */
	private final void updateStoredTasks(UpdateStoredTasksFunction transform) {
		// Locking this instance makes each read, transform and write a single step relative to
		// other updates on the same instance; checkEligibility and showNotification read without
		// it.
		synchronized (this) {
			SettingsStore store = prefs;
			SettingKey key = NearbyNeedNotifier.settingKey;
			Parser parser = (Parser) NearbyTasksState.DEFAULT_INSTANCE.a(br.d, null);
			NearbyTasksState defaultInstance = NearbyTasksState.DEFAULT_INSTANCE;
			MessageLite storedState;
			// An unreadable or absent stored value starts from the default state, so a corrupt
			// entry is replaced on the next write.
			if (key.isPersisted()) {
				storedState = ProtoParsers.parseFromBase64(store.getString(key.toString()), parser);
				if (storedState == null) {
					storedState = defaultInstance;
				}
			} else {
				storedState = defaultInstance;
			}

			NearbyTasksState previousState = (NearbyTasksState) storedState;
			// The transform receives a new builder that is filled from previousState, not the
			// stored message itself.
			bl previousStateBuilder = (bl) NearbyTasksState.DEFAULT_INSTANCE.a(br.e, null);
			previousStateBuilder.G();
			GeneratedMessageLite instance = previousStateBuilder.b_3;
			Protobuf.a.a(instance.getClass()).b(instance, previousState);

			// Whatever the transform returns is built and stored, replacing the entire previous
			// state under the setting key.
			NearbyTasksState newState = (NearbyTasksState) (GeneratedMessageLite) transform.transform((NearbyTasksStateBuilder) previousStateBuilder).L();
			prefs.putProto(NearbyNeedNotifier.settingKey, newState);
			return;
		}
	}
}
