/*
 * Builds the editing sheet for a SegmentEditingModel: a header that carries the model's UE3
 * params, title, dismiss action and empty state, above a content area that holds a recycler view
 * and a scroll divider. The row method fills the list in a fixed order: a header row, then each
 * segment group with a divider between groups, then a progress bar if isProgressVisible is true,
 * then the footer items. The content area is placed by a rule that points at the header's key, so
 * the header must be built and keyed before the content.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithIcon;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.cardlist.ScrollableViewDivider;
import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryBinder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryItemBinder;
import com.google.android.apps.gmm.mapsactivity.views.SlideTranslator;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class SegmentEditingListView extends bs {
    /**
     * Key set on the recycler view in the layout; it is public so code outside this class can
     * refer to the list by it.
     */
    public static final ck LIST_KEY = new ck();

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[7];
        headerProperties[0] = com.google.android.libraries.curvular.v.m(Integer.valueOf(R.id.header));
        Integer matchParent = -1;
        headerProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        headerProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        // The bound view model proxy is resolved lazily from the binder's type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = ((SegmentEditingModel) u_3).getUe3Params();
        // The UE3 params are set on the header under ViewPropertyKey.UE3_PARAMS.
        headerProperties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        // Each getter below repeats the lazy check, but once u_3 is set it is reused, so all
        // header properties read from one proxy.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerProperties[4] = com.google.android.libraries.curvular.v.a(((SegmentEditingModel) u_3).getTitle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerProperties[5] = com.google.android.libraries.curvular.v.b(((SegmentEditingModel) u_3).onDismiss());
        // The empty-state binder gets the model's getEmptyState result, so the empty-state view is
        // part of the header itself.
        SegmentEditingViewBinder emptyStateBinder = new SegmentEditingViewBinder();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerProperties[6] = com.google.android.libraries.curvular.v.a(emptyStateBinder, ((SegmentEditingModel) u_3).getEmptyState(),
                new com.google.android.libraries.curvular.f.m[0]);
        com.google.android.libraries.curvular.f.h_2 header = com.google.android.libraries.curvular.v.e(headerProperties);
        // The header goes in at index 4, ahead of the content at index 5.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[6];
        rootProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        rootProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        if (AppStyleConfig.defaultInstance == null) {
            AppStyleConfig.defaultInstance = new AppStyleConfig(false);
        }
        rootProperties[2] = com.google.android.libraries.curvular.v.u(AppStyleConfig.defaultInstance);
        rootProperties[3] = com.google.android.libraries.curvular.v.d(SlideTranslator.VIEW_KEY);
        rootProperties[4] = header;
        com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[5];
        contentProperties[0] = com.google.android.libraries.curvular.v.r(matchParent);
        contentProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        ci[] rules = new ci[1];
        // The content rule needs a key for the header. When none can be derived from the header's
        // c and d fields, the header's own key is created once, cached in header.b and reused on
        // later layouts.
        ck headerKey = com.google.android.libraries.curvular.f.j_2.a(header.c, header.d);
        if (headerKey == null) {
            if (header.b == null) {
                header.b = header.c();
            }
            headerKey = header.b;
        }
        // This single rule refers to the header key resolved above, which is why that key has to
        // exist before the rule is built.
        rules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), headerKey);
        contentProperties[2] = com.google.android.libraries.curvular.v.a(rules);
        bx listBinding = new bx(this, 0);
        com.google.android.libraries.curvular.f.m[] listProperties = new com.google.android.libraries.curvular.f.m[3];
        listProperties[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // The same id is given to the recycler view and to the divider's scrollableViewId, which
        // links the divider to this list.
        Integer listViewId = R.id.timeline_segment_editing_list_view;
        listProperties[1] = com.google.android.libraries.curvular.v.m(listViewId);
        listProperties[2] = com.google.android.libraries.curvular.v.d(LIST_KEY);
        contentProperties[3] = GmmRecyclerView.recyclerView(listBinding, listProperties);
        contentProperties[4] = ScrollableViewDivider.divider(new com.google.android.libraries.curvular.f.m[]{ScrollableViewDivider.scrollableViewId(listViewId)});
        rootProperties[5] = com.google.android.libraries.curvular.v.e(contentProperties);
        return com.google.android.libraries.curvular.v.p(rootProperties);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {
        SegmentEditingModel model = (SegmentEditingModel) viewModel;
        LocationHistoryBinder headerLayout = new LocationHistoryBinder();
        // A null model fails here with a NullPointerException before any row is added.
        if (model == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca headerBinding = com.google.android.libraries.curvular.v.a(headerLayout, model);
        // The header row is added first, so it comes before every segment group.
        bindingContext.b.add(headerBinding);
        List<ImmutableList<ExtendedItem>> segmentGroups = model.getSegmentGroups();
        // For example, three groups give group 0, divider, group 1, divider, group 2, which is two
        // dividers. An empty list adds only the header, the optional progress bar and the footer.
        for (int index = 0; index < segmentGroups.size(); index++) {
            // Groups are separated by a divider.
            if (index != 0) {
                SegmentEditingDividerView divider = new SegmentEditingDividerView();
                if (model == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                ca dividerBinding = com.google.android.libraries.curvular.v.a(divider, model);
                bindingContext.b.add(dividerBinding);
            }
            List group = segmentGroups.get(index);
            // Each group's items are bound with a new LocationHistoryItemBinder.
            bindingContext.a(new LocationHistoryItemBinder(), group);
        }
        // The progress row comes after all groups and before the footer.
        if (model.isProgressVisible().booleanValue()) {
            ProgressBarLayout progressBar = new ProgressBarLayout();
            if (model == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca progressBinding = com.google.android.libraries.curvular.v.a(progressBar, model);
            bindingContext.b.add(progressBinding);
        }
        // Footer items are always bound last.
        bindingContext.a(new FooterWithIcon(), model.getFooterItems());
    }
}
