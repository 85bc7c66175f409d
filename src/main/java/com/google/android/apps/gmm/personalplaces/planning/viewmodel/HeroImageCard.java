package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;

/** Photo header for the plan page. */
public interface HeroImageCard extends HeroImageModel {}
