/*
 * Lightbox page for a video: the LightboxItem base receives the controls presenter, view, photo
 * entity, index and an optional Long, while this class keeps the page spec and binds a video
 * layout to itself.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.android.apps.gmm.photo.lightbox.layout.LightboxVideoLayout2;
import com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec;
import com.google.android.apps.gmm.photo.lightbox.viewmodel.VideoPage;
import com.google.android.apps.gmm.video.controls.ControlsPresenter;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBindings;
import com.google.android.libraries.curvular.View;
import com.google.au.proto.PlaceEntity2;

import javax.annotation.Nullable;

public final class VideoLightboxItem2 extends LightboxItem implements VideoPage {

    private final PhotoPageSpec pageSpec;

    @Override
    public final PhotoPageSpec getPhotoPageSpec() {
        return this.pageSpec;
    }

    @Override
    public final void bind(BindingContext2 bindingContext) {
        // Each bind call adds one child binding of LightboxVideoLayout2 to this item.
        BindingSpec bindingSpec = LayoutBindings.bind(new LightboxVideoLayout2(), this);
        bindingContext.children.add(bindingSpec);
    }

    public VideoLightboxItem2(ControlsPresenter controlsPresenter, View view, PlaceEntity2 placeEntity2, int i2, @Nullable Long l, PhotoPageSpec photoPageSpec) {
        // The Long may be null, as the annotation allows; this class passes it on unchanged.
        super(controlsPresenter, view, placeEntity2, i2, l);
        this.pageSpec = photoPageSpec;
    }
}
