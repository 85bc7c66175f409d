/*
 * Declares a Serializable type that also satisfies cu over ViewModelBinder of DetailsModel, adding
 * no members.
 */
package com.google.android.apps.gmm.place.api;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.a.cu;

import java.io.Serializable;

public interface PageList extends cu<ViewModelBinder<DetailsModel>>, Serializable {}
