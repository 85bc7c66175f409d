/*
 * Maps each layout class in this package to the view model class it binds, by identity comparison
 * on the Class object, and defers any other class to the superclass. The casts inside the layouts
 * rely on these pairings matching the models actually bound.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        if (cls == MediaAppItemLayout.class) {
            return com.google.android.apps.gmm.navigation.media.model.MediaItem.class;
        }
        if (cls == MediaPanelLayout.class) {
            return com.google.android.apps.gmm.navigation.media.model.MediaList.class;
        }
        if (cls == MediaQueueItemLayout.class) {
            return com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel.class;
        }
        if (cls == MediaQueueLayout.class) {
            return com.google.android.apps.gmm.navigation.media.model.MediaState.class;
        }
        // Several layouts share one model type. This one and MediaQueueItemLayout both map to
        // NavigationMediaPanel, two layouts below map to MediaCard, and two map to MediaState.
        if (cls == MediaControlsLayout.class) {
            return com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel.class;
        }
        if (cls == NavigationMediaTitleLayout.class) {
            return com.google.android.apps.gmm.navigation.media.model.MediaTitle.class;
        }
        if (cls == NavigationMediaControlsLayout.class) {
            return com.google.android.apps.gmm.navigation.media.model.MediaCard.class;
        }
        if (cls == MediaBrowserLayout.class) {
            return com.google.android.apps.gmm.navigation.media.model.MediaCard.class;
        }
        if (cls == NavigationMediaContainerLayout.class) {
            return com.google.android.apps.gmm.navigation.media.model.MediaState.class;
        }
        // Because == is exact, any unmatched class, including a subclass of a listed layout, goes
        // to super.getViewModelTypeFromLayoutClass.
        return cls == AlbumArtLayout.class ? com.google.android.apps.gmm.navigation.media.model.MediaHeader.class : super.getViewModelTypeFromLayoutClass(cls);
    }
}
