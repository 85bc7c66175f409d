/*
 * Contribution banner on top of BaseBannerViewModel. Submitting runs the click listener and then
 * calls setTab on the contribution controller. Analytics name and label come from the
 * ContributionBanner proto. The highlighted flag picks the UE3 leaf VE and also decides whether
 * the banner can be hidden.
 */
package com.google.android.apps.gmm.ugc.common.factory;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.common.viewmodel.ClickListener;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.ugc.proto.banner.ContributionBanner;

import javax.annotation.Nullable;

import javax.inject.Provider;

public final class ContributionBannerViewModel extends BaseBannerViewModel {
	private final ClickListener listener;
	private final ContributionBanner protoData;
	private final Provider<ContributionController> contributionsProvider;

	public ContributionBannerViewModel(ClickListener listener, @Nullable String imageUrl, ColorValue2 highlightColor, boolean highlighted, @Nullable String text, ContributionBanner protoData, ResourceStore resourceStore, Provider<ContributionController> contributionsProvider) {
		super(null, highlightColor, highlighted, text, resourceStore);
		this.listener = listener;
		this.protoData = protoData;
		this.contributionsProvider = contributionsProvider;
	}

	@Override
	public final DefaultInstanceHolder getNoOpAction() {
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	@Nullable
	public final DrawableValue getLeadingIconOrNull() {
		return null;
	}

	@Override
	public final Boolean isHideable() {
		// Only a highlighted banner is hideable.
		return highlighted;
	}

	@Override
	public final Boolean isVisibleByDefault() {
		return true;
	}

	@Override
	public final Boolean isSelected() {
		return false;
	}

	@Override
	public final DefaultInstanceHolder onSubmit() {
		// The listener runs before the controller is fetched from its provider and updated.
		listener.onClick();
		contributionsProvider.get().setTab(null, null);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final Boolean isInteractive() {
		return true;
	}

	@Override
	@Nullable
	public final Ue3LoggingParams getUe3Params() {
		// Highlighted selects CONTRIBUTION_BANNER_HIGHLIGHTED, otherwise CONTRIBUTION_BANNER;
		// either way the leaf VE is non-null.
		com.google.common.logging.EventCode pe = this.highlighted ? com.google.common.logging.EventCode.CONTRIBUTION_BANNER_HIGHLIGHTED : com.google.common.logging.EventCode.CONTRIBUTION_BANNER;
		ParamsBuilder2 builder = Ue3LoggingParams.builder();
		Ue3LoggingParams params;
		builder.clientLeafVe = pe;
		params = builder.build();
		// Because clientLeafVe was just set to a non-null constant, the last condition is false
		// and the message is not logged here.
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		return params;
	}

	@Override
	public final String getAnalyticsName() {
		// Read from the proto on each call, so the value follows whatever ContributionBanner was
		// passed in.
		return this.protoData.name;
	}

	@Override
	public final String getAnalyticsLabel() {
		return this.protoData.label;
	}

	@Override
	@Nullable
	public final Ue3LoggingParams getOptionalUe3Params() {
		return null;
	}
}
