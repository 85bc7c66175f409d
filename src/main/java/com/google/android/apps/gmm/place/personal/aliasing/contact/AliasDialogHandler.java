/*
 * Backs the home/work dialog that offers to replace or delete an alias, and supplies its header,
 * body and button texts and logging parameters. The texts switch on shouldDelete, which compares
 * the page's chosen type with the place's existing alias type. The cancel action closes the dialog
 * and leaves the page. The confirm action closes the dialog and saves through the page's save
 * callback. Label, hint and both logging getters require that one of those two types is HOME or
 * WORK; otherwise they throw IllegalStateException.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingFooterModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.OptionTypes;

final class AliasDialogHandler implements AliasingFooterModel {
    private final AliasEditFragment page;

    AliasDialogHandler(AliasEditFragment parent) {
        this.page = parent;
    }

    @Override
    public final String getLabel() {
        // Guard: at least one of the chosen type and the place's existing alias type must be HOME
        // or WORK, or there is nothing to replace or delete.
        if (this.page.type != OptionTypes.HOME && this.page.type != OptionTypes.WORK) {
            Place place = this.page.placeProvider.a();
            if (place.aliasType != OptionTypes.HOME && place.aliasType != OptionTypes.WORK) {
                throw new IllegalStateException();
            }
        }
        // The delete header names the place's current home/work label, while the replace header
        // names the label of the chosen type.
        return shouldDelete() ? this.page.activity.getString(R.string.ALIAS_HOME_WORK_DELETE_DIALOG_HEADER, new Object[]{getCurrentLocationLabel()}) : this.page.activity.getString(R.string.ALIAS_HOME_WORK_REPLACE_DIALOG_HEADER, new Object[]{getReplaceLocationName()});
    }

    @Override
    public final String getHint() {
        if (this.page.type != OptionTypes.HOME && this.page.type != OptionTypes.WORK) {
            Place place = this.page.placeProvider.a();
            if (place.aliasType != OptionTypes.HOME && place.aliasType != OptionTypes.WORK) {
                throw new IllegalStateException();
            }
        }
        return shouldDelete() ? this.page.activity.getString(R.string.ALIAS_HOME_WORK_DELETE_DIALOG_BODY_TEXT, new Object[]{getCurrentLocationLabel()}) : this.page.activity.getString(R.string.ALIAS_HOME_WORK_REPLACE_DIALOG_BODY_TEXT, new Object[]{getReplaceLocationName()});
    }

    @Override
    public final String getDescription() {
        // The confirm button reads Remove on the delete path and Update on the replace path.
        return shouldDelete() ? this.page.activity.getString(R.string.REMOVE) : this.page.activity.getString(R.string.DIALOG_UPDATE);
    }

    @Override
    public final dk getLeftIcon() {
        // Cancel path: closes the dialog only if it is open, then dismisses the whole page and
        // returns dk.a.
        AliasEditFragment aliasEditFragment = this.page;
        HomeWorkReplaceDialog dialog = aliasEditFragment.dialog;
        if (dialog != null && dialog.isShowing()) {
            aliasEditFragment.dialog.dismiss();
        }
        this.page.dismissPage();
        return dk.a;
    }

    @Override
    public final dk getRightIcon() {
        HomeWorkReplaceDialog homeWorkReplaceDialog = this.page.dialog;
        // The logging element is read before the dismissal below, so it reflects the dialog as
        // shown. When the dialog is not showing, the save gets no event code.
        aq eventCode = homeWorkReplaceDialog.isShowing() ? homeWorkReplaceDialog.loggingElement : null;
        AliasEditFragment aliasEditFragment = this.page;
        HomeWorkReplaceDialog dialog = aliasEditFragment.dialog;
        if (dialog != null && dialog.isShowing()) {
            aliasEditFragment.dialog.dismiss();
        }
        AliasEditFragment aliasEditFragment2 = this.page;
        // Confirm path: a full alias save with saveToDisk true and no previous alias, or, when the
        // page edits only the place, a place save.
        if (!aliasEditFragment2.placeOnly) {
            aliasEditFragment2.saveCallback.saveAlias(true, aliasEditFragment2.place, aliasEditFragment2.alias, null, eventCode);
        } else {
            aliasEditFragment2.saveCallback.savePlace(aliasEditFragment2.place);
        }
        return dk.a;
    }

    @Override
    public final Ue3LoggingParams getLeftAction() {
        if (this.page.type != OptionTypes.HOME && this.page.type != OptionTypes.WORK) {
            Place place = this.page.placeProvider.a();
            if (place.aliasType != OptionTypes.HOME && place.aliasType != OptionTypes.WORK) {
                throw new IllegalStateException();
            }
        }
        // aB is used when either the chosen type or the existing alias type is HOME, and aI
        // otherwise. For example, choosing WORK over an existing HOME alias gives aB.
        aq eventCode = this.page.type != OptionTypes.HOME && this.page.placeProvider.a().aliasType != OptionTypes.HOME
                ? aq.aI : aq.aB;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // Params that carry neither server IDs nor a leaf element are logged as an error but still
        // returned.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getRightAction() {
        if (this.page.type != OptionTypes.HOME && this.page.type != OptionTypes.WORK) {
            Place place = this.page.placeProvider.a();
            if (place.aliasType != OptionTypes.HOME && place.aliasType != OptionTypes.WORK) {
                throw new IllegalStateException();
            }
        }
        // Same HOME-first choice as the left action, picking between aC and aJ.
        aq eventCode = this.page.type != OptionTypes.HOME && this.page.placeProvider.a().aliasType != OptionTypes.HOME
                ? aq.aJ : aq.aC;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    // The alias is removed only when the place is home or work and the chosen type is neither.
    private final boolean shouldDelete() {
        boolean delete = true;
        AliasEditFragment aliasEditFragment = this.page;
        // A place-only edit skips the type checks, so it always takes the delete path.
        if (!aliasEditFragment.placeOnly) {
            boolean isHomeOrWork = aliasEditFragment.type == OptionTypes.HOME || this.page.type == OptionTypes.WORK;
            Place place = this.page.placeProvider.a();
            // Example: the place is already HOME and the chosen type is neither HOME nor WORK, so
            // both tests fail and delete stays true. If WORK is chosen instead, isHomeOrWork makes
            // this a replace.
            if (place.aliasType != OptionTypes.HOME && place.aliasType != OptionTypes.WORK || isHomeOrWork) {
                delete = false;
            }
        }
        return delete;
    }

    private final String getReplaceLocationName() {
        // Reached only on the replace path, where the guard and shouldDelete leave the type as
        // HOME or WORK, so any type that is not HOME means WORK.
        if (this.page.type == OptionTypes.HOME) {
            return this.page.activity.getString(R.string.HOME_LOCATION);
        }
        return this.page.activity.getString(R.string.WORK_LOCATION);
    }

    private final String getCurrentLocationLabel() {
        // Any alias type other than HOME falls back to the work label.
        if (this.page.placeProvider.a().aliasType == OptionTypes.HOME) {
            return this.page.activity.getString(R.string.HOME_LOCATION);
        }
        return this.page.activity.getString(R.string.WORK_LOCATION);
    }
}
