package com.google.android.apps.gmm.base.views.header2;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.k_2;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.maps.R;

import java.util.ArrayList;

/**
 * The header view at the top of a popup fragment, which includes the menu items and (optionally)
 * a title. The menu items come from the fragment passed to setFragment; the title is set with
 * setTitle.
 */
@Deprecated
public final class HeaderView extends AbstractHeaderView
    implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

  /**
   * One shared instance serves every header. onClick hands it to the fragment, so an up press
   * arrives like a tap on the item whose id is android.R.id.home.
   */
  private static final MenuItem upMenuItem = new EmptyMenuItem();

  /**
   * Set only by setFragment. Both click handlers read it without a check, so setFragment must run
   * before the buttons can be clicked.
   */
  private k_2 fragment;

  // Only set if we are added via wrapView.
  private ViewGroup wrapperLayout;

  /**
   * Set during init. It is read by applyStatusBarPadding and getActionBarHeight only when padding
   * is enabled.
   */
  @f.b.a_2 public PopupBarHost actionBarHelper;

  /** Constructs a new empty header view. */
  public HeaderView(Context context) {
    super(context);
    new ArrayList<>();
    init(context, R.layout.base_header);
  }

  public HeaderView(HeaderViewBuilder builder) {
    super(builder.context);
    new ArrayList<>();
    // This must be set before init, because init ends with applyStatusBarPadding, which reads this
    // flag.
    paddingEnabled = builder.statusBarPadding;
    init(builder.context, builder.layoutRes);

    // The builder's fragment is optional. Without it the menu button keeps its layout visibility
    // and gets no listener.
    k_2 fragment = builder.fragment;
    if (fragment != null) {
      setFragment(fragment);
    }
  }

  private final void init(Context context, int layoutRes) {
    // Injection comes first because applyStatusBarPadding, at the end of init, needs
    // actionBarHelper.
    ComponentFinder.findComponent(HeaderViewInjector.class, getContext()).inject(this);

    this.context = context;
    LayoutInflater.from(context).inflate(layoutRes, this, true);
    // The layout must inflate to exactly one root child, which becomes contentView. Any other
    // count throws.
    if (getChildCount() != 1) {
      throw new IllegalStateException();
    }

    contentView = getChildAt(0);
    View upButton = findViewById(R.id.up_button);
    if (upButton != null) {
      upButton.setOnClickListener(this);
    }

    // The flag is looked up once and kept in a static field, so later headers skip the lookup.
    if (AppFlags.hideActionBarImageFlag == null) {
      AppFlags.hideActionBarImageFlag = AppFlags.getInstance(context).hideActionBarImage;
    }
    if (AppFlags.hideActionBarImageFlag) {
      // When the flag is set, the layout must contain actionbar_image, or this throws a
      // NullPointerException.
      findViewById(R.id.actionbar_image).setVisibility(View.GONE);
    }

    applyStatusBarPadding();
  }

  /**
   * Adds the status bar height to the header's height and top padding if status bar padding is
   * enabled.
   */
  public final void applyStatusBarPadding() {
    // Each call adds the status bar height again. With a 56 px root and a 24 px status bar, one
    // call gives 80 px and a second gives 104 px. The root height must be a fixed size, since
    // adding to MATCH_PARENT (-1) or WRAP_CONTENT (-2) gives a meaningless value.
    if (paddingEnabled) {
      int statusBarHeight = actionBarHelper.getStatusBarHeight();
      contentView.getLayoutParams().height += statusBarHeight;
      // This replaces all padding, so any left, right or bottom padding from the layout becomes 0.
      contentView.setPadding(0, statusBarHeight, 0, 0);
    }
  }

  /**
   * The fragment to which the menu items are added.
   */
  @Override
  public final void setFragment(k_2 fragment) {
    this.fragment = fragment;

    if (!fragment.w_3) {
      fragment.w_3 = true;
      y loaders = fragment.z_3;
      if (loaders != null && fragment.i && !fragment.x_3) {
        loaders.d();
      }
    }

    View menuButton = findViewById(R.id.menu_button);
    popupMenu = new PopupMenu(context, menuButton);
    popupMenu.getMenu();
    popupMenu.getMenuInflater();
    k_2.u();
    // The menu button is shown and clickable only when the menu holds a visible item. Otherwise
    // popupMenu is dropped and the button loses its listener, so onClick never reaches it.
    if (popupMenu.getMenu().hasVisibleItems()) {
      menuButton.setVisibility(View.VISIBLE);
      menuButton.setOnClickListener(this);
      popupMenu.setOnMenuItemClickListener(this);
    } else {
      menuButton.setVisibility(View.GONE);
      menuButton.setOnClickListener(null);
      popupMenu = null;
    }
  }

  /**
   * The content description is set whenever the title is set.
   */
  @Override
  public final void setTitle(CharSequence text) {
    // Null and empty text both hide the title container.
    boolean hasTitle = (text != null && text.length() > 0);
    findViewById(R.id.title_container).setVisibility(hasTitle ? VISIBLE : GONE);
    ((TextView) findViewById(R.id.header_textbox)).setText(text);

    // The up button, not the title, carries the combined description, read as title, subtitle,
    // then the navigate-up label.
    View wrapperView = findViewById(R.id.up_button);
    AccessibleTextBuilder accessibleTextBuilder = new AccessibleTextBuilder(getContext());

    // Header box container text
    CharSequence headerBoxContainerText = null;
    TextView headerBoxContainer = ((TextView) findViewById(R.id.header_textbox));
    headerBoxContainerText = headerBoxContainer.getText();

    if (headerBoxContainerText != null && headerBoxContainerText.length() != 0) {
      accessibleTextBuilder.append(headerBoxContainerText);
      // Set the pause to short if either of the two texts exist (title/description as seen from
      // the screen reader)
      accessibleTextBuilder.useLongPause = false;
    }

    // Subtitle text
    CharSequence subtitleText = null;
    TextView subtitleTextContainer = ((TextView) findViewById(R.id.subtitle_textbox));
    // A subtitle that is GONE is left out of the description even if it still holds text.
    if (subtitleTextContainer.getVisibility() != View.GONE) {
      subtitleText = subtitleTextContainer.getText();
    }
    if (subtitleText != null && subtitleText.length() != 0) {
      accessibleTextBuilder.append(subtitleText);
      // Set the pause to short if either of the two texts exist (title/description as seen from
      // the screen reader)
      accessibleTextBuilder.useLongPause = false;
    }

    // Append the navigate-up label after the title and subtitle.
    CharSequence navigateUpString = getContext().getString(R.string.NAVIGATE_UP);
    if (navigateUpString != null && navigateUpString.length() != 0) {
      accessibleTextBuilder.append(navigateUpString);
      // Use the short pause here as well.
      accessibleTextBuilder.useLongPause = false;
    }

    // The up button carries the combined description.
    wrapperView.setContentDescription(accessibleTextBuilder.toString());
  }

  /**
   * Wraps the content to prevent it from overlapping the header.
   */
  @Override
  public final View wrapView(View contentView) {
    return wrapView(contentView, false);
  }

  @Override
  public final View wrapView(View contentView, boolean overlapHeader) {
    // The wrapper is created once and reused. removeAllViews clears the previous content, so
    // repeated calls do not stack children.
    if (wrapperLayout == null) {
      wrapperLayout = new FrameLayout(getContext());
    }

    wrapperLayout.removeAllViews();
    wrapperLayout.addView(contentView);
    // The header is added after the content, so it is drawn above it in the FrameLayout.
    wrapperLayout.addView(this);

    // Padding is added to the existing top padding, so wrapping the same content twice shifts it
    // down twice.
    if (!overlapHeader) {
      contentView.setPadding(
          contentView.getPaddingLeft(),
          contentView.getPaddingTop() + getActionBarHeight(),
          contentView.getPaddingRight(),
          contentView.getPaddingBottom());
    }

    return wrapperLayout;
  }

  private final int getActionBarHeight() {
    int actionBarHeight = 0;
    TypedArray typedArray =
        getContext().getTheme().obtainStyledAttributes(R.style.GmmActionBar,
            new int[] {android.R.attr.layout_height});
    try {
      // The height comes from the action bar style. If the status bar padding is enabled,
      // the status bar height is added onto it.
      actionBarHeight = typedArray.getDimensionPixelOffset(0, 0);
      // Example: a 56 px action bar plus a 24 px status bar gives 80 px of top padding. A missing
      // layout_height in the style reads as 0.
      if (paddingEnabled) {
        int statusBarHeight = actionBarHelper.getStatusBarHeight();
        actionBarHeight += statusBarHeight;
      }
    } finally {
      // The TypedArray is recycled even when reading it throws.
      typedArray.recycle();
    }

    return actionBarHeight;
  }

  private boolean paddingEnabled;

  private Context context;
  private View contentView;

  private PopupMenu popupMenu;

  @Override
  public final void onClick(View view) {
    if (view.getId() == R.id.up_button) {
      fragment.a(upMenuItem);
    } else if (view.getId() == R.id.menu_button) {
      popupMenu.getMenu();
      k_2.v();
      popupMenu.show();
    }
  }

  /**
   * This returns false, without calling the fragment, unless both fragment checks pass. The popup
   * then treats the click as unhandled.
   */
  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    k_2 fragment = this.fragment;
    return fragment.z_3 != null && fragment.i && this.fragment.a(item);
  }

  @Override
  public final void onDetachedFromWindow() {
    // popupMenu is null when the fragment had no visible items or setFragment was never called.
    if (popupMenu != null) {
      popupMenu.dismiss();
    }
  }

}
