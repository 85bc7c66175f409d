/*
 * Builds a paged carousel from a ListModel: a GmmViewPager fed by the model's adapter and
 * page-change listener, plus CarouselDots showing the current page and a page count. The pager's
 * item list comes from CarouselLayoutBinder, which passes the bound model to asList, and each page
 * uses PhotoListLayout. The model is created lazily from the layout's type argument, as in
 * CarouselItemLayout.
 */
package com.google.android.apps.gmm.base.layouts.carousel;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.photo.PhotoListLayout;
import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.apps.gmm.base.views.carousel.CarouselDots;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;
import com.google.common.c.en;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class CarouselLayout extends bs<ListModel> {
    /**
     * Static, so every CarouselLayout attaches this same key instance to its pager through v.d.
     */
    public static final ck carouselKey = new ck();

    @Override
    protected final h_2 a() {
        // The pager and the dots both read getCurrentPage. The dots' page count is cm.c over
        // getItems, the same source asList hands to the pager.
        return v.e(v.B(-1), v.r(-1), GmmViewPager.createSpec(v.d(carouselKey), v.B(-1), v.r(-1), GmmViewPager.adapter(viewModel().getAdapter()), cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getLoggingParams(), a_2.e), v.a(new PhotoListLayout()), v.ac(1), v.x(CarouselLayoutBinder.INSTANCE), v.ab(viewModel().getCurrentPage()), GmmViewPager.pageChangeListener(viewModel().getPageChangeListener())), CarouselDots.createSpec(v.B(-1), v.r(-1), CarouselDots.currentPage(viewModel().getCurrentPage()), CarouselDots.pageCount(cm.c(viewModel().getItems())), v.C(viewModel().getContentDescription())));
    }

    // Creates the bound view model from the layout's type argument on first use.
    private ListModel viewModel() {
        // Built once while u_3 is null; a parameterized type from b() is reduced to its raw class
        // before instantiation.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ListModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        return (ListModel) u_3;
    }

    /**
     * Called by CarouselLayoutBinder; it passes getItems through en.a and returns that as the
     * pager's list.
     */
    static final List<?> asList(ListModel listModel) {
        return en.a(listModel.getItems());
    }
}
