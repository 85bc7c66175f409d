/*
 * Hosts an overlay that moves the embedded SendKitView between a small slot inside a parent view
 * and a maximized layout with a header, a message bar and a suggestions area. transitionToState
 * drives both directions: it calls captureParentBounds for the parent's position and size, then
 * animates the header, the message bar, the content container's size and offset and the status bar
 * colour, and reports start and end to transitionListener. Several fields are shared by the
 * transition, height and toggle code and must be filled first: parentLocation, parentHeight and
 * parentWidth by captureParentBounds, and messageBarHeight by updateMessageBarHeight.
 * submitMessage hides the keyboard, builds send data from sendKitView, adds the typed message and
 * hands the result to transitionListener.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.analytics.Logger;
import com.google.android.libraries.social.analytics.event.InteractionEvent;
import com.google.android.libraries.social.analytics.views.VisualElementPath;
import com.google.android.libraries.social.analytics.views.VisualElements;
import com.google.android.libraries.social.logging.ve.SendKitVisualElement;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.core.SendKitVisualElementTags;
import com.google.android.libraries.social.sendkit.core.VisibilityEndListener;
import com.google.android.libraries.social.sendkit.core.VisibilitySetListener;
import com.google.android.libraries.social.sendkit.model.SendKitData;
import com.google.android.libraries.social.sendkit.options.config.MessageDetails;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.logging.proto.identifiers.VisualElementIds;

public final class SendKitMaximizingView
  extends RelativeLayout
{
  /**
   * Shared static interpolators: the linear one paces the 0-to-1 progress animators, so the
   * listeners get progress proportional to elapsed time, while the decelerating one eases the view
   * property animations.
   */
  private static final LinearInterpolator linearInterpolator = new LinearInterpolator();
  public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
  public static final DecelerateInterpolator sharperDecelerateInterpolator = new DecelerateInterpolator(1.8F);
  /**
   * Recorded when maximizing from the parent slot: true only if the autocomplete input existed and
   * had focus at that moment.
   */
  public boolean autocompleteHasFocus;
  /**
   * Parent slot height and width, and its top-left corner, refreshed by captureParentBounds; the y
   * value is measured from the window top minus statusBarHeight.
   */
  public int parentHeight;
  public int parentWidth;
  public Point parentLocation;
  public ViewGroup parentView;
  /**
   * When true, maximizing from the parent slot first moves this view under overlayParent.
   */
  public boolean reparentOnClose;
  public SelectionModel appsModel;
  public View emptyStateView;
  public SendKitView sendKitView;
  public Window window;
  public LinearLayout headerLayout;
  /**
   * Height reserved at the top for the header: it is the content container's top margin when the
   * bar is hidden, the distance the header slides, and it is subtracted from the maximized
   * heights.
   */
  public int topOffset;
  public TextView titleView;
  public boolean transitioning;
  public SendRequest settings;
  public ViewGroup contentContainer;
  public int lastBottomInset;
  public MaximizeCallbacks stateCallback;
  public View suggestionsContainer;
  public boolean animating;
  /**
   * When true, maximizing takes the branch that reparents sendKitView into contentContainer and
   * starts from sendKitView's current translation; animateToggle runs only while it is true, and
   * both animateToggle and the end of a maximize set it back to false.
   */
  public boolean expanded;
  public SendKitEventListener transitionListener;
  public ProgressBar progressBar;
  public ViewGroup overlayParent;
  /**
   * Last direction passed to transitionToState, stored only on the branch that runs when
   * encryption is off or when maximizing.
   */
  public boolean expandedState;
  public RelativeLayout messageBar;
  public View placeholderView;
  /**
   * Target height of the message bar in pixels; 0 when settings hide the bar, and also the
   * distance the bar and the suggestions container move.
   */
  public int messageBarHeight;
  public EditText messageEditText;
  public TextView sendingAsLabel;
  /**
   * Line count of the message field; only counts above 1 enlarge the bar, and only while the field
   * has focus.
   */
  public int lineCount;
  public ViewGroup placeholderContainer;
  /**
   * Starts true; while false, animateToggle adds the navigation bar height dimension to its slide
   * distance.
   */
  public boolean navigationBarHidden = true;
  /**
   * System bar heights read in the constructors; each stays 0 if the platform has no such dimen,
   * and both are used to detect whether the soft keyboard is open.
   */
  public int statusBarHeight;
  public int navigationBarHeight;
  /**
   * Status bar colour saved when maximizing on API 21+ and animated back to when minimizing;
   * starts at 0 until the first maximize saves it.
   */
  private int originalStatusBarColor;
  
  /**
   * Fills its parent with MATCH_PARENT (-1) layout params and inflates the layout into itself;
   * being clickable, it consumes touches that reach it.
   */
  public SendKitMaximizingView(Context paramContext)
  {
    super(paramContext);
    setLayoutParams(new LayoutParams(-1, -1));
    inflate(getContext(), R.layout.sendkit_ui_maximizing_view, this);
    setClickable(true);
    statusBarHeight = 0;
    // getIdentifier returns 0 when the named platform dimen is missing, so the height keeps its 0
    // default instead of reading an invalid resource.
    int i = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (i > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(i);
    }
    navigationBarHeight = 0;
    i = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
    if (i > 0) {
      navigationBarHeight = getResources().getDimensionPixelSize(i);
    }
    originalStatusBarColor = 0;
  }
  
  /**
   * Same setup as the single-argument constructor, for inflation from XML attributes.
   */
  public SendKitMaximizingView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    setLayoutParams(new LayoutParams(-1, -1));
    inflate(getContext(), R.layout.sendkit_ui_maximizing_view, this);
    setClickable(true);
    statusBarHeight = 0;
    int i = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (i > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(i);
    }
    navigationBarHeight = 0;
    i = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
    if (i > 0) {
      navigationBarHeight = getResources().getDimensionPixelSize(i);
    }
    originalStatusBarColor = 0;
  }
  
  /**
   * Same setup again with a default style attribute; paramInt is reused to hold the resource ids
   * after being passed to super.
   */
  public SendKitMaximizingView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    setLayoutParams(new LayoutParams(-1, -1));
    inflate(getContext(), R.layout.sendkit_ui_maximizing_view, this);
    setClickable(true);
    statusBarHeight = 0;
    paramInt = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (paramInt > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(paramInt);
    }
    navigationBarHeight = 0;
    paramInt = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
    if (paramInt > 0) {
      navigationBarHeight = getResources().getDimensionPixelSize(paramInt);
    }
    originalStatusBarColor = 0;
  }
  
  /**
   * Animates between two ARGB colours over paramInt3 milliseconds, with StatusBarColorUpdater
   * receiving each frame; below API 21 it does nothing, as ValueAnimator.ofArgb needs API 21.
   */
  @TargetApi(21)
  private final void animateStatusBarColor(int paramInt1, int paramInt2, int paramInt3)
  {
    if (Build.VERSION.SDK_INT >= 21)
    {
      ValueAnimator localAnimator = ValueAnimator.ofArgb(new int[] { paramInt1, paramInt2 }).setDuration(paramInt3);
      localAnimator.addUpdateListener(new StatusBarColorUpdater(this));
      localAnimator.start();
    }
  }
  
  /**
   * Shows (true) or hides (false) the message bar over paramLong milliseconds. Showing slides the
   * bar from its offset to 0 and lifts suggestionsContainer by messageBarHeight; for example, with
   * a height of 120 the suggestions move to -120 while the bar rises from +120 to 0. Hiding does
   * the reverse and puts topOffset back as the content container's top margin.
   */
  final void animateSuggestions(boolean paramBoolean, long paramLong)
  {
    if (((settings.urgent) && (settings.readOnly)) || (settings.hidden))
    {
      // When settings mark the bar urgent and read-only, or hidden, it stays GONE and no bar or
      // suggestions animation runs.
      messageBar.setVisibility(8);
    }
    else if (paramBoolean)
    {
      messageBar.setVisibility(0);
      // The end listener runs ResetMarginsCallback once the bar has arrived.
      messageBar.animate().alpha(1.0F).translationY(0.0F).setStartDelay(0L).setDuration(paramLong).setInterpolator(decelerateInterpolator).setListener(new AnimatorEndAdapter(new ResetMarginsCallback(this))).start();
      suggestionsContainer.animate().translationY(-messageBarHeight).setDuration(paramLong).setInterpolator(decelerateInterpolator).start();
    }
    else
    {
      messageBar.setVisibility(0);
      // setListener(null) is needed because a ViewPropertyAnimator keeps its listener across
      // animations; without it the margin reset from showing would also fire after hiding.
      messageBar.animate().setStartDelay(0L).alpha(0.0F).translationY(messageBarHeight).setDuration(paramLong).setInterpolator(decelerateInterpolator).setListener(null).start();
      ((ViewGroup.MarginLayoutParams)contentContainer.getLayoutParams()).setMargins(0, topOffset, 0, 0);
      suggestionsContainer.animate().translationY(0.0F).setDuration(paramLong).setInterpolator(decelerateInterpolator).start();
      contentContainer.requestLayout();
    }
    // Only on API 21 and below, SendKitViewLayoutRunnable is posted to run after the animation
    // duration has passed.
    if (Build.VERSION.SDK_INT <= 21) {
      postDelayed(new SendKitViewLayoutRunnable(this), paramLong);
    }
  }
  
  /**
   * Works out the bar's target height and animates it there. The base is a label-less dimen when
   * urgent and the normal dimen otherwise. While the focused field has several lines, one
   * text-line height is added per extra line, then the result is capped at the max dimen. For
   * example, a base of 100, a 40-pixel line and 3 lines give 100 + 40 × 2 = 180, unless the cap is
   * lower.
   */
  final void updateMessageBarHeight()
  {
    if (((settings.urgent) && (settings.readOnly)) || (settings.hidden))
    {
      // Hidden cases set 0 directly with no animation.
      messageBarHeight = 0;
      return;
    }
    int i;
    if (settings.urgent) {
      i = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_height_no_label);
    } else {
      i = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_height);
    }
    if ((lineCount > 1) && (messageEditText.hasFocus()))
    {
      Rect localRect = new Rect();
      // The bounds of the single glyph '|' stand in for the height of one text line.
      messageEditText.getPaint().getTextBounds(new char[] { '|' }, 0, 1, localRect);
      i += localRect.height() * (lineCount - 1);
    }
    i = Math.min(getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_max_height), i);
    // The animator only runs when the target changes; messageBarHeight takes the new target at
    // once, so code reading it during the 100 ms animation gets the final value.
    int j = messageBarHeight;
    if (i != j)
    {
      ValueAnimator localValueAnimator = ValueAnimator.ofInt(new int[] { j, i });
      localValueAnimator.setInterpolator(decelerateInterpolator);
      localValueAnimator.setDuration(100L);
      localValueAnimator.addUpdateListener(new HeightAnimatorListener(this));
      localValueAnimator.start();
      messageBarHeight = i;
    }
  }
  
  /**
   * Hides the keyboard, calls finishEditing on the autocomplete input so editing is ended before
   * createSendData builds the data, and passes that data to onAccountSelected.
   */
  final void submitMessage()
  {
    ((InputMethodManager)getContext().getSystemService("input_method")).hideSoftInputFromWindow(overlayParent.getWindowToken(), 0);
    sendKitView.autocompleteView.views.input.finishEditing();
    SendKitData localSendKitData = sendKitView.createSendData();
    MessageDetails localMessageDetails = localSendKitData.messageDetails;
    EditText localEditText = messageEditText;
    // The message is null when there is no message field; otherwise unpaired surrogates are
    // stripped from the typed text.
    localMessageDetails.message = (localEditText != null ? FaceRowBinder.stripUnpairedSurrogates(localEditText.getText().toString()) : null);
    transitionListener.onAccountSelected(localSendKitData);
  }
  
  /**
   * emptyStateView is VISIBLE (0) when appsModel has selections and GONE (8) when it has none;
   * nothing happens if the view is absent.
   */
  final void updateEmptyStateVisibility()
  {
    View localView = emptyStateView;
    if (localView != null) {
      localView.setVisibility(!appsModel.selected.isEmpty() ? 0 : 8);
    }
  }
  
  /**
   * Acts only while expanded is set; it clears the flag and, over 100 ms, slides sendKitView down
   * to the parent's top plus the nav bar height (when the nav bar is shown) and the message bar
   * down by its own height. ToggleAnimatorListener receives paramBoolean for the end of the
   * animation. Example: parent y 800 and a 48-pixel nav bar give a translationY of 848.
   * parentLocation must already be set by captureParentBounds.
   */
  public final void animateToggle(boolean paramBoolean)
  {
    if (!expanded) {
      return;
    }
    expanded = false;
    animating = true;
    SendKitView localSendKitView = sendKitView;
    float[] arrayOfFloat = new float[1];
    int i = parentLocation.y;
    int j;
    if (!navigationBarHidden)
    {
      j = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_nav_bar_height);
    }
    else
    {
      MaximizeCallbacks localMaximizeCallbacks = stateCallback;
      if (localMaximizeCallbacks != null) {
        localMaximizeCallbacks.isExpanded();
      }
      j = 0;
    }
    arrayOfFloat[0] = (j + i);
    ObjectAnimator localObjectAnimator = ObjectAnimator.ofFloat(localSendKitView, "translationY", arrayOfFloat);
    ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(messageBar, "translationY", new float[] { messageBarHeight });
    AnimatorSet localAnimatorSet = new AnimatorSet();
    localAnimatorSet.playTogether(localObjectAnimator1, localObjectAnimator);
    localAnimatorSet.setDuration(100L);
    localAnimatorSet.addListener(new ToggleAnimatorListener(this, paramBoolean));
    localAnimatorSet.start();
  }
  
  /**
   * Builds, without starting, a 0-to-1 animator whose MaximizeAnimatorListener receives the
   * content container params, the width gap (overlay root width minus parentWidth), the start
   * height paramInt1, the height gap and the start y paramInt2. The height gap is root height
   * minus parentHeight and topOffset, and also minus the message bar when selections exist. For
   * example, 2000 − 600 − 150 − 120 = 1130. The caller sets the duration and interpolator.
   */
  private final ValueAnimator createHeightAnimator(int paramInt1, int paramInt2)
  {
    View localView = (View)overlayParent.getParent();
    int i = localView.getHeight() - parentHeight - topOffset;
    int j = !appsModel.selected.isEmpty() ? messageBarHeight : 0;
    int k = localView.getWidth();
    int m = parentWidth;
    ValueAnimator localValueAnimator = ValueAnimator.ofFloat(new float[] { 0.0F, 1.0F });
    ViewGroup.LayoutParams localLayoutParams = contentContainer.getLayoutParams();
    localValueAnimator.addUpdateListener(new MaximizeAnimatorListener(this, localLayoutParams, k - m, paramInt1, i - j, paramInt2));
    return localValueAnimator;
  }
  
  /**
   * true maximizes and false minimizes over paramInt milliseconds. When settings.encrypted is set
   * and minimizing, no animation runs: the else branch at the end only collapses and resets
   * sendKitView and reports onMinimized. Each animated branch needs headerLayout, messageBar and
   * contentContainer to be non-null; otherwise nothing animates and no end callback is sent.
   */
  @TargetApi(19)
  final void transitionToState(boolean paramBoolean, int paramInt)
  {
    // The light status bar flag is added only on API 23+ with the pinned setting, and this method
    // never removes it.
    if ((Build.VERSION.SDK_INT >= 23) && (settings.pinned))
    {
      View localView = window.getDecorView();
      // 0x2000: light status bar
      localView.setSystemUiVisibility(localView.getSystemUiVisibility() | 0x2000);
    }
    if ((!settings.encrypted) || (paramBoolean))
    {
      // Refreshes the parent slot geometry before either direction, since both use it as their
      // start or end.
      captureParentBounds();
      if (!paramBoolean)
      {
        SendKitEventListener localSendKitEventListener = transitionListener;
        if (localSendKitEventListener != null) {
          localSendKitEventListener.onMinimizeStarted();
        }
        View localView1 = (View)overlayParent.getParent();
        // Width and height gaps between the full overlay area and the parent slot, which the
        // minimize animator shrinks back across; the height also leaves out topOffset and the
        // message bar when selections exist.
        int i = localView1.getHeight() - parentHeight - topOffset - (!appsModel.selected.isEmpty() ? messageBarHeight : 0);
        int j = localView1.getWidth() - parentWidth;
        // the soft keyboard is open: hide it and minimize once the layout has settled
        if (getRootView().getHeight() - getHeight() - navigationBarHeight - statusBarHeight > 0)
        {
          ((InputMethodManager)getContext().getSystemService("input_method")).hideSoftInputFromWindow(overlayParent.getWindowToken(), 0);
          // With the keyboard open, minimizing waits: DelayedMinimizeRunnable with the same
          // duration is handed to KeyboardHiddenLayoutListener, registered on this view's tree
          // observer, and nothing is animated now.
          KeyboardHiddenLayoutListener localKeyboardHiddenLayoutListener = new KeyboardHiddenLayoutListener(this, new DelayedMinimizeRunnable(this, paramInt));
          localKeyboardHiddenLayoutListener.view.getViewTreeObserver().addOnGlobalLayoutListener(localKeyboardHiddenLayoutListener);
        }
        else if ((headerLayout != null) && (messageBar != null) && (contentContainer != null))
        {
          animating = true;
          SendKitView localSendKitView = sendKitView;
          if (localSendKitView.listAdapter != null)
          {
            // When configured, the selection is cleared and the chips scroll back to the start;
            // SelectionClearedRunnable runs from a layout listener after the suggestion
            // container's next layout.
            if (localSendKitView.clearSelectionOnMinimize)
            {
              SelectionModel localSelectionModel = localSendKitView.selectionModel;
              localSelectionModel.selected.clear();
              localSelectionModel.selectionKeys.clear();
              localSendKitView.chipScrollView.setScrollX(0);
              View localView2 = localSendKitView.suggestionContainer;
              SelectionClearedRunnable localSelectionClearedRunnable = new SelectionClearedRunnable(localSendKitView);
              if (localView2 != null) {
                localView2.getViewTreeObserver().addOnGlobalLayoutListener(new RunnableLayoutListener(localSelectionClearedRunnable, localView2));
              }
            }
            localSendKitView.updateList();
            localSendKitView.contactListView.setSelectionAfterHeaderView();
            // The contact list fades out over 80 ms while the suggestion container returns.
            localSendKitView.contactListView.animate().alpha(0.0F).setStartDelay(0L).setDuration(80L).start();
            View localView3 = localSendKitView.suggestionContainer;
            // The suggestion container fades in over 120 ms only if it is attached to a window and
            // not yet visible; otherwise it is shown at full opacity at once.
            if ((localView3.getWindowToken() != null) && (localView3.getVisibility() != 0))
            {
              localView3.setAlpha(0.0F);
              localView3.setVisibility(0);
              localView3.animate().alpha(1.0F).setDuration(120L).setStartDelay(0L).setListener(new VisibilitySetListener(localView3, null)).start();
            }
            else
            {
              localView3.setVisibility(0);
              localView3.setAlpha(1.0F);
            }
          }
          if ((settings.appearance.maximizedBackground) || (PeopleKitFlags.maximizedBackground.get().booleanValue())) {
            sendKitView.setBackgroundColor(ContextCompat.getColor(getContext(), settings.audience.maximizedBackgroundColor));
          }
          // Fades the status bar back to the colour saved by the last maximize.
          if (Build.VERSION.SDK_INT >= 21) {
            animateStatusBarColor(window.getStatusBarColor(), originalStatusBarColor, paramInt);
          }
          headerLayout.setVisibility(0);
          headerLayout.setAlpha(1.0F);
          long l = paramInt;
          headerLayout.animate().alpha(0.0F).translationY(-topOffset).setDuration(l).setInterpolator(decelerateInterpolator).start();
          if ((!appsModel.selected.isEmpty()) && ((!settings.urgent) || (!settings.readOnly)) && (!settings.hidden))
          {
            messageBar.setVisibility(0);
            messageBar.animate().alpha(0.0F).translationY(messageBarHeight).setDuration(l).setInterpolator(decelerateInterpolator).start();
            suggestionsContainer.animate().translationY(0.0F).setDuration(l).setInterpolator(decelerateInterpolator).start();
          }
          ViewGroup.LayoutParams localLayoutParams = contentContainer.getLayoutParams();
          ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)localLayoutParams;
          // Fixes the container at its current pixel size, then clears the margins and moves the
          // topOffset into translationY, so its on-screen position holds while the animators take
          // over.
          localMarginLayoutParams.height = contentContainer.getHeight();
          localMarginLayoutParams.width = contentContainer.getWidth();
          contentContainer.requestLayout();
          localMarginLayoutParams.setMargins(0, 0, 0, 0);
          contentContainer.setTranslationY(topOffset);
          // sendKitView is sized to the parent slot at once; the container animation then shrinks
          // around it.
          sendKitView.getLayoutParams().height = parentHeight;
          sendKitView.getLayoutParams().width = parentWidth;
          // ofInt alone would blend the two packed colour ints as plain numbers; the ArgbEvaluator
          // makes it blend each channel separately.
          ValueAnimator localValueAnimator = ValueAnimator.ofInt(new int[] { ContextCompat.getColor(getContext(), settings.audience.backgroundColor), ContextCompat.getColor(getContext(), settings.audience.maximizedBackgroundColor) }).setDuration(l);
          localValueAnimator.setEvaluator(new ArgbEvaluator());
          localValueAnimator.addUpdateListener(new BackgroundColorUpdater(this));
          localValueAnimator.start();
          ValueAnimator localValueAnimator1 = ValueAnimator.ofFloat(new float[] { 0.0F, 1.0F });
          // MinimizeAnimatorListener receives both layout param views and the width and height
          // gaps j and i computed above.
          localValueAnimator1.addUpdateListener(new MinimizeAnimatorListener(this, localLayoutParams, localMarginLayoutParams, j, i));
          localValueAnimator1.setDuration(l);
          localValueAnimator1.setInterpolator(linearInterpolator);
          localValueAnimator1.start();
          suggestionsContainer.setVisibility(8);
          // A zero-duration call hides the message bar at once and puts back the content
          // container's top margin.
          animateSuggestions(false, 0L);
          SendKitView localSendKitView1 = sendKitView;
          if (localSendKitView1 != null)
          {
            localSendKitView1.autocompleteView.collapse();
            // After collapsing, sendKitView's expanded flag is reset to its encrypted setting.
            localSendKitView1.expanded = localSendKitView1.settings.encrypted;
            ((InputMethodManager)localSendKitView1.getContext().getSystemService("input_method")).hideSoftInputFromWindow(localSendKitView1.getWindowToken(), 0);
            localSendKitView1.post(new SendKitViewResetRunnable(localSendKitView1));
          }
          updateEmptyStateVisibility();
          SendKitEventListener localSendKitEventListener1 = transitionListener;
          if (localSendKitEventListener1 != null) {
            localSendKitEventListener1.onMinimized();
          }
        }
      }
      else
      {
        SendKitEventListener localSendKitEventListener = transitionListener;
        if (localSendKitEventListener != null) {
          localSendKitEventListener.onMaximizeStarted();
        }
        if ((headerLayout != null) && (messageBar != null) && (contentContainer != null))
        {
          animating = true;
          SendKitView localSendKitView = sendKitView;
          // When the suggestion container is showing and sendKitView is not yet expanded, the two
          // views swap: suggestions fade out over the first quarter of the duration, and the
          // contact list fades in over the other three quarters after that delay. For example, 400
          // ms gives a 100 ms fade-out, then a 300 ms fade-in starting at 100 ms.
          if ((!localSendKitView.expanded) && (localSendKitView.suggestionContainer.getVisibility() == 0))
          {
            localSendKitView.expanded = true;
            double d = paramInt;
            long l1 = (long)(0.25D * d);
            View localView1 = localSendKitView.suggestionContainer;
            if ((localView1.getWindowToken() != null) && (localView1.getVisibility() != 8))
            {
              localView1.setAlpha(1.0F);
              localView1.animate().alpha(0.0F).setDuration(l1).setStartDelay(0L).setListener(new VisibilityEndListener(localView1, 8, null)).start();
            }
            else
            {
              localView1.setVisibility(8);
            }
            localSendKitView.contactListView.setAlpha(0.0F);
            localSendKitView.contactListView.setVisibility(0);
            localSendKitView.contactListView.animate().alpha(1.0F).setDuration((long)(d * 0.75D)).setStartDelay(l1).start();
          }
          int i;
          // Coming from the expanded state, sendKitView moves into contentContainer, the message
          // bar into this view, and this view into overlayParent; each is removed from its old
          // parent first because addView throws for a child that already has a parent.
          if (expanded)
          {
            // The old translationY is kept before it is reset, as it sets where the container
            // starts and the target height.
            i = (int)sendKitView.getTranslationY();
            float f = sendKitView.getTranslationY();
            ViewGroup localViewGroup = contentContainer;
            View localView2 = sendKitView;
            ViewParent localViewParent = localView2.getParent();
            if ((localViewParent != null) && ((localViewParent instanceof ViewGroup))) {
              ((ViewGroup)localViewParent).removeView(localView2);
            }
            localViewGroup.addView(localView2);
            View localView3 = messageBar;
            ViewParent localViewParent1 = localView3.getParent();
            if ((localViewParent1 != null) && ((localViewParent1 instanceof ViewGroup))) {
              ((ViewGroup)localViewParent1).removeView(localView3);
            }
            addView(localView3);
            ViewGroup localViewGroup1 = overlayParent;
            ViewParent localViewParent2 = getParent();
            if ((localViewParent2 != null) && ((localViewParent2 instanceof ViewGroup))) {
              ((ViewGroup)localViewParent2).removeView(this);
            }
            localViewGroup1.addView(this);
            overlayParent.setVisibility(0);
            sendKitView.setTranslationY(0.0F);
            ViewGroup.LayoutParams localLayoutParams2 = contentContainer.getLayoutParams();
            localLayoutParams2.width = sendKitView.getWidth();
            localLayoutParams2.height = sendKitView.getHeight();
            int j = getResources().getDisplayMetrics().heightPixels;
            int k = messageBarHeight;
            int m = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height);
            int n = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_sending_as_label_height);
            // The container starts at display height minus the old translation, the message bar,
            // the autocomplete minimum and the label height; for example, 2000 − 900 − 120 − 60 −
            // 40 = 880.
            contentContainer.setTranslationY(j - (int)f - k - m - n);
            sendKitView.setBackgroundColor(ContextCompat.getColor(getContext(), settings.audience.backgroundColor));
            messageBar.setTranslationY(0.0F);
            MaximizeCallbacks localMaximizeCallbacks = stateCallback;
            if (localMaximizeCallbacks != null) {
              localMaximizeCallbacks.onEditEnd();
            }
          }
          else
          {
            // Maximizing from the parent slot: the container starts at the slot's size and
            // position, while sendKitView is given its final full size straight away.
            View localView2 = (View)overlayParent.getParent();
            AutocompleteView localAutocompleteView = sendKitView.autocompleteView;
            boolean bool;
            if (localAutocompleteView != null)
            {
              AutocompleteTextView localAutocompleteTextView = localAutocompleteView.views.input;
              bool = localAutocompleteTextView != null ? localAutocompleteTextView.hasFocus() : false;
            }
            else
            {
              bool = false;
            }
            autocompleteHasFocus = bool;
            overlayParent.setVisibility(0);
            if (reparentOnClose)
            {
              ViewGroup localViewGroup = overlayParent;
              ViewParent localViewParent = getParent();
              if ((localViewParent != null) && ((localViewParent instanceof ViewGroup))) {
                ((ViewGroup)localViewParent).removeView(this);
              }
              localViewGroup.addView(this);
            }
            ViewGroup.LayoutParams localLayoutParams1 = contentContainer.getLayoutParams();
            localLayoutParams1.width = parentWidth;
            localLayoutParams1.height = parentHeight;
            contentContainer.setTranslationX(parentLocation.x);
            contentContainer.setTranslationY(parentLocation.y);
            // Final height is the overlay root height minus topOffset, and minus the message bar
            // only when selections exist.
            sendKitView.getLayoutParams().height = localView2.getHeight() - topOffset - (!appsModel.selected.isEmpty() ? messageBarHeight : 0);
            sendKitView.getLayoutParams().width = localView2.getWidth();
            requestLayout();
            i = 0;
          }
          if (Build.VERSION.SDK_INT >= 21)
          {
            // Saves the current status bar colour so minimizing can restore it, then fades to the
            // audience colour.
            originalStatusBarColor = window.getStatusBarColor();
            animateStatusBarColor(originalStatusBarColor, ContextCompat.getColor(getContext(), settings.audience.statusBarColor), paramInt);
          }
          // The header starts hidden one topOffset above its place and slides down while fading
          // in.
          headerLayout.setTranslationY(-topOffset);
          headerLayout.setAlpha(0.0F);
          headerLayout.setVisibility(0);
          long l = paramInt;
          headerLayout.animate().alpha(1.0F).translationY(0.0F).setDuration(l).setInterpolator(decelerateInterpolator).start();
          if ((!appsModel.selected.isEmpty()) && ((!settings.urgent) || (!settings.readOnly)) && (!settings.hidden))
          {
            messageBar.setAlpha(0.0F);
            messageBar.setVisibility(0);
            messageBar.animate().alpha(1.0F).translationY(0.0F).setDuration(l).setInterpolator(decelerateInterpolator).start();
            suggestionsContainer.animate().translationY(-messageBarHeight).setDuration(l).setInterpolator(decelerateInterpolator).start();
          }
          contentContainer.setBackgroundColor(ContextCompat.getColor(getContext(), settings.audience.backgroundColor));
          ValueAnimator localValueAnimator;
          // The expanded start grows from sendKitView's current height, with the same offset sum
          // as above using the old translation i; the normal start grows from the parent slot's
          // height and y.
          if (expanded)
          {
            int j = getResources().getDisplayMetrics().heightPixels;
            int k = messageBarHeight;
            int m = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height);
            int n = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_sending_as_label_height);
            localValueAnimator = createHeightAnimator(sendKitView.getHeight(), j - i - k - m - n);
          }
          else
          {
            localValueAnimator = createHeightAnimator(parentHeight, parentLocation.y);
          }
          localValueAnimator.setDuration(l);
          localValueAnimator.setInterpolator(linearInterpolator);
          localValueAnimator.start();
          // Tags this view as the maximized view and logs an interaction event through the Logger
          // bound to the context.
          VisualElements.tag(this, new SendKitVisualElement(VisualElementIds.SENDKIT_MAXIMIZED_VIEW));
          VisualElementPath localVisualElementPath = new VisualElementPath().add(this);
          Context localContext = getContext();
          InteractionEvent localInteractionEvent = new InteractionEvent(-1, localVisualElementPath);
          localInteractionEvent.visualElementTag = SendKitVisualElementTags.MAXIMIZED_VIEW.tag;
          Binder.get(localContext, Logger.class).log(localInteractionEvent);
          suggestionsContainer.setVisibility(!settings.showSuggestionsWhenMaximized.booleanValue() ? 8 : 0);
          SendKitEventListener localSendKitEventListener1 = transitionListener;
          if (localSendKitEventListener1 != null) {
            // true is reported only when the transition had a non-zero duration.
            localSendKitEventListener1.onMaximized(paramInt != 0);
          }
          emptyStateView.setVisibility(!appsModel.selected.isEmpty() ? 0 : 8);
          // Cleared so the next maximize starts from the parent slot unless the flag is set again.
          expanded = false;
        }
      }
      expandedState = paramBoolean;
    }
    else
    {
      // The encrypted minimize: the same collapse, reset and callback as the animated path, with
      // no size or colour animation.
      animateSuggestions(false, 0L);
      SendKitView localSendKitView = sendKitView;
      if (localSendKitView != null)
      {
        localSendKitView.autocompleteView.collapse();
        localSendKitView.expanded = localSendKitView.settings.encrypted;
        ((InputMethodManager)localSendKitView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(localSendKitView.getWindowToken(), 0);
        localSendKitView.post(new SendKitViewResetRunnable(localSendKitView));
      }
      updateEmptyStateVisibility();
      SendKitEventListener localSendKitEventListener = transitionListener;
      if (localSendKitEventListener != null) {
        localSendKitEventListener.onMinimized();
      }
    }
  }
  
  /**
   * Caches the current parent as parentView on the first call only; later calls measure that same
   * view even after this view has been reparented. Location is made relative to below the status
   * bar; for example, a window y of 300 with a 72-pixel status bar gives 228. On API 21+ it also
   * clears the window flag noted below.
   */
  final void captureParentBounds()
  {
    if (parentView == null) {
      parentView = ((ViewGroup)getParent());
    }
    int[] arrayOfInt = new int[2];
    parentView.getLocationInWindow(arrayOfInt);
    parentLocation = new Point(arrayOfInt[0], arrayOfInt[1] - statusBarHeight);
    parentHeight = parentView.getHeight();
    parentWidth = parentView.getWidth();
    if (Build.VERSION.SDK_INT >= 21) {
      // 134217728: translucent navigation flag
      window.clearFlags(134217728);
    }
  }
}
