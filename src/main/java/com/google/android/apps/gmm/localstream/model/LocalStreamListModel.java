package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Renders a LocalStream list. */
public interface LocalStreamListModel extends ViewModel {

    /** Score for the list. */
    Float getScore();

    /** View for each item. */
    List<? extends LocalStreamItem> getItems();
}
