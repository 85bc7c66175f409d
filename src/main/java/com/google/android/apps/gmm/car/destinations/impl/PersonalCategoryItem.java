/*
 * Turns one PersonalCategory into a drawer action item. The constructor resolves a title, two
 * icons and a logging event once, through four static switch lookups, and the getters return those
 * cached values. Selecting the item passes its category to the shared PersonalCategoryCallbacks,
 * and each focus listener it hands out forwards focus gains to the same callbacks. Logging params
 * are rebuilt from the cached event on every call. A null category makes the first switch throw
 * NullPointerException, so no item is created.
 */
package com.google.android.apps.gmm.car.destinations.impl;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.destinations.api.CarActionItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Abstraction to represent a specific type of personal location.
 */
public final class PersonalCategoryItem implements CarActionItem {

	private final PersonalCategory category;

	private final CharSequence title;

	private final ag selectedIcon;

	private final ag unselectedIcon;

	/**
	 * Public so PersonalCategoryFocusListener can reach it; it is not null-checked, so a null
	 * value fails only when a selection or focus gain arrives.
	 */
	public final PersonalCategoryCallbacks callbacks;

	private final aq logEvent;

	public PersonalCategoryItem(final Context context, final PersonalCategory category,
			final PersonalCategoryCallbacks callbacks) {
		// The order of lookups matters for failures: an unlisted constant gets an empty title, but
		// the icon and log lookups then throw IllegalStateException, so such a constant never
		// yields an item.
		this.title = getTitleForCategory(context, category);
		this.selectedIcon = getSelectedIconForCategory(category);
		this.unselectedIcon = getUnselectedIconForCategory(category);
		this.logEvent = getLogEventForCategory(category);
		this.category = category;
		this.callbacks = callbacks;
	}

	/**
	 * Maps each category to a string resource resolved through the given context; only a constant
	 * absent from the switch falls through to an empty title.
	 */
	private static CharSequence getTitleForCategory(final Context context,
			final PersonalCategory category) {
		switch (category) {
		case CONTACTS:
			return context.getString(R.string.DESTINATION_CATEGORY_CONTACTS);
		case FAVORITE_PLACES:
			return context.getString(R.string.PERSONAL_CATEGORY_FAVORITES);
		case WANT_TO_GO_PLACES:
			return context.getString(R.string.PERSONAL_CATEGORY_WANT_TO_GO);
		case STARRED_PLACES:
			return context.getString(R.string.PERSONAL_CATEGORY_STARRED);
		case LABELED_PLACES:
			return context.getString(R.string.PERSONAL_CATEGORY_LABELED);
		default:
			return "";
		}
	}

	/**
	 * Builds a DayNightDrawable from two variants of the category's icon resource, both using
	 * SRC_IN, which differ only in the value passed to ac, so each selected icon has distinct
	 * light and dark forms.
	 */
	private static ag getSelectedIconForCategory(final PersonalCategory category) {
		final ag lightDrawable;
		final ag darkDrawable;
		switch (category) {
		case CONTACTS:
			lightDrawable = b_2.a(R.drawable.car_only_ic_contact_48,
					new ac(0xff434343), PorterDuff.Mode.SRC_IN);
			darkDrawable = b_2.a(R.drawable.car_only_ic_contact_48,
					new ac(0xffdedede), PorterDuff.Mode.SRC_IN);
			return new DayNightDrawable(lightDrawable, darkDrawable);
		case FAVORITE_PLACES:
			lightDrawable = b_2.a(R.drawable.car_only_ic_favorite_48,
					new ac(0xff434343), PorterDuff.Mode.SRC_IN);
			darkDrawable = b_2.a(R.drawable.car_only_ic_favorite_48,
					new ac(0xffdedede), PorterDuff.Mode.SRC_IN);
			return new DayNightDrawable(lightDrawable, darkDrawable);
		case WANT_TO_GO_PLACES:
			lightDrawable = b_2.a(
					R.drawable.car_only_ic_want_to_go_48, new ac(0xff434343), PorterDuff.Mode.SRC_IN);
			darkDrawable = b_2.a(
					R.drawable.car_only_ic_want_to_go_48, new ac(0xffdedede), PorterDuff.Mode.SRC_IN);
			return new DayNightDrawable(lightDrawable, darkDrawable);
		case STARRED_PLACES:
			lightDrawable = b_2.a(R.drawable.car_only_ic_star_48,
					new ac(0xff434343), PorterDuff.Mode.SRC_IN);
			darkDrawable = b_2.a(R.drawable.car_only_ic_star_48,
					new ac(0xffdedede), PorterDuff.Mode.SRC_IN);
			return new DayNightDrawable(lightDrawable, darkDrawable);
		case LABELED_PLACES:
			lightDrawable = b_2.a(
					R.drawable.car_only_ic_alias_nickname_48, new ac(0xff434343),
					PorterDuff.Mode.SRC_IN);
			darkDrawable = b_2.a(
					R.drawable.car_only_ic_alias_nickname_48, new ac(0xffdedede),
					PorterDuff.Mode.SRC_IN);
			return new DayNightDrawable(lightDrawable, darkDrawable);
		default:
			throw new IllegalStateException("Unexpected personal category type: " + category.name());
		}
	}

