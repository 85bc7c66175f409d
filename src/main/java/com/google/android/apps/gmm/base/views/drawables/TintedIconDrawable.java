/*
 * Drawable value that loads an icon resource through the picture factory taken from the global
 * component factory. It sizes the icon from two optional dimensions resolved against the context.
 * Each createDrawable call builds new image options, so the pixel sizes follow the context passed
 * in.
 */
package com.google.android.apps.gmm.base.views.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.picture.ImageStyleBuilder;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.picture.ResourceLoader;
import com.google.android.apps.gmm.shared.picture.ResourceSettings;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class TintedIconDrawable extends DrawableValue {
    private final Dimension primaryColor;
    private final Dimension secondaryColor;
    private final int iconResId;
    TintedIconDrawable(Object[] arguments, Dimension primaryColor, Dimension secondaryColor, int iconResId) {
        super(arguments);
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.iconResId = iconResId;
    }
    @Override
    public final Drawable createDrawable(Context context) {
        // Starts from the default options with alignWithParentIfMissing turned off, before any
        // size is set.
        ImageStyleBuilder builder = DefaultOptions.builder().newBuilder().alignWithParentIfMissing(false);
        Dimension primary = this.primaryColor;
        // When primaryColor is present it sets the width in pixels; for example, a dimension that
        // resolves to 24 px gives width 24. When it is null, the width stays as in the default
        // options.
        if (primary != null) {
            builder.setWidth(Integer.valueOf(primary.getPixelSize(context)));
        }
        Dimension secondary = this.secondaryColor;
        // When secondaryColor is present it sets the height in pixels in the same way; when it is
        // null, the height is left unset.
        if (secondary != null) {
            builder.setHeight(secondary.getPixelSize(context));
        }
        ResourceHolder resourceHolder = ComponentFactoryHolder.componentFactory.get(ResourceSettings.class).getPictureDrawableFactory();
        DefaultOptions options = builder.build();
        ResourceDrawableProvider provider = resourceHolder.provider;
        // The icon is fetched from the provider's picture cache by resource id, with a new
        // ResourceLoader for that id, and then combined with the options built above.
        return resourceHolder.createDrawable(provider.cache.getPicture(iconResId, new ResourceLoader(provider, iconResId)), options);
    }
}
