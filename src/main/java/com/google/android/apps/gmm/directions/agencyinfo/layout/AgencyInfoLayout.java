/*
 * Declares the agency info page: a toolbar configured from AgencyInfoViewModel.getToolbar above a
 * recycler view, on a qu_grey_white_1000 background. The second a method fills the binding's list
 * with one AgencyInfoItemLayout spec per item and a DefaultDividerLayout spec between neighbouring
 * items.
 */
package com.google.android.apps.gmm.directions.agencyinfo.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoItem;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class AgencyInfoLayout extends bs {

    public AgencyInfoLayout() {
    }

    @Override
    protected final h_2 a() {
        m[] properties = new m[4];
        properties[0] = v.J(Integer.valueOf(1));
        properties[1] = v.a(b_2.a(R.color.qu_grey_white_1000));
        m[] toolbarProperties = new m[1];
        // Same lazy fill of u_3 as in the item layout; here the field is typed di, so it is cast
        // to AgencyInfoViewModel before the toolbar is read.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        toolbarProperties[0] = GmmToolbarView.toolbarProperties(((AgencyInfoViewModel) u_3).getToolbar());
        properties[2] = GmmToolbarView.toolbar(toolbarProperties);
        properties[3] = GmmRecyclerView.createView(new bx(this, 0), new m[0]);
        return v.j(properties);
    }

    @Override
    protected final void a(int layoutId, di viewModel, Context context, by binding) {
        AgencyInfoViewModel agencyInfoViewModel = (AgencyInfoViewModel) viewModel;
        // The size is read once, but getItems() is called again for each index. Three items yield
        // five specs in order: item, divider, item, divider, item; an empty list adds none.
        int size = agencyInfoViewModel.getItems().size();
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                // A divider goes before every item except the first and is bound to the page view
                // model itself, not to an item.
                DefaultDividerLayout vb1 = new DefaultDividerLayout();
                if (agencyInfoViewModel != null) {
                    ca layoutViewModelSpec = v.a(vb1, agencyInfoViewModel);
                    binding.b.add(layoutViewModelSpec);
                } else {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
            }
            AgencyInfoItemLayout vb2 = new AgencyInfoItemLayout();
            AgencyInfoItem evm = agencyInfoViewModel.getItems().get(i);
            // A null item throws NullPointerException with "Null viewModel provided" after the
            // earlier specs have already been added to binding.b.
            if (evm != null) {
                ca evmSpec = v.a(vb2, evm);
                binding.b.add(evmSpec);
            } else {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
        }
    }
}
