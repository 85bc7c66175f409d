/*
 * Builds the compact saved-route card through HomeCardLayouts2.buildTextCard. It makes two
 * assistive chips with ChipComponentFactory, one to delete and one to start. Each chip pairs a
 * fixed drawable and google_blue600 color with a string resource label, and takes its action and
 * logging params from the view model. The chips then go to the text card along with the banner
 * title and the view model's icon, title and subtitle. The start chip and the card itself both use
 * getUe3Params, and only the delete chip uses getDeleteUe3Params.
 */
package com.google.android.apps.gmm.home.cards.savedroutes;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CompactSavedRoutesLayout extends bs<SavedRoutesViewModel> {
    @Override
    protected final h_2 a() {
        // The delete chip is built first but is handed to buildTextCard after the start chip, so
        // build order here does not set display order.
        ag deleteIcon = com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_gm_ic_delete_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
        // Labels and drawables are fixed resources; only actions, params and the card texts and
        // icon come from the view model.
        CharSequence deleteLabel = cm.a(Integer.valueOf(R.string.MOD_DELETE_SAVED_ROUTE));
        // The view model is resolved lazily from the binder's type argument.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        dk deleteAction = this.u_3.getDeleteAction();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        com.google.android.libraries.curvular.node.PropertyNode deleteChip = ChipComponentFactory.assistiveChipWithLabel(deleteIcon, deleteLabel, deleteAction,
                this.u_3.getDeleteUe3Params());
        ag startIcon = com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_gm_ic_navigation_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
        CharSequence startLabel = cm.a(Integer.valueOf(R.string.START_SAVED_ROUTE));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        dk startAction = this.u_3.getStartAction();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        com.google.android.libraries.curvular.node.PropertyNode startChip = ChipComponentFactory.assistiveChipWithLabel(startIcon, startLabel, startAction,
                this.u_3.getUe3Params());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The same view model instance is passed as the card's CardViewModel and supplies every
        // remaining value.
        CardViewModel cardViewModel = this.u_3;
        CharSequence bannerTitle = cm.a(Integer.valueOf(R.string.SAVED_ROUTES_BANNER_TITLE));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        ag icon = this.u_3.getIcon();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        String title = this.u_3.getTitle();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        String subtitle = this.u_3.getSubtitle();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Argument order matters: banner title, icon, title and subtitle, then the start chip
        // before the delete chip, then the card-level params.
        return (h_2) HomeCardLayouts2.buildTextCard(cardViewModel, bannerTitle, icon, title, subtitle, startChip, deleteChip,
                this.u_3.getUe3Params());
    }
}
