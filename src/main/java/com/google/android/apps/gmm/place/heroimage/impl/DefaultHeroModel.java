/*
 * Supplies a fixed hero with no image. It reports no image, photo, video or paging, and gives back
 * an empty attribution list, a null active image and null bindings. Its default image is one
 * cached placeholder drawable. Top padding, bottom padding and scroll fraction are plain values
 * that callers set and read back, and no other method here uses them. Emptiness comes from app
 * flags looked up through the context kept at construction, and the hero height comes from that
 * context's resources.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** A default model for the hero image in My Maps. */
public final class DefaultHeroModel implements HeroImageModel {

    private final Context context;
    @Nullable
    private final DrawableValue placeholderImage;
    private float topPadding;
    private float bottomPadding;
    private float scrollFraction;

    /**
     * The int argument is neither stored nor read; only the activity is kept, as the context for
     * flag and resource lookups.
     */
    public DefaultHeroModel(int ignoredTitle, Activity activity) {
        context = activity;
        // Resolved once here, so getDefaultImage returns this same reference on every call.
        placeholderImage = AndroidResource.cachedDrawable(R.drawable.ic_qu_mymaps_default_hero);
    }

    @Override
    public ColorValue2 getBackgroundColor() {
        return AndroidResource.cachedColor(R.color.qu_google_blue_600);
    }

    @Override
    public void setScrollFraction(float scrollFraction) {
        this.scrollFraction = scrollFraction;
    }

    @Override
    public Float getScrollFraction() {
        return scrollFraction;
    }

    @Override
    public Boolean hasImage() {
        return false;
    }

    @Override
    public Boolean isEmpty() {
        // True only when both the enabled and available flags are set; if either is false the hero
        // is not treated as empty.
        return AppFlags.fromContext(context).enabled && AppFlags.fromContext(context).available;
    }

    @Override
    public Float getHeroImageHeight() {
        // Recomputed from the current resources on every call rather than cached, so it follows
        // configuration changes.
        return HeroImageTouchHelper.getHeight(context.getResources());
    }

    @Override
    public List<ListItemModel> getAttributions() {
        // A new empty list on each call, so a caller that adds to it does not affect later calls.
        return new ArrayList<>();
    }

    @Override
    public Boolean isVideoPlaying() {
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {}

    @Override
    public void setBottomPadding(float paddingFraction) {
        bottomPadding = paddingFraction;
    }

    @Override
    public Float getBottomPadding() {
        return bottomPadding;
    }

    @Override
    public void setTopPadding(float paddingFraction) {
        topPadding = paddingFraction;
    }

    @Override
    public Float getTopPadding() {
        return topPadding;
    }

    @Override
    @Nullable
    public ListModel getActiveImage() {
        return null;
    }

    @Override
    @Nullable
    public DrawableValue getDefaultImage() {
        return placeholderImage;
    }

    @Override
    public Boolean isPagingEnabled() {
        return false;
    }

    @Override
    public Boolean hasPhoto() {
        // Delegates to hasImage, so it returns false for as long as hasImage does.
        return hasImage();
    }

    @Override
    @Nullable
    public BindingSpec<? extends ViewModel> getCardBinding() {
        return null;
    }

    @Override
    public BindingSpec getLayoutBinding() {
        return null;
    }
}
