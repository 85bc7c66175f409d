/*
 * Base for banner view models: holds title text, a highlight flag and color, and an optional image
 * fetched from a ResourceStore. With an image URL, the constructor registers this object as
 * listener and uses whatever item the result already holds. onResourceLoaded later swaps in the
 * loaded image and calls CurvularViews.unbind(this). The header color depends on the highlight
 * flag, while the other style getters return fixed values that subclasses may override.
 */
package com.google.android.apps.gmm.ugc.common.factory;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public abstract class BaseBannerViewModel implements ResourceListener, ReportViewModel {
	@Nullable private final String text;
	public final boolean highlighted;
	private final ColorValue2 highlightColor;
	/**
	 * Not final because it can be replaced when the resource store calls back with a loaded
	 * result.
	 */
	@Nullable private DrawableValue image;
	/**
	 * Always 0; it is the value getMaxLines reports.
	 */
	private final Integer padding;


	public BaseBannerViewModel(@Nullable String imageUrl, ColorValue2 highlightColor, boolean highlighted, @Nullable String text, ResourceStore resourceStore) {
		this.text = text;
		this.highlighted = highlighted;
		this.highlightColor = highlightColor;
		this.image = null;
		this.padding = 0;
		if (imageUrl != null) {
			// The result may have no item yet, in which case image stays null until
			// onResourceLoaded delivers one.
			ResourceResult result = resourceStore.requestResource(imageUrl, "BannerViewModelImpl#BannerViewModelImpl", this);
			DefaultOptions options = DefaultOptions.DEFAULT;
			ResourceItem item = result.item;
			this.image = item != null ? item.toDrawable(options) : null;
		}
	}

	@Override
	@Nullable
	public final String getTitle() {
		return text;
	}

	@Override
	public ColorValue2 getHeaderStyle() {
		// Not highlighted gives the fixed blue resource; highlighted gives the color passed to the
		// constructor.
		return !this.highlighted ? AndroidResource.cachedColor(R.color.qu_google_blue_500) : this.highlightColor;
	}

	@Override
	public ColorValue2 getPrimaryTextStyle() {
		return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
	}

	@Override
	public ColorValue2 getSecondaryTextStyle() {
		return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
	}

	@Override
	public Boolean isVisible() {
		// Hidden by default; subclasses return true to show the banner.
		return false;
	}

	@Override
	public Boolean isEnabled() {
		return true;
	}

	@Override
	@Nullable
	public final DrawableValue getRightIcon() {
		return image;
	}
	
	@Override
	@Nullable
	public ColorValue2 getIcon() {
		return null;
	}

	@Override
	public final Integer getMaxLines() {
		return padding;
	}

	@Override
	public final void onResourceLoaded(ResourceResult result) {
		DefaultOptions options = DefaultOptions.DEFAULT;
		ResourceItem item = result.item;
		this.image = item != null ? item.toDrawable(options) : null;
		// Unbinds after the image field is updated, so the view no longer holds the old drawable.
		CurvularViews.unbind(this);
	}
}
