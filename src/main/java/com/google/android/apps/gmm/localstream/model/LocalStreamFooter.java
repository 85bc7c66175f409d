package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.ViewModel;
import f.meta.Nullable;

/** Card for local-stream footer. */
public interface LocalStreamFooter extends ViewModel {

    /** Title for the card. */
    @Nullable
    CharSequence getTitle();

    /** Description for the card. */
    @Nullable
    CharSequence getSubtitle();
}
