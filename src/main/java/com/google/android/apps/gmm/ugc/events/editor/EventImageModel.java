/*
 * Immutable item model built from a label string, a visibility flag and an optional parent
 * callback. The label serves twice: it is the name, and it is the image reference for a
 * downsampled, fully qualified ImageModel built fresh on each getIcon call. isChecked reports the
 * visibility flag, and getOptions returns the parent callback, which may be null.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.events.model.EventItemModel;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.ViewModelViewCallback;

import javax.annotation.Nullable;

public final class EventImageModel implements EventItemModel {
    private final String label;
    private final boolean visible;
    @Nullable
    private final ViewModelViewCallback<EventItemModel> parent;

    public EventImageModel(String label,
                    Boolean visible,
                    @Nullable ViewModelViewCallback<EventItemModel> parent) {
        super();
        this.label = label;
        // The Boolean parameter is unboxed on assignment, so passing null throws
        // NullPointerException.
        this.visible = visible;
        this.parent = parent;
    }

    @Nullable
    @Override
    public ViewModelViewCallback<EventItemModel> getOptions() {
        return this.parent;
    }

    @Override
    public ImageModel getIcon() {
        BitmapLoadingOptions options = new BitmapLoadingOptions();
        // Downsampling is turned on for the label's image before it is wrapped in the ImageModel.
        options.downsample = true;
        return new ImageModel(this.label, FifeImageMode.FULLY_QUALIFIED, null, 0, null, options);
    }

    @Override
    public Boolean isChecked() {
        return Boolean.valueOf(this.visible);
    }

    @Override
    public String getName() {
        return this.label;
    }
}
