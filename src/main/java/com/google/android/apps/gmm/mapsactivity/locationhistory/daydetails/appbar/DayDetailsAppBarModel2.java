package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/**
 * Model read by DayDetailsAppBarLayout: the title, up navigation and menu entries.
 */
public interface DayDetailsAppBarModel2 extends di {
    List<ActionButtonModel> getMenuItems();

    CharSequence getTitle();

    dk performNavigateUp();
}