	/**
	 * Unlike the selected icons, both variants here use the same circle resource and the same ac
	 * value, so categories differ only by that value and the two variants are built identically.
	 */
	private static ag getUnselectedIconForCategory(final PersonalCategory category) {
		final ag lightDrawable;
		final ag darkDrawable;
		switch (category) {
		case CONTACTS:
			lightDrawable = b_2.a(
					R.drawable.car_only_circle_grey_100, new ac(0xff3662d2), PorterDuff.Mode.SRC_IN);
			darkDrawable = b_2.a(R.drawable.car_only_circle_grey_100,
					new ac(0xff3662d2), PorterDuff.Mode.SRC_IN);
			return new DayNightDrawable(lightDrawable, darkDrawable);
		case FAVORITE_PLACES:
			lightDrawable = b_2.a(
					R.drawable.car_only_circle_grey_100, new ac(0xfff7638a), PorterDuff.Mode.SRC_IN);
			darkDrawable = b_2.a(R.drawable.car_only_circle_grey_100,
					new ac(0xfff7638a), PorterDuff.Mode.SRC_IN);
			return new DayNightDrawable(lightDrawable, darkDrawable);
		case WANT_TO_GO_PLACES:
			lightDrawable = b_2.a(
					R.drawable.car_only_circle_grey_100, new ac(0xff0f9d58), PorterDuff.Mode.SRC_IN);
			darkDrawable = b_2.a(R.drawable.car_only_circle_grey_100,
					new ac(0xff0f9d58), PorterDuff.Mode.SRC_IN);
			return new DayNightDrawable(lightDrawable, darkDrawable);
		case STARRED_PLACES:
			lightDrawable = b_2.a(
					R.drawable.car_only_circle_grey_100, new ac(0xfff2b73e), PorterDuff.Mode.SRC_IN);
			darkDrawable = b_2.a(R.drawable.car_only_circle_grey_100,
					new ac(0xfff2b73e), PorterDuff.Mode.SRC_IN);
			return new DayNightDrawable(lightDrawable, darkDrawable);
		case LABELED_PLACES:
			lightDrawable = b_2.a(
					R.drawable.car_only_circle_grey_100, new ac(0xff4285f4), PorterDuff.Mode.SRC_IN);
			darkDrawable = b_2.a(R.drawable.car_only_circle_grey_100,
					new ac(0xff4285f4), PorterDuff.Mode.SRC_IN);
			return new DayNightDrawable(lightDrawable, darkDrawable);
		default:
			throw new IllegalStateException("Unexpected personal category type: " + category.name());
		}
	}

	/**
	 * Each category maps to its own aq constant, which getLoggingParams places in clientLeafVe.
	 */
	private static aq getLogEventForCategory(final PersonalCategory category) {
		switch (category) {
		case CONTACTS:
			return aq.dx;
		case FAVORITE_PLACES:
			return aq.dF;
		case WANT_TO_GO_PLACES:
			return aq.ed;
		case STARRED_PLACES:
			return aq.dV;
		case LABELED_PLACES:
			return aq.dN;
		default:
			throw new IllegalStateException("Unexpected personal category type: " + category.name());
		}
	}

	@Override
	public CharSequence getTitle() {
		return this.title;
	}

	@Override
	public ag getSelectedIcon() {
		return this.selectedIcon;
	}

	@Override
	public ag getUnselectedIcon() {
		return this.unselectedIcon;
	}

	/**
	 * Passes this item's own category, so one callbacks object can serve several items and still
	 * tell them apart.
	 */
	@Override
	public dk onSelected() {
		this.callbacks.onCategorySelected(this.category);
		return dk.a;
	}

	/**
	 * Returns a new listener on each call; each one holds this item and reads its callbacks field
	 * when focus changes.
	 */
	@Override
	public View.OnFocusChangeListener getFocusChangeListener() {
		return new PersonalCategoryFocusListener(this);
	}

	@Override
	@f.a.a_2
	public Ue3LoggingParams getLoggingParams() {
		// Only clientLeafVe is set from the cached event; serverEi and serverVed are never set
		// here.
		final aq event = this.logEvent;
		final ParamsBuilder2 builder = Ue3LoggingParams.builder();
		builder.clientLeafVe = event;
		final Ue3LoggingParams params = builder.build();
		// Params without any identifying data are reported but still returned.
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.reportError("Attempted to build invalid UE3 params.");
		}
		return params;
	}
}
