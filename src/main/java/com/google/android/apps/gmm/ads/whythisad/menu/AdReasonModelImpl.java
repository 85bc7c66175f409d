/*
 * List item model holding one ad reason string, returned unchanged as the title that AdItemLayout
 * and AdInfoLayout display.
 */
package com.google.android.apps.gmm.ads.whythisad.menu;

import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdItem;

public final class AdReasonModelImpl implements WhyThisAdItem {

    private final String text;

    public AdReasonModelImpl(String adReason) {
        text = adReason;
    }

    @Override
    public final String getTitle() {
        return text;
    }
}
