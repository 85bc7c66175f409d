/*
 * Supplies the all-questions toolbar. Each onClose call builds a legacy ToolbarConfig whose title
 * is the page-title string formatted with the place's current title. AllQuestionsViewModelImpl
 * returns this object as the header for the layout's toolbar.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.maps.R;

final class TitleProvider implements ViewHolderItem {
    private final BaseFragmentActivity fragment;
    private final Place place;

    TitleProvider(BaseFragmentActivity baseFragmentActivity, Place place) {
        this.fragment = baseFragmentActivity;
        this.place = place;
    }

    @Override
    public final ToolbarConfig onClose() {
        return ToolbarConfig.createLegacy(this.fragment, this.fragment.getString(R.string.PLACE_QA_ALL_QUESTIONS_PAGE_TITLE, new Object[]{this.place.getTitle()}));
    }
}
