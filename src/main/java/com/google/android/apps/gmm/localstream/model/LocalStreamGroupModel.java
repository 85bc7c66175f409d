package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Follow list model for a single stream. */
public interface LocalStreamGroupModel extends ViewModel {

    /** Group models. */
    List<FollowAreaModel> getGroups();
}
