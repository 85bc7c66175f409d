/*
 * A LightboxItem for a video page. The constructor forwards the controls presenter, the layout
 * base, the video entity, the index and an optional duration to LightboxItem unchanged. bind adds
 * to the context a LightboxVideoLayout view binding backed by this object.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.android.apps.gmm.photo.lightbox.layout.LightboxVideoLayout;
import com.google.android.apps.gmm.photo.lightbox.spec.VideoSpec;
import com.google.android.apps.gmm.video.controls.VideoControlsPresenter;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.PlaceEntity2;

import javax.annotation.Nullable;

public final class VideoLightboxItem extends LightboxItem implements VideoSpec {
    /**
     * The duration may be null; it is passed on as-is.
     */
    public VideoLightboxItem(VideoControlsPresenter videoControlsPresenter, DefaultBase defaultBase, PlaceEntity2 video, int index, @Nullable Long duration) {
        super(videoControlsPresenter, defaultBase, video, index, duration);
    }

    @Override
    public final void bind(BindingContext2 context) {
        BindingSpec spec = LayoutFactory.viewBinding(new LightboxVideoLayout(), this);
        context.bindings.add(spec);
    }
}
