package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * A model interface for a photo card.
 */
public interface PhotoListModel extends di {

    /**
     * The galleries that make up the photo card.
     */
    List<CardSectionViewModel> getPhotos();
}
