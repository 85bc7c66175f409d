/*
 * Handles the edit button of the vague-alias confirmation dialog that PlacemarkFetchCallback
 * builds. While the fragment is active, it copies the placemark's display title into the
 * fragment's search box, unbinds that search box model and dismisses the dialog. While the
 * fragment is inactive, the action is ignored and the dialog stays open.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.support.v7.app.AlertDialog;

import com.google.android.apps.gmm.base.defaults.SearchBoxModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSavingListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.bf;

final class AliasSaveListener implements AliasSavingListener {
    private final AliasFragment fragment;
    private final Place placemark;
    private final AlertDialog dialog;

    AliasSaveListener(AliasFragment fragment, Place placemark, AlertDialog dialog) {
        this.fragment = fragment;
        this.placemark = placemark;
        this.dialog = dialog;
    }

    @Override
    public final void onAction() {
        AliasFragment fragment = this.fragment;
        Place placemark = this.placemark;
        AlertDialog dialog = this.dialog;
        if (fragment.active) {
            String title = placemark.getDisplayTitle(true);
            // The title is written only when bf.a(title) is false, and only into a search box that
            // exists; the dialog is dismissed in either case.
            if (!bf.a(title)) {
                SearchBoxModel searchBoxModel = fragment.searchBox;
                if (searchBoxModel != null) {
                    searchBoxModel.setText(title);
                    CurvularViews.unbind(searchBoxModel);
                }
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
