/*
 * Shows a row of dates in a ViewPager whose pages are the TextViews in dateViews, kept centred on
 * the middle page. Swipes or the arrow buttons move the pager off the middle; once the pager is
 * idle, the distance from the middle is added to calendar in days, every label is rewritten around
 * the new date, the pager snaps back to the middle, and dateChangeListener hears the new date.
 * Tapping a date label passes the current date to dateClickListener. calendar is the single source
 * of truth, and the pages only render day offsets from it.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.DirectionsAttrs;
import com.google.android.apps.gmm.shared.util.time.DateFormatUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.handlers.ActionHandler;
import com.google.android.libraries.curvular.handlers.MethodRefs;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Property2;
import com.google.common.a.ct;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Calendar;

import javax.annotation.Nullable;

/**
 * Date picker that moves to the next or previous date when swiped left or right.
 */
public class SwipeableDatePicker extends FrameLayout
    implements ViewPager.OnPageChangeListener, View.OnClickListener {

  /**
   * Binds ON_DATE_CLICK_LISTENER to a method of handler taking three Integers for year, month and
   * day; a null handler yields a binding with no action.
   */
  public static <T extends ViewModel> Property2<T> newFactory(DefaultInstanceHolder handler) {
    ViewPropertyKey key = ViewPropertyKey.ON_DATE_CLICK_LISTENER;
    EventHandler binder = ScrollToBinding.SCROLL_TO_BINDER;
    // The click handler receives year, month and day of month.
    Class[] parameterTypes = {Integer.class, Integer.class, Integer.class};
    ActionHandler actionHandler =
        handler != null ? MethodRefs.forMethod(handler, parameterTypes) : null;
    return new ListenerBinding<>(key, actionHandler, binder, true);
  }

  private final ViewPager pager;
  private final ImageButton previousButton;
  private final ImageButton forwardButton;
  public final ArrayList<TextView> dateViews;
  public final Calendar calendar;

  /**
   * Read from the numberOfPageBuffers attribute, 30 when unset, and rejected below 3 so the middle
   * page always has a neighbour on each side: with 3 pages the middle is 1 and the arrows go to
   * pages 0 and 2.
   */
  public final int pageBufferCount;
  private final int middlePosition;
  private int currentPage;
  /**
   * Last state from onPageScrollStateChanged; onClick and onPageSelected use it to tell whether a
   * move is still animating.
   */
  private int scrollState;

  @Nullable
  public OffsetCallback dateChangeListener;

  @Nullable
  public OffsetListener dateClickListener;

  public SwipeableDatePicker(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwipeableDatePicker(
      Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray a = getContext()
        .obtainStyledAttributes(attrs, DirectionsAttrs.themeAttrs);
    pageBufferCount = a.getInt(DirectionsAttrs.numberOfPageBuffers,
        30);
    a.recycle();

    if (pageBufferCount < 3) {
      throw new IllegalArgumentException(
          ct.a(
              "numberOfPageBuffers should be greater than or equal to 3. But it was %s",
              pageBufferCount));
    }

    // Integer division: 30 pages give middle 15, so labels run 15 days back and 14 forward; an odd
    // count such as 31 is symmetric.
    middlePosition = pageBufferCount / 2;
    currentPage = middlePosition;
    scrollState = ViewPager.SCROLL_STATE_IDLE;

    calendar = Calendar.getInstance();

    // initialize dates
    dateViews = Lists.newArrayListWithCapacity(pageBufferCount);
    for (int i = 0; i < pageBufferCount; i++) {
      TextView dateView =
          (TextView) View.inflate(context, R.layout.directions_swipeabledatepicker_internal_date_text, null);
      dateView.setOnClickListener(this);
      dateViews.add(dateView);
    }

    // Inflate XML content
    View.inflate(context, R.layout.directions_swipeabledatepicker_content, this);
    pager = (ViewPager) findViewById(R.id.date_pager);
    previousButton = (ImageButton) findViewById(R.id.previous_button);
    forwardButton = (ImageButton) findViewById(R.id.forward_button);

    // Initialize the view pager. This needs to be after the content is inflated,
    // because otherwise the pager would be null.
    pager.setAdapter(new DatePagerAdapter(this));
    pager.setOnPageChangeListener(this);
    pager.setCurrentItem(middlePosition, false);
    updateDateTexts();

    com.google.android.apps.gmm.util.ViewUtils.configureArrowButton(previousButton);
    com.google.android.apps.gmm.util.ViewUtils.configureArrowButton(forwardButton);
    previousButton.setOnClickListener(this);
    forwardButton.setOnClickListener(this);
  }

  @Override
  public final void onClick(View v) {
    if (v == previousButton) {
      // If the pager is still settling from an earlier move, that move is committed to calendar
      // first, so a quick second tap counts both moves instead of losing one.
      if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
        int dateOffset = currentPage - middlePosition;
        calendar.add(Calendar.DAY_OF_MONTH, dateOffset);

        updateDateTexts();
        notifyDateChanged();
      }
      // Animated move one page back; when it lands, onPageScrollStateChanged or onPageSelected
      // shifts calendar by one day and recentres.
      pager.setCurrentItem(middlePosition - 1);
    } else if (v == forwardButton) {
      if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
        int dateOffset = currentPage - middlePosition;
        calendar.add(Calendar.DAY_OF_MONTH, dateOffset);

        updateDateTexts();
        notifyDateChanged();
      }
      pager.setCurrentItem(middlePosition + 1);
    } else if (dateClickListener != null) {
      dateClickListener.onOffsetChanged(calendar.get(Calendar.YEAR),
          calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
  }

  // ------------------------- OnPageChangeListener -------------------------

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    // Reaching idle after a swipe is when the date commits: with middle 15, a settle on page 17
    // adds 2 days, and updateDateTexts then sets currentPage back to 15 so the same move is not
    // added twice.
    scrollState = state;

    if (scrollState == ViewPager.SCROLL_STATE_IDLE && currentPage != middlePosition) {
      int dateOffset = currentPage - middlePosition;
      calendar.add(Calendar.DAY_OF_MONTH, dateOffset);

      updateDateTexts();
      notifyDateChanged();
    }
  }

  @Override
  public final void onPageSelected(int position) {
    currentPage = position;

    // Covers selections reported while the pager is idle, such as non-animated jumps; any
    // selection caused by the recentring jump in updateDateTexts is the middle page, so this check
    // fails there and no loop follows.
    if (scrollState == ViewPager.SCROLL_STATE_IDLE && currentPage != middlePosition) {
      int dateOffset = currentPage - middlePosition;
      calendar.add(Calendar.DAY_OF_MONTH, dateOffset);

      updateDateTexts();
      notifyDateChanged();
    }
  }

  // -------------------------- State ----------------------------------

  /** Re-centers the pager and updates all date labels around the current date. */
  final void updateDateTexts() {
    // Not a copy: the middle label shows calendar itself, while the other labels use clones so
    // calendar is never shifted by them.
    Calendar startDate = calendar;
    TextView middleTextView = dateViews.get(middlePosition);

    middleTextView.setText(DateFormatUtil.formatDate(getContext(), startDate, 98326));
    middleTextView.setContentDescription(DateFormatUtil.formatDateForContentDescription(getContext(), startDate));
    // Recentres without animation and marks the state idle, so callbacks arriving from this jump
    // see no pending offset.
    pager.setCurrentItem(middlePosition, false);
    currentPage = middlePosition;
    scrollState = ViewPager.SCROLL_STATE_IDLE;

    for (int i = 0; i < pageBufferCount; i++) {
      if (i != middlePosition) {
        Calendar dateToSetup = (Calendar) calendar.clone();
        // Page i shows calendar plus (i − middlePosition) days: with middle 15, page 13 is two
        // days earlier and page 16 one day later; add rolls over month and year ends.
        int dateOffset = i - middlePosition;
        dateToSetup.add(Calendar.DAY_OF_MONTH, dateOffset);

        TextView setupTextView = dateViews.get(i);
        setupTextView.setText(DateFormatUtil.formatDate(getContext(), dateToSetup, 98326));
        setupTextView.setContentDescription(DateFormatUtil.formatDateForContentDescription(getContext(), dateToSetup));
      }
    }
    pager.invalidate();
  }

  /**
   * Reports calendar's year, zero-based Calendar.MONTH and day of month; does nothing when no
   * listener is set.
   */
  final void notifyDateChanged() {
    if (dateChangeListener != null) {
      dateChangeListener.onOffsetChanged(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
          calendar.get(Calendar.DAY_OF_MONTH));
    }
  }
}
