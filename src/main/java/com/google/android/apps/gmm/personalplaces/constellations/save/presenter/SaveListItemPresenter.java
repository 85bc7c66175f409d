/*
 * Backs one row of the save dialog's list picker, either a saved place list or, when the place is
 * null, the starred places list. The constructor fixes the title; getIcon and buildUe3Params both
 * derive the list type from the place's record and map it to an icon or a logging event code.
 * Toggling flips the checked flag, logs the new state and unbinds the row, and attaching the row's
 * view logs an impression through SaveListItemAttachListener with the same params.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import android.app.Activity;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListItemModel;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TileUpdate;
import javax.annotation.Nullable;

/** Presents one list that can be toggled in the save dialog. */
public class SaveListItemPresenter implements SaveListItemModel {

	/** Logs the user's interactions with this item. */
	public final EventLogger ownerActivity;

	/** The PlaceList that this model is rendering, or null for the starred places list. */
	@Nullable
	private final PlaceList2 place;

	/**
	 * Returned as is by getPlaceRef; may be null.
	 */
	@Nullable
	private final ViewModelViewCallback<SaveListItemModel> attachListenerRef;

	/** Logging params whose server ids are copied into this item's params. */
	private final Ue3LoggingParams trigger;

	/**
	 * Fixed at construction; getTitle never recomputes it.
	 */
	private final String title;

	/** Whether or not this item has been checked */
	private boolean checked;

	SaveListItemPresenter(final Activity activity,
			final EventLogger loggingService,
			@Nullable final PlaceList2 place,
			boolean initiallyChecked, 
			@Nullable final ViewModelViewCallback<SaveListItemModel> attachListenerCallback,
			final Ue3LoggingParams trigger) {
		// The parameter named loggingService is stored in the field named ownerActivity.
		this.ownerActivity = loggingService;
		this.place = place;
		this.checked = initiallyChecked;
		this.attachListenerRef = attachListenerCallback;
		this.trigger = trigger;

		// A null place stands for the starred places list, which takes its title from a string
		// resource instead of from a list.
		if (place == null) {
			this.title = activity.getString(R.string.DEFAULT_LIST_STARRED_PLACES);
		} else {
			this.title = place.getTitle(activity);
		}
	}

	@Override
	public final String getTitle() {
		return title;
	}
	
	@Override
	public final Boolean getChecked() {
		return checked;
	}

	@Nullable
	@Override
	public final PlaceList2 getPlace() {
		return place;
	}

	@Override
	public final DefaultInstanceHolder onToggle() {
		// The flip happens before params are built, so the logged state is the new one: toggling
		// an unchecked row passes true.
		checked = !checked;
		Ue3LoggingParams params = buildUe3Params();
		if (params != null) {
			ActionTagReader.logEvent(ownerActivity, checked, params);
		}
		// CurvularViews.unbind is called on every toggle, whether or not params were built.
		CurvularViews.unbind(this);
		return DefaultInstanceHolder.INSTANCE;
	}

	/**
	 * Returns null when no event code can be chosen; both callers then skip logging.
	 */
	@Nullable
	final Ue3LoggingParams buildUe3Params() {
		EventCode eventCode = null;
		// Without a place list this item is the starred places list.
		if (place == null) {
			eventCode = EventCode.STARRED_PLACES_LIST;
		} else {
			// A missing list record falls back to ListRecord.DEFAULT_INSTANCE, and a count that
			// ListType.forNumber does not know becomes UNKNOWN_TYPE.
			ListRecord record = place.mapHolder.get(
					(dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
					TileUpdate.DEFAULT_INSTANCE).listRecord;
			ListType mapType = ListType.forNumber(
					(record == null ? ListRecord.DEFAULT_INSTANCE : record).count);
			if (mapType == null) {
				mapType = ListType.UNKNOWN_TYPE;
			}
			// The switch is on the enum ordinal, not its proto number: ordinals 1, 2 and 3 give
			// CUSTOM_LIST, FAVORITES_LIST and FLAGGED_LIST, so a type at ordinal 2 logs as a
			// favorites list.
			switch (mapType.ordinal()) {
			case 1:
				eventCode = EventCode.CUSTOM_LIST;
				break;
			case 2:
				eventCode = EventCode.FAVORITES_LIST;
				break;
			case 3:
				eventCode = EventCode.FLAGGED_LIST;
				break;
			// Any other type only logs a warning and leaves eventCode null, so the method returns
			// null instead of throwing.
			default:
				SaveListItemPresenter.class.getSimpleName();
				Logger.logWarning("Unsupported map type '%s'.", mapType);
			}
		}

		Ue3LoggingParams params = null;
		if (eventCode != null) {
			ParamsBuilder2 builder = Ue3LoggingParams.builder();
			builder.clientLeafVe = eventCode;
			// Server ids come from the trigger params given at construction, so every row built
			// with the same trigger shares them.
			builder.serverEi = trigger.serverEi;
			builder.serverVed = trigger.serverVed;
			params = builder.build();

			if (bf.a(params.serverEi)
					&& bf.a(params.serverVed)
					&& params.clientLeafVe == null) {
				Logger.logMessage("Attempted to build invalid UE3 params.");
			}
		}

		return params;
	}

	@Nullable
	@Override
	public final ViewModelViewCallback<SaveListItemModel> getPlaceRef() {
		return attachListenerRef;
	}

	/**
	 * Uses the same type lookup as buildUe3Params, but here an unsupported type throws
	 * IllegalStateException instead of being logged.
	 */
	@Override
	public final DrawableValue getIcon() {
		if (place == null) {
			// The starred row uses the save icon in the starred list color; other rows take their
			// tint from PlaceList2.getColorFor.
			return AndroidResource.tintedDrawable(R.drawable.ic_qu_save,
					AndroidResource.cachedColor(R.color.place_list_starred));
		}

		ListRecord record = place.mapHolder.get(
				(dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
				TileUpdate.DEFAULT_INSTANCE).listRecord;
		ListType listType = ListType.forNumber(
				(record == null ? ListRecord.DEFAULT_INSTANCE : record).count);
		if (listType == null) {
			listType = ListType.UNKNOWN_TYPE;
		}

		ColorValue2 color = PlaceList2.getColorFor(listType);
		// Ordinal 1 gives the list icon, 2 the heart and 3 the flag; the color is looked up first
		// for every type, including ones that then throw.
		switch (listType.ordinal()) {
		case 1:
			return AndroidResource.tintedDrawable(
					R.drawable.quantum_ic_list_black_24, color);
		case 2:
			return AndroidResource.tintedDrawable(R.drawable.ic_qu_heart, color);
		case 3:
			return AndroidResource.tintedDrawable(R.drawable.ic_qu_flag, color);
		default:
			throw new IllegalStateException("Invalid map type: "
					+ listType);
		}
	}

	@Override
	public final View.OnAttachStateChangeListener getAttachListener() {
		// A new listener on each call; each attach rebuilds the params, so the impression uses the
		// row's list type at that moment.
		return new SaveListItemAttachListener(this);
	}
}
