/*
 * View model for one child visit: its title, image, editable flag, and the string
 * ChildVisitImageLayout uses as a logging label.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

public interface ChildVisitModel extends ViewModel {

    String getTitle();

    ImageModel getLocation();

    Boolean isEditable();

    @f.a.a_2
    String getAddress();
}
