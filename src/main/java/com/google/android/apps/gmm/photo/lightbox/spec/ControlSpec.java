package com.google.android.apps.gmm.photo.lightbox.spec;

import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * Information describing the types of item models available in the lightbox.
 */
public interface ControlSpec extends ViewModel {

    /**
     * Either neighbour may be null, so callers must check both.
     */
    @Nullable
    TextItem getPrevious();

    @Nullable
    TextItem getNext();

}
