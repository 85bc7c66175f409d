/*
 * Holds the data for the agency info screen: the constructor turns each ImageInfo into an
 * AgencyInfoItem via AgencyInfoFactory and resolves the title string once, and getToolbar builds a
 * toolbar from that title and a shared back listener. Items and title are fixed after
 * construction.
 */
package com.google.android.apps.gmm.directions.agencyinfo;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoItem;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoViewModel;
import com.google.android.apps.maps.R;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.routing2.ImageInfo;

import java.util.List;

public class AgencyInfoViewModelImpl implements AgencyInfoViewModel {
    /**
     * BackClickListener has no fields, so one static instance serves every view model.
     */
    private static final View.OnClickListener backClickListener = new BackClickListener();
    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/agencyinfo/b");
    private final en<AgencyInfoItem> items;
    private final String title;

    public AgencyInfoViewModelImpl(AgencyInfoFactory agencyInfoFactory, Context context, List<ImageInfo> list) {
        eh builder = en.g();
        // One item is created per ImageInfo; an empty list gives no items while the title is still
        // set.
        for (ImageInfo imageInfo : list) {
            builder.b(agencyInfoFactory.create(context, imageInfo));
        }
        this.items = (en) builder.a();
        // The title is read from resources here, so a later configuration change does not update
        // it for this instance.
        this.title = context.getString(R.string.AGENCY_CONTACT_INFO_TITLE);
    }

    @Override
    public final ToolbarConfig getToolbar() {
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.title = this.title;
        View.OnClickListener onClickListener = backClickListener;
        toolbarBuilder.navigationClickListener = onClickListener;
        return new ToolbarConfig(toolbarBuilder);
    }

    @Override
    public final en<AgencyInfoItem> getItems() {
        return this.items;
    }
}
