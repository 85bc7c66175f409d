/*
 * Backs the alias sticker card on a place page. For a place aliased as home or work, it reports
 * the card as expanded and selected, supplies a downloaded sticker or a tinted default icon, and
 * returns a matching helper string. A click opens a sticker page built from the clock provider and
 * the place reference. That reference must be supplied through setPlace before any method that
 * reads the place is called. Sticker images come from the resource store, keyed by the URL that
 * AliasStickerUrls builds.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.selection;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerViewModel;
import com.google.android.apps.gmm.place.personal.aliassticker.util.AliasStickerUrls;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class AliasStickerViewModelImpl implements AliasStickerViewModel {
    /**
     * Used for string lookups and for showing the sticker page fragment.
     */
    private final BaseFragmentActivity fragmentManager;
    /**
     * Source of downloaded sticker images.
     */
    private final ResourceStore resourceManager;
    /**
     * Only passed on to AliasStickerPageModel.create when the card is clicked.
     */
    private final ClockProvider eventManager;

    /**
     * Null until setPlace. getLeadingIcon, getHelperText, isExpanded and isSelected dereference it
     * without a check and throw before then; onClick throws explicitly.
     */
    @Nullable
    private ResultCallback<Place> placeRef;

    @Inject
    public AliasStickerViewModelImpl(BaseFragmentActivity fragmentManager, ResourceStore resourceManager, ClockProvider eventManager) {
    	this.fragmentManager = fragmentManager;
    	this.resourceManager = resourceManager;
		this.eventManager = eventManager;
    }

    @Override
    public final void setPlace(ResultCallback<Place> place) {
		// Only stores the reference; each reading method fetches the place again through get().
		placeRef = place;
    }

    @Nullable
    @Override
    public final DrawableValue getLeadingIcon() {
    	Place place = placeRef.get();
    	// Only HOME and WORK aliases get a leading icon; for any other alias the method returns
    	// null before a URL is built.
    	Boolean isPersonalPlace = place.aliasType == OptionTypes.HOME || place.aliasType == OptionTypes.WORK;
    	if (!isPersonalPlace) return null;

    	// Prefer the downloaded sticker, else fall back to a tinted home or work icon.
    	Place resolvedPlace = placeRef.get();
    	// For a null or default sticker id the URL is empty, which makes getResourceDrawable
    	// return null and selects the default icon.
    	String url = AliasStickerUrls.getStickerUrl(resolvedPlace.getStickerId());

    	DrawableValue resourceDrawable = getResourceDrawable(url);
    	if (resourceDrawable != null) return resourceDrawable;

    	Place placeToResolve = placeRef.get();
    	DrawableValue defaultIcon;
    	// Any alias other than HOME gets the work icon; both default icons use the same blue tint.
    	if (placeToResolve.getAlias() != OptionTypes.HOME) {
    		defaultIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_work, AndroidResource.cachedColor(R.color.qu_google_blue_500));
    	} else {
    		defaultIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_local_home, AndroidResource.cachedColor(R.color.qu_google_blue_500));
    	}
    	return defaultIcon;
    }

    @Override
    public final CharSequence getHelperText() {
    	Place place = placeRef.get();
    	OptionTypes type = place.getAlias();

        // HOME and WORK map to their own card strings, and any other alias yields an empty string.
        return OptionTypes.HOME == type ? this.fragmentManager.getString(R.string.ALIAS_STICKER_HOME_PLACE_PAGE_CARD_TEXT) :
        	   OptionTypes.WORK == type ? this.fragmentManager.getString(R.string.ALIAS_STICKER_WORK_PLACE_PAGE_CARD_TEXT) : "";
    }

    @Override
    public final Boolean isExpanded() {
    	Place place = placeRef.get();
    	// Uses the same HOME-or-WORK test as getLeadingIcon, which then never returns null, so the
    	// card is expanded exactly when it has a leading icon.
    	Boolean isPersonalPlace = place.aliasType == OptionTypes.HOME || place.aliasType == OptionTypes.WORK;
        return isPersonalPlace;
    }

    @Override
    public final Boolean isSelected() {
    	return isExpanded();
    }

    @Override
	public final DefaultInstanceHolder onClick() {
        if (this.placeRef == null) {
        	throw new NullPointerException();
        }
        // A null result from create also throws, so showFragment always receives a model.
        final AliasStickerPageModel model = AliasStickerPageModel.create(this.eventManager, this.placeRef);
        if (model == null) {
        	throw new NullPointerException();
        }

		final BaseFragmentActivity fragmentActivity = this.fragmentManager;
		fragmentActivity.showFragment(model, model.getPageSpec());

        return DefaultInstanceHolder.INSTANCE;
    }

    @Nullable
    @Override
    public final Ue3LoggingParams getLoggingParams() {
		// Only the client leaf VE is set on the builder. The check below only logs an error and
		// does not throw, so the params are returned either way.
		aq veType = aq.Nt;
		ParamsBuilder2 builder = Ue3LoggingParams.builder();
		builder.clientLeafVe = veType;
		Ue3LoggingParams params = builder.build();
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		return params;
    }

    @Override
    public final Boolean isEnabled() {
        // Always enabled, whatever the place's alias.
        return true;
    }

    @Override
    public final void onPause() {
    }

    @Nullable
    @Override
    public final DrawableValue getTrailingIcon() {
    	return null;
    }

    @Nullable
    @Override
    public final CharSequence getBadge() {
    	return null;
    }

    /**
     * Returns null when the URL is empty, the store has no result, or the result has no item yet.
     * getLeadingIcon then falls back to the default icon.
     */
    private DrawableValue getResourceDrawable(String url) {
    	// An empty URL means there is no sticker id, so the store is not queried.
    	if (url.isEmpty()) return null;

    	String resourceClassName = AliasStickerViewModelImpl.class.getName();
    	ResourceResult resourceResult = this.resourceManager.requestResource(url, resourceClassName, null);
    	if (resourceResult == null) return null;
    	ResourceItem item = resourceResult.item;
    	return item != null ? item.toDrawable(DefaultOptions.DEFAULT) : null;
    }
}
