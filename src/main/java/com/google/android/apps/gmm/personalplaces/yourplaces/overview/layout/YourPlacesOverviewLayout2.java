/*
 * Lays out one place section in two ways. a() declares the screen frame, reading each binding from
 * the bound PlaceSection: a SwipeRefreshContainer holds an OverviewCardLayout for the primary item
 * plus a SwipeRefreshableRecyclerView, and a PlacePageFabLayout is driven by the overflow menu.
 * The second a(int, di, Context, by) expands a section into a flat sequence of child bindings
 * appended to bindings.b. That sequence is a header or spacer, summaries with dividers, items
 * split by isExpanded(), a closing spacer and an optional progress bar. addViewModels is the
 * helper shared by the two item groups.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.fab.PlacePageFabLayout;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshableRecyclerView;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceHeader;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSummary;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw bs type, so u_3 is typed di and every read in a() casts it to PlaceSection. A
 * view model of any other type fails with ClassCastException at the first cast.
 */
public class YourPlacesOverviewLayout2 extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Four root slots: two sizes of -1, the swipe-refresh container at 2 and the button frame
        // at 3.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[4];
        Integer matchParent = -1;
        rootProperties[0] = v.r(matchParent);
        rootProperties[1] = v.B(matchParent);
        com.google.android.libraries.curvular.f.m[] containerProperties = new com.google.android.libraries.curvular.f.m[4];
        // Resolve the view model proxy whose getters are recorded as bindings.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Container slots 0-2 bind isEmpty(), isOffline() and getFooter(). Slot 3 receives the
        // content children once they are built below.
        containerProperties[0] = v.p(((PlaceSection) u_3).isEmpty());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        containerProperties[1] = v.G(((PlaceSection) u_3).isOffline());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        containerProperties[2] = v.d(((PlaceSection) u_3).getFooter());
        // Two content children in fixed order: the primary item card first, then the recycler.
        com.google.android.libraries.curvular.f.m[] contentChildren = new com.google.android.libraries.curvular.f.m[2];
        OverviewCardLayout cardLayout = new OverviewCardLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentChildren[0] = v.a(cardLayout, ((PlaceSection) u_3).getPrimaryItem(),
                new com.google.android.libraries.curvular.f.m[0]);
        bx recyclerBinder = new bx(this, 0);
        com.google.android.libraries.curvular.f.m[] recyclerProperties = new com.google.android.libraries.curvular.f.m[5];
        recyclerProperties[0] = v.d(SwipeRefreshContainer.SCROLLABLE_CHILD);
        recyclerProperties[1] = v.K(Boolean.valueOf(true));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getProgress() supplies the recycler's scroll listener. It is registered under the
        // v7support ON_SCROLL_LISTENER key through cm.a, not as a plain v property.
        com.google.android.libraries.curvular.v7support.m scrollListener = ((PlaceSection) u_3).getProgress();
        recyclerProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER, scrollListener,
                com.google.android.libraries.curvular.a_2.e);
        Integer wrapContent = -2;
        recyclerProperties[3] = v.r(wrapContent);
        recyclerProperties[4] = v.B(matchParent);
        contentChildren[1] = SwipeRefreshableRecyclerView.swipeRefreshableRecyclerView(recyclerBinder, recyclerProperties);
        containerProperties[3] = v.p(contentChildren);
        rootProperties[2] = SwipeRefreshContainer.create(containerProperties);
        // Button frame: slot 0 derives from getOverflowMenu() through cm.a, slots 1-2 are sizes,
        // slot 3 is a pair of as values, and slot 4 is the PlacePageFabLayout bound to the same
        // overflow menu.
        com.google.android.libraries.curvular.f.m[] fabProperties = new com.google.android.libraries.curvular.f.m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        fabProperties[0] = v.r(cm.a(((PlaceSection) u_3).getOverflowMenu()));
        fabProperties[1] = v.B(wrapContent);
        fabProperties[2] = v.r(wrapContent);
        fabProperties[3] = v.a(new as(com.google.android.libraries.curvular.f_2.a(21), null),
                new as(com.google.android.libraries.curvular.f_2.a(12), null));
        PlacePageFabLayout fabLayout = new PlacePageFabLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        fabProperties[4] = v.b(fabLayout, ((PlaceSection) u_3).getOverflowMenu());
        rootProperties[3] = v.e(fabProperties);
        // The container goes in before the button frame, so the frame follows the content in the
        // returned root.
        return v.p(rootProperties);
    }

    /**
     * Appends one YourPlacesOverviewLayout binding per item, in list order. Each item first
     * receives its index, the group size and isLastGroup; for example, a group of 3 with
     * isLastGroup false gets (0,3,false), (1,3,false) and (2,3,false). An empty list appends
     * nothing.
     */
    private static void addViewModels(List<PlaceOverviewItem> items, boolean isLastGroup, by bindings) {
        for (int i = 0; i < items.size(); i++) {
            PlaceOverviewItem item = items.get(i);
            item.setSelectedRange(i, items.size(), isLastGroup);
            YourPlacesOverviewLayout itemLayout = new YourPlacesOverviewLayout();
            if (item == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(itemLayout, item);
            bindings.b.add(binding);
        }
    }

    /**
     * Fills bindings.b for one section; position and context are not read. Take a primary header,
     * two summaries, items A and expanded B, no overflow menu, and loading true. That section
     * gives nine bindings: header, summary, divider, summary, A, title, B, small spacer and
     * progress bar.
     */
    @Override
    protected final void a(int position, di viewModel, Context context, by bindings) {
        PlaceSection section = (PlaceSection) viewModel;
        // The opening binding depends on the header. A primary header gets
        // YourPlacesOverviewContentLayout bound to the header; any other section gets a
        // SmallSpacerLayout bound to the section itself.
        if (section.getHeader().isPrimary()) {
            YourPlacesOverviewContentLayout headerLayout = new YourPlacesOverviewContentLayout();
            PlaceHeader header = section.getHeader();
            if (header == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(headerLayout, header);
            bindings.b.add(binding);
        } else {
            SmallSpacerLayout spacerLayout = new SmallSpacerLayout();
            if (section == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(spacerLayout, section);
            bindings.b.add(binding);
        }
        List<PlaceSummary> summaries = section.getSummaries();
        // Summaries keep their list order. A null summary throws NullPointerException before
        // anything is appended for it.
        for (int i = 0; i < summaries.size(); i++) {
            PlaceSummary summary = summaries.get(i);
            PlaceItemLayout summaryLayout = new PlaceItemLayout();
            if (summary == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(summaryLayout, summary);
            bindings.b.add(binding);
            // Dividers go only between neighbours, so n summaries add n-1 dividers: 3 give 2,
            // while 1 or 0 give none.
            if (i < summaries.size() - 1) {
                DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
                // Each divider is bound to di.T, not to a summary.
                di emptyViewModel = di.T;
                if (emptyViewModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                ca dividerBinding = v.a(dividerLayout, emptyViewModel);
                bindings.b.add(dividerBinding);
            }
        }
        // Splits the items by isExpanded() and keeps their relative order. For example, [A, B, C]
        // with only B expanded yields own [A, C] and expanded [B].
        List<PlaceOverviewItem> ownItems = new ArrayList<>();
        List<PlaceOverviewItem> expandedItems = new ArrayList<>();
        for (PlaceOverviewItem item : section.getItems()) {
            if (item.isExpanded()) {
                expandedItems.add(item);
                continue;
            }
            ownItems.add(item);
        }
        // Own items are the last group only when nothing is expanded. Otherwise the expanded
        // group, added after the title, gets true. If both lists are empty, no item binding is
        // added.
        addViewModels(ownItems, expandedItems.isEmpty(), bindings);
        if (!expandedItems.isEmpty()) {
            YouFollowTitleLayout titleLayout = new YouFollowTitleLayout();
            if (section == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(titleLayout, section);
            bindings.b.add(binding);
            addViewModels(expandedItems, true, bindings);
        }
        // Closing spacer: CardSpacerLayout when an overflow menu exists, SmallSpacerLayout
        // otherwise. Exactly one of the two is added per section.
        if (section.getOverflowMenu() != null) {
            CardSpacerLayout spacerLayout = new CardSpacerLayout();
            if (section == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(spacerLayout, section);
            bindings.b.add(binding);
        } else {
            SmallSpacerLayout spacerLayout = new SmallSpacerLayout();
            if (section == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(spacerLayout, section);
            bindings.b.add(binding);
        }
        // When the section is loading, the progress bar comes last, after the closing spacer.
        if (section.isLoading()) {
            ProgressBarLayout progressLayout = new ProgressBarLayout();
            if (section == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(progressLayout, section);
            bindings.b.add(binding);
        }
    }
}
