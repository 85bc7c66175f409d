/*
 * Builds the calendar card as a WrapContentViewPager node. The node carries the card background
 * and padding, a placeholder image binding, and MonthCalendarLayout as the per-page layout. Its
 * pages come from CalendarItemsProvider, and its current index and page-change adapter come from
 * the CalendarViewModel proxy. WrapContentViewPager then sizes its own height to the page
 * currently shown, so the card is only as tall as the selected month.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class CalendarLayout extends ViewModelBinder<CalendarViewModel> {
    /**
     * A single shared instance passed to imageBinding on every layout build.
     */
    public static final Placeholder PLACEHOLDER = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // One slot for each binding assigned below, in order, so the array size must match the
        // number of assignments.
        Node[] nodes = new Node[8];
        // The shared static style is created the first time any layout is built and reused
        // afterwards. The padding style below follows the same pattern with the opposite
        // constructor flag.
        if (FullBleedCardStyle.dropShadowBackgroundCard == null) {
            FullBleedCardStyle.dropShadowBackgroundCard = new FullBleedCardStyle(false);
        }
        nodes[0] = LayoutFactory.backgroundBinder(FullBleedCardStyle.dropShadowBackgroundCard);
        if (FullBleedCardStyle.leftRightPaddingCard == null) {
            FullBleedCardStyle.leftRightPaddingCard = new FullBleedCardStyle(true);
        }
        nodes[1] = LayoutFactory.paddingBinder(FullBleedCardStyle.leftRightPaddingCard);
        nodes[2] = LayoutFactory.imageBinding(PLACEHOLDER);
        nodes[3] = LayoutFactory.viewPagerAdapter(new MonthCalendarLayout());
        nodes[4] = LayoutFactory.viewPagerItems(CalendarItemsProvider.instance);
        // Creates the view model proxy from the bound type on first use.
        if (cachedViewModel == null) {
            // getViewModelType may return a ParameterizedType, so its raw type is taken to give
            // ViewModelFactory a plain Class.
            Type type = getViewModelType();
            cachedViewModel = (CalendarViewModel) ViewModelFactory.forClass(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Binds the pager's current page to the view model's getSelectedPosition, which throws
        // while the loader has no entries.
        nodes[5] = LayoutFactory.viewPagerCurrentItemIndex(cachedViewModel.getSelectedPosition());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CalendarViewModel) ViewModelFactory.forClass(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<WrapContentViewPager> viewClass = WrapContentViewPager.class;
        // The dispatcher returned by getPagerAdapter receives the pager's page-change events.
        nodes[6] = LayoutFactory.onPageChange(cachedViewModel.getPagerAdapter());
        nodes[7] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        return new ViewTypeNode(viewClass, nodes);
    }

    /**
     * Copies the months into an ImmutableList, so the pager gets a snapshot that later changes to
     * the loader's entries do not alter.
     */
    static final List wrapMonths(CalendarViewModel activityCalendarViewModel) {
        return ImmutableList.copyOf(activityCalendarViewModel.getMonths());
    }

    /**
     * A {@link GmmViewPager} that wraps its content instead of expanding to fill the parent.
     */
    public static class WrapContentViewPager extends GmmViewPager {
        /**
         * Class constructor.
         * @param context the context
         * @param attrs   set of view attributes
         */
        public WrapContentViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected final void onMeasure(int width, int height) {
            // Stays null until a child's view model maps to the current item.
            View currentView = null;

            // Find current page.
            if (getChildCount() == 0) {
                // No children: fall back to the default measurement.
                super.onMeasure(width, height);
            } else {
                // Scans the attached children and maps each child's view model to an adapter
                // position with getItemPosition. The first child whose position equals
                // getCurrentItem wins. For example, with children at positions 3, 4 and 5 and
                // current item 4, the second child is chosen.
                int i = 0;
                while (true) {
                    if (i >= getChildCount()) {
                        break;
                    }
                    View child = getChildAt(i);
                    ViewModel model = CurvularViews.getViewModel(child);
                    if (getAdapter().getItemPosition(model) == getCurrentItem()) {
                        currentView = child;
                        break;
                    }
                    i++;
                }
            }

            // Measure the current page.
            if (currentView != null) {
                // Measures the page with the pager's width spec but an UNSPECIFIED height, so the
                // page reports its natural height. That height then becomes an EXACTLY spec for
                // the pager itself, so a page measuring 300 px makes the pager exactly 300 px
                // tall.
                currentView.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height = View.MeasureSpec.makeMeasureSpec(currentView.getMeasuredHeight(), View.MeasureSpec.EXACTLY);
                super.onMeasure(width, height);
            }
        }
    }
}
