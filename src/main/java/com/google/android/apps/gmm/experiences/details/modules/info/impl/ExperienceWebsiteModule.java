/*
 * Supplies the website URL and overview text of an experience sheet: updateFromProto picks the
 * URL, a logging id, and, when the response carries both link text and a link URL, a clickable
 * WebsiteLinkSpan as overview text; otherwise it falls back to a blue "more" text. The constructor
 * sets that same fallback, so the getters return it before the first update. The chosen case also
 * fixes the hashtag visibility and style returned by the getters. WebsiteLinkSpan reaches the
 * activity through the public fragment field to open its URL.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoHashtagsModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagDisplayState;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagExpandingOption;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.PlaceRef2;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.proto.LatLngPoint2;

import javax.inject.Inject;

public final class ExperienceWebsiteModule implements InfoHashtagsModel {
	private final HashtagFlags hashtagManager;

	@Override
	public final String getWebsiteUrl() {
		return this.websiteUrl;
	}

	@Override
	public final CharSequence getOverviewText() {
		return this.overviewText;
	}

	@Override
	public final HashtagDisplayState getHashtagVisibility() {
		return this.hashtagVisibility;
	}

	@Override
	public final HashtagSupport getHashtagSupport() {
		return HashtagSupport.NONE;
	}

	@Override
	public final HashtagExpandingOption getHashtagStyle() {
		return this.hashtagStyle;
	}

	@Override
	public final Ue3LoggingParams getLoggingParams() {
		ParamsBuilder2 params = Ue3LoggingParams.builder();
		params.clientLeafVe = aq.qw;
		// serverVed comes from the origin title stored by updateFromProto, and only when that
		// title passes the check.
		if (!bf.a(this.placeDescription)) {
			params.serverVed = this.placeDescription;
		}
		Ue3LoggingParams result = params.build();
		if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
			Logger.logError("Attempted to build invalid UE3 params.");
		}
		return result;
	}

	public final BaseFragmentActivity fragment;
	/**
	 * Colours the whole "more" string; flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
	 */
	private static CharSequence buildOverviewText(BaseFragmentActivity fragment) {
		String moreString = fragment.getString(R.string.EXPERIENCE_SHEET_OVERVIEW_MORE_TEXT);
		SpannableString spannableString = new SpannableString(moreString);
		spannableString.setSpan(new ForegroundColorSpan(AndroidResource.cachedColor(R.color.qu_google_blue_500).getColor(fragment)), 0, moreString.length(), 17);
		return spannableString;
	}

	private HashtagExpandingOption hashtagStyle;
	private String websiteUrl = "";

	private String placeDescription = "";
	private CharSequence overviewText;
	private HashtagDisplayState hashtagVisibility;

	@Override
	public final Boolean hasContent() {
		// Starts as "" and is replaced only by updateFromProto, so nothing shows before the first
		// response.
		return !this.websiteUrl.isEmpty();
	}

	@Override
	public final void updateFromProto(RouteResponse data) {
		String str;
		// Bit 32 of zoomLevel selects the destination's name; without it the response label is
		// used, and a missing destination reads as the default instance.
		if ((data.zoomLevel & 32) == 0x20) {
			str = (data.destination == null ? PlaceRef2.DEFAULT_INSTANCE : data.destination).name;
		} else {
			str = data.label;
		}
		this.websiteUrl = str;
		this.placeDescription = (data.origin == null ? SearchResult2.DEFAULT_INSTANCE : data.origin).title;
		LatLngPoint2 link = (data.destination == null ? PlaceRef2.DEFAULT_INSTANCE : data.destination).placeId;
		String data1 = (link == null ? LatLngPoint2.DEFAULT_INSTANCE : link).linkText;
		LatLngPoint2 urlLink = (data.destination == null ? PlaceRef2.DEFAULT_INSTANCE : data.destination).placeId;
		String title = (urlLink == null ? LatLngPoint2.DEFAULT_INSTANCE : urlLink).url;
		Optional a0;
		// Both strings must pass the check; for example link text with no URL leaves the optional
		// absent and the fallback text is used.
		if (bf.a(data1) || bf.a(title)) {
			a0 = Optional.absent();
		} else {
			SpannableString spannableString = new SpannableString(data1);
			// The URL is passed both as the span's source text and as its click target.
			spannableString.setSpan(new WebsiteLinkSpan(this, title, AndroidResource.cachedColor(R.color.qu_google_blue_500).getColor(this.fragment), title), 0, data1.length(), 17);
			a0 = Optional.of(spannableString);
		}
		if (a0.isPresent()) {
			this.overviewText = (CharSequence) a0.get();
			// A link overview shows hashtags expanded with the collapsed option; the fallback
			// restores the constructor's collapsed visibility and ALL option.
			this.hashtagVisibility = HashtagDisplayState.EXPANDED;
			this.hashtagStyle = HashtagExpandingOption.COLLAPSED;
		} else {
			this.overviewText = buildOverviewText(this.fragment);
			this.hashtagVisibility = HashtagDisplayState.COLLAPSED;
			this.hashtagStyle = HashtagExpandingOption.ALL;
		}
	}

	@Inject
	public ExperienceWebsiteModule(BaseFragmentActivity fragment, HashtagFlags sets) {
		this.fragment = fragment;
		this.hashtagManager = sets;
		this.hashtagVisibility = HashtagDisplayState.COLLAPSED;
		this.hashtagStyle = HashtagExpandingOption.ALL;
		this.overviewText = buildOverviewText(fragment);
	}
}
