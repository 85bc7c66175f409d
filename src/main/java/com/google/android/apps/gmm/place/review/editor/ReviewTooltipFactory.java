/*
 * Builds the info tooltip for the review summary header. It picks one of two legal disclosure
 * strings using the boolean flag, inserts a help page address tagged with the device language,
 * converts the HTML into styled text, and pairs it with a shared grey info icon.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;

import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.Tooltip;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.impl.TooltipModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.Locale;

/** Helper class for creating the legal disclosure in ReviewSummaryController. */
public final class ReviewTooltipFactory {
	static final Tooltip createLegalDisclosureTooltip(
			Activity activity, boolean trustyouEnabled) {
		String url = "https://support.google.com/contributionpolicy/answer/7400114?ref_topic=7422769&hl=%s";
		// Only the language code of the default locale fills the placeholder; for example, a
		// device set to German gives de, and the region is dropped.
		url = String.format(url, Locale.getDefault().getLanguage());
		String tooltipText =
				trustyouEnabled
						? activity.getString(R.string.TRUSTYOU_AND_REVIEWS_LEGAL_DISCLOSURE_TOOLTIP, url)
						: activity.getString(R.string.REVIEWS_LEGAL_DISCLOSURE_TOOLTIP, url);
		// Markup in the formatted string becomes spans in the resulting styled text.
		Spanned legalDisclosure = Html.fromHtml(tooltipText);
		// The same Spanned is passed as both text arguments of TooltipModel.
		return new TooltipModel(legalDisclosure, legalDisclosure, infoIcon);
	}

	/**
	 * Created once when the class is initialized and shared by every tooltip the method builds.
	 */
	private static final DrawableValue infoIcon =
			AndroidResource.icon(
					R.drawable.quantum_ic_info_outline_black_24,
					AndroidResource.color(R.color.quantum_grey600));
}
