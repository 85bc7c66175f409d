/*
 * Declares a layout that takes a PlaceModel title, keeps a loading flag readable through
 * isLoading, can be hidden, and hands out a cc of SwitchModel from getPendingFutures.
 */
package com.google.android.apps.gmm.base.layout.api;

import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.viewmodel.toggle.SwitchModel;
import com.google.common.util.a.cc;

public interface ProgressiveLayout {
    void setTitleModel(@f.a.a_2 PlaceModel placeModel);

    void setLoading(boolean isLoading);

    void hide();

    boolean isLoading();

    cc<SwitchModel> getPendingFutures();
}
