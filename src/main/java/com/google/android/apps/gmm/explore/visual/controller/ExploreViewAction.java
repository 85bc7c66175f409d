/*
 * Each controller action here implements apply and receives the ExploreModel it updates.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.model.ExploreModel;

interface ExploreViewAction {
    void apply(ExploreModel exploreModel);
}
