/*
 * Lays out a SuggestCard row and chooses which of its views to add when the row is bound. The
 * layout method resolves the view model once into u_3 and reads its touch listener. It combines
 * that listener with a shared AppStyleConfig, a day/night background color pair and a nested group
 * of four nodes. The bind method adds at most one view to the binding context's list b.
 */
package com.google.android.apps.gmm.suggest.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.styles.AppStyleConfig;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.suggest.model2.SuggestCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SuggestionItemLayout extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[4];
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            // u_3 is typed as di, so every use casts it to SuggestCard. This matches the
            // SuggestCard type that ViewModelTypeResolverImpl maps to this layout.
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a((Class) viewModelType);
        }
        nodeArr[0] = v.a(((SuggestCard) u_3).getTouchListener());
        // The config is created on first use and kept in a static field, so all callers share one
        // instance.
        if (AppStyleConfig.trueInstance == null) {
            AppStyleConfig.trueInstance = new AppStyleConfig(true);
        }
        nodeArr[1] = v.p(AppStyleConfig.trueInstance);
        nodeArr[2] = v.a(new DayNightColor(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white), com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)));
        com.google.android.libraries.curvular.f.m[] nodeArr2 = new com.google.android.libraries.curvular.f.m[4];
        nodeArr2[0] = v.r(Integer.valueOf(-1));
        nodeArr2[1] = v.B(Integer.valueOf(-1));
        nodeArr2[2] = v.J(Integer.valueOf(1));
        nodeArr2[3] = v.l(new bx(this, 0));
        nodeArr[3] = v.j(nodeArr2);
        return v.e(nodeArr);
    }

    @Override
    protected final void a(int rowId, di rowViewModel, Context context, by bindingContext) {
        SuggestCard suggestCard = (SuggestCard) rowViewModel;
        // The secondary view is used only when the card is enabled. A disabled card that has both
        // views adds its primary view, and a card with neither view adds nothing.
        if (suggestCard.getSecondaryView() != null && suggestCard.isEnabled()) {
            ca secondaryView = suggestCard.getSecondaryView();
            // The getter is called again here, and a null result throws NullPointerException with
            // "Null item provided" rather than adding null to the list.
            if (secondaryView == null) {
                throw new NullPointerException(String.valueOf("Null item provided"));
            }
            bindingContext.b.add(secondaryView);
        } else if (suggestCard.getPrimaryView() != null) {
            ca primaryView = suggestCard.getPrimaryView();
            if (primaryView == null) {
                throw new NullPointerException(String.valueOf("Null item provided"));
            }
            bindingContext.b.add(primaryView);
        }
    }
}
