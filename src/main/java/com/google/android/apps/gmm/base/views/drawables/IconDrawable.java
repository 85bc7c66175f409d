/*
 * Drawable value that loads an icon resource through the picture factory taken from the global
 * component factory. It applies the fixed style options given at construction.
 */
package com.google.android.apps.gmm.base.views.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.picture.ResourceLoader;
import com.google.android.apps.gmm.shared.picture.ResourceSettings;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class IconDrawable extends DrawableValue {
    private final int iconResId;
    private final DefaultOptions style;
    public IconDrawable(Object[] arguments, int iconResId, DefaultOptions style) {
        super(arguments);
        this.iconResId = iconResId;
        this.style = style;
    }
    @Override
    public final Drawable createDrawable(Context context) {
        // The picture factory is looked up on every createDrawable call, not kept in a field.
        ResourceHolder resourceHolder = ComponentFactoryHolder.componentFactory.get(ResourceSettings.class).getPictureDrawableFactory();
        ResourceDrawableProvider provider = resourceHolder.provider;
        // getPicture receives the resource id together with a new ResourceLoader for that id,
        // built over the same provider. The returned picture and the stored style then go to the
        // holder's createDrawable.
        return resourceHolder.createDrawable(provider.cache.getPicture(iconResId, new ResourceLoader(provider, iconResId)), style);
    }
}
