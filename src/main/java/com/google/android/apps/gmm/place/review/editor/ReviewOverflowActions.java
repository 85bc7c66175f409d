/*
 * Supplies overflow menu entries for reporting a review or its owner response. The constructor
 * extracts the two report URLs from the review proto once, leaving each one empty when its flag
 * bit is off. getBadgeIds lists an entry for each non-empty URL. createBadgeBinding parses the
 * matching URL as an intent URI and launches it from the activity. getRatingBadge returns an
 * OverflowMenuCallbacks that reads the public fragment field.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.content.Intent;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.IntentRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.ParkingSpot;
import com.google.maps.proto.Place6;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** Adds callbacks for a 3 dot overflow menu. */
public class ReviewOverflowActions implements CardBadgesModel {
	/**
	 * Only overflowMenuEnabled is read from it, to decide whether the menu icon appears.
	 */
	private final ReviewEligibility reviewStateHolder;

	/** The associated activity. */
	public final BaseFragmentActivity fragment;

	/** The URL of where to report an inappropriate review. */
	private final String reportUrl;

	/** The URL of where to report an inappropriate owner response. */
	private final String ownerResponseUrl;

	/** Creates an instance of ReviewOverflowActions. */
	public ReviewOverflowActions(
			Place6 reviewDetails,
			boolean ownerResponded,
			BaseFragmentActivity activity,
			ClockProvider navigator,
			ReviewEligibility reviewStateHolder,
			AccountManager2 accountProvider,
			WebViewManager webViewProvider,
			ServerParameters networkStateProvider) {
		this.fragment = activity;
		this.reviewStateHolder = reviewStateHolder;
		// The report URL is taken only when bit 0x1000 of bitField is set, and a null destination
		// falls back to the default instance's url. Otherwise the URL is the empty string, which
		// hides the entry.
		this.reportUrl = (reviewDetails.bitField & 0x1000) == 4096
				? (reviewDetails.destination == null ? LatLngPoint2.DEFAULT_INSTANCE : reviewDetails.destination).url
				: "";
		// Null sub-messages are replaced with default instances, so the field reads below never
		// dereference null.
		final ParkingSpot detail =
				reviewDetails.detail == null ? ParkingSpot.DEFAULT_INSTANCE : reviewDetails.detail;
		final LatLngPoint2 location =
				detail.location == null ? LatLngPoint2.DEFAULT_INSTANCE : detail.location;
		// Requires both bit 0x2000 and a non-empty detail title. For example, the bit set with an
		// empty title still gives an empty URL, so no owner-response entry is shown.
		this.ownerResponseUrl =
				(reviewDetails.bitField & 0x2000) == 8192 && !detail.title.isEmpty()
						? location.url
						: "";
	}

	@Nullable
	@Override
	public final Integer getBadgeCount() {
		// Returns the overflow icon's drawable id rather than a count, and null when the menu is
		// disabled.
		return this.reviewStateHolder.overflowMenuEnabled
				? Integer.valueOf(R.drawable.ic_overflow_selector)
				: null;
	}

	@Override
	public final List getReviewBadges() {
		return ImmutableList.of();
	}

	@Override
	public final List<Integer> getBadgeIds() {
		final List<Integer> res = new ArrayList<>();

		// The order is fixed: the review report entry, when present, comes before the owner
		// response entry.
		if (!Strings.isNullOrEmpty(this.reportUrl)) {
			res.add(Integer.valueOf(R.string.REPORT_INAPPROPRIATE_REVIEW));
		}

		if (!Strings.isNullOrEmpty(this.ownerResponseUrl)) {
			res.add(Integer.valueOf(R.string.REPORT_OWNER_RESPONSE));
		}

		return res;
	}

	@Override
	public final DefaultInstanceHolder createBadgeBinding(int id) {
		Intent reportIntent;

		// A malformed URL ends the click silently; nothing is launched or logged.
		if (id == R.string.REPORT_INAPPROPRIATE_REVIEW) {
			try {
				reportIntent = Intent.parseUri(this.reportUrl, Intent.URI_INTENT_SCHEME);
			} catch (URISyntaxException e) {
				return DefaultInstanceHolder.INSTANCE;
			}

			// A new ActivityLauncher wrapping the stored activity is created for each click.
			final ActivityLauncher launcher = new ActivityLauncher(this.fragment);
			if (reportIntent != null) {
				launcher.launch(new IntentRunnable(launcher, reportIntent), reportIntent);
			}
		} else if (id == R.string.REPORT_OWNER_RESPONSE) {
			try {
				reportIntent = Intent.parseUri(this.ownerResponseUrl, Intent.URI_INTENT_SCHEME);
			} catch (URISyntaxException e) {
				return DefaultInstanceHolder.INSTANCE;
			}

			final ActivityLauncher launcher = new ActivityLauncher(this.fragment);
			if (reportIntent != null) {
				launcher.launch(new IntentRunnable(launcher, reportIntent), reportIntent);
			}
		}
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final OverflowMenu2 getLabelView() {
		// No label view is provided; callers receive null.
		return null;
	}

	@Nullable
	@Override
	public final ActionCallback getRatingBadge() {
		// Each call returns a new callback bound to this object's activity.
		return new OverflowMenuCallbacks(this);
	}
}
