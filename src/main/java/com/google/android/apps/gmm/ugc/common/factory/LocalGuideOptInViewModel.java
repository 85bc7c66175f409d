/*
 * Banner view model for the Local Guide opt-in prompt. It is always visible and never hideable,
 * and it replaces the base colors with fixed ones and adds a fixed leading icon. Analytics name
 * and label come from a LocalGuideProfile that falls back to its default instance. Submitting
 * starts opt-in through the CityExpertManager provider with the stored LocalGuideInfo. UE3
 * parameters use the opt-in banner VE, and the optional set uses LOCAL_GUIDE_OPT_IN_SECONDARY.
 */
package com.google.android.apps.gmm.ugc.common.factory;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.common.viewmodel.ClickListener;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LocalGuideInfo;
import com.google.maps.fuel.LocalGuideProfile;

import javax.annotation.Nullable;

import javax.inject.Provider;

public final class LocalGuideOptInViewModel extends BaseBannerViewModel {
	/**
	 * Shared by onSubmit and getUe3Params, so the opt-in call and the logged leaf VE use the same
	 * code.
	 */
	private static final EventCode LOCAL_GUIDE_VE = EventCode.LOCAL_GUIDE_OPT_IN_BANNER;
	private final ClickListener listener;
	private final Provider<CityExpertManager> localGuideManager;
	@Nullable private final LocalGuideInfo localGuide;
	private final LocalGuideProfile profile;

	public LocalGuideOptInViewModel(ClickListener listener, @Nullable String imageUrl, @Nullable LocalGuideInfo localGuide, @Nullable LocalGuideProfile profile, ColorValue2 highlightColor, ResourceStore resourceStore, Provider<CityExpertManager> localGuideManager) {
		// Highlighted is false and the text is empty, so getTitle returns "" and base highlight
		// behaviour plays no part.
		super(null, highlightColor, false, "", resourceStore);
		this.localGuideManager = localGuideManager;
		this.localGuide = localGuide;
		// Defaulting here keeps getAnalyticsName and getAnalyticsLabel from dereferencing null.
		this.profile = profile != null ? profile : LocalGuideProfile.DEFAULT_INSTANCE;
		this.listener = listener;
	}

	@Override
	public final DefaultInstanceHolder getNoOpAction() {
		// Unlike the contribution banner, this getter has a side effect: each call runs the click
		// listener.
		this.listener.onClick();
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	@Nullable
	public final DrawableValue getLeadingIconOrNull() {
		return AndroidResource.cachedDrawable(R.drawable.ic_lg_optin);
	}

	@Override
	public final ColorValue2 getHeaderStyle() {
		// Builds a new ColorValue from the fixed literal on every call instead of using the
		// highlight color.
		return new ColorValue(0xfffff8dd);
	}

	@Override
	public final ColorValue2 getIcon() {
		return new ColorValue(0xff9e9e9e);
	}

	@Override
	public final ColorValue2 getPrimaryTextStyle() {
		return AndroidResource.cachedColor(R.color.qu_black_alpha_87);
	}

	@Override
	public final ColorValue2 getSecondaryTextStyle() {
		return AndroidResource.cachedColor(R.color.qu_google_blue_500);
	}

	@Override
	public final Boolean isVisible() {
		return true;
	}

	@Override
	public final Boolean isInteractive() {
		return true;
	}

	@Override
	public final DefaultInstanceHolder onSubmit() {
		// localGuide may be null and is passed on unchanged.
		this.localGuideManager.get().startOptIn(LOCAL_GUIDE_VE, this.localGuide);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final Boolean isHideable() {
		return false;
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
	public final Ue3LoggingParams getUe3Params() {
		com.google.common.logging.EventCode pe = LOCAL_GUIDE_VE;
		ParamsBuilder2 builder = Ue3LoggingParams.builder();
		Ue3LoggingParams params;
		builder.clientLeafVe = pe;
		params = builder.build();
		// clientLeafVe is set from a constant just above, so this message is not logged here.
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		return params;
	}

	@Override
	public final String getAnalyticsName() {
		return this.profile.name;
	}

	@Override
	public final String getAnalyticsLabel() {
		return this.profile.label;
	}

	@Override
	@Nullable
	public final Ue3LoggingParams getOptionalUe3Params() {
		// Optional parameters use a separate secondary VE and are always non-null in this class,
		// unlike the contribution banner.
		com.google.common.logging.EventCode pe = com.google.common.logging.EventCode.LOCAL_GUIDE_OPT_IN_SECONDARY;
		ParamsBuilder2 builder = Ue3LoggingParams.builder();
		Ue3LoggingParams params;
		builder.clientLeafVe = pe;
		params = builder.build();
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		return params;
	}
}
