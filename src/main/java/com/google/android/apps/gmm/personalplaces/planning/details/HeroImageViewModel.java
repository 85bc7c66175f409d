/*
 * View model for one hero image tile. It binds a PlanPhotoLayout to itself, shows the image from
 * the given URL with a fallback drawable, and sends taps to the PhotoGallery listener through
 * HeroImageClickListener. Its selected flag is reported through isEnabled, and setSelected unbinds
 * the model so the bound view is refreshed with the new value. The aspect ratio is computed on
 * every call from the current configuration and display width.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.personalplaces.planning.layout.PlanPhotoLayout;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PhotoGallery;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanPhoto;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.LayoutFactory;

public final class HeroImageViewModel implements PlanPhoto {

    private final Resources resources;
    private final ImageModel heroImage;
    private final View.OnClickListener clickListener;
    public final PhotoGallery listener;
    /**
     * Starts false, is changed only by setSelected, and is read back by isEnabled.
     */
    private Boolean selected = false;

    public HeroImageViewModel(
            BaseFragmentActivity activity,
            DefaultBase layoutController,
            String heroUrl,
            PhotoGallery listener) {
        this.clickListener = new HeroImageClickListener(this);
        this.listener = listener;
        this.resources = activity.getResources();
        this.selected = false;
        this.heroImage = new ImageModel(heroUrl, FifeImageMode.FIFE, R.drawable.guide_no_image_blue);
    }

    @Override
    public final void bind(BindingContext2 ctx) {
        BindingSpec heroImageBinding =
                LayoutFactory.viewBinding(
                        new PlanPhotoLayout(), this);

        ctx.bindings.add(heroImageBinding);
    }

    @Override
    public final ImageModel getImage() {
        return this.heroImage;
    }

    @Override
    public final Boolean isVisible() {
        return true;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final Ue3LoggingParams getVisualElement() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Boolean isEnabled() {
        return this.selected;
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        CurvularViews.unbind(this);
    }

    @Override
    public final Boolean isSelected() {
        // Always false, whatever the selected field holds.
        return false;
    }

    @Override
    public final Float getAspectRatio() {
        Resources r = this.resources;
        AppFlags flags = AppFlags.fromConfiguration(r.getConfiguration());
        boolean w = flags.wide;
        boolean d = flags.landscape;
        // Width-based ratio: 1.5 when the display is at least 590 dp wide, else 2.0; for example
        // 600 dp gives 1.5 and 360 dp gives 2.0.
        float m = HeroImageTouchHelper.forDisplay(r.getDisplayMetrics()).widthDp >= 590 ? 1.5f : 2.0f;
        // A landscape configuration whose wide flag is false gets 4.0 and skips the width check;
        // every other case returns the width-based value.
        return (!w && d) ? 4.0f : m;
    }

    @Override
    public final CharSequence getCaption() {
        return this.resources.getString(R.string.ACCESSIBILITY_HERO_THUMBNAIL_IMAGE);
    }

    @Override
    public final String getUrl() {
        // No URL is exposed; the image is reached through getImage.
        return null;
    }

}
