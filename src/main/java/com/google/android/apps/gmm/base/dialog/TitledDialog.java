/*
 * Dialog that keeps its title and content view until onCreate and then lays them out itself,
 * showing the title in an inflated header above the content instead of as a window title. onCreate
 * also copies the owning activity's system UI flags and, for non-floating windows, draws the
 * status bar background. show does nothing unless ActivityState reports the activity active.
 */
package com.google.android.apps.gmm.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.maps.R;

import javax.annotation.Nullable;

public class TitledDialog extends Dialog {
  private final int animationStyle;
  private CharSequence title;
  private View contentView;

  public TitledDialog(Context context) {
    // When the cached AppFlags value is true this passes false, which selects the MinWidth dialog
    // theme; otherwise it selects the full-screen NoActionBar theme.
    this(context, !readAppFlag(context));
  }

  public TitledDialog(Context context, boolean canNotBeFullScreen) {
    this(
            context,
            !canNotBeFullScreen
                    ? android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
                    : android.R.style.Theme_Holo_Light_NoActionBar
    );
  }

  /**
   * Uses the NoActionBar theme with the toast window animation instead of the dialog one.
   */
  public TitledDialog(Context context, byte hasMoreThanTwoDialogOptions) {
    this(
            context,
            android.R.style.Theme_Holo_Light_NoActionBar,
            android.R.style.Animation_Toast
    );
  }

  public TitledDialog(Context context, int style) {
    this(context, style, android.R.style.Animation_Dialog);
  }

  private TitledDialog(Context context, int style, int animationStyle) {
    super(context, style);
    this.animationStyle = animationStyle;
  }

  private static boolean readAppFlag(Context context){
    // The flag is read once and cached in AppFlags.cachedIsTablet, and later contexts reuse that
    // value.
    if (AppFlags.cachedIsTablet == null) {
      AppFlags.cachedIsTablet = (AppFlags.forContext(context)).isTablet;
    }
    return AppFlags.cachedIsTablet;
  }

  @Override
  public final void setTitle(CharSequence title) {
    // Only stored; onCreate builds the header from it, so a title set after the dialog is created
    // is not shown by this class.
    this.title = title;
  }

  @Override
  public final void setContentView(View view) {
    this.contentView = view;
  }

  public final void setCustomContentView(View view) {
    this.contentView = view;
    // Besides storing the view for onCreate, this also hands it to the window right away.
    super.setContentView(view);
  }

  @Override
  protected final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = this.getWindow();
    window.getAttributes().windowAnimations = this.animationStyle;
    // Feature 1 is Window.FEATURE_NO_TITLE, requested before any content is set below, as Window
    // requires.
    window.requestFeature(1);
    // A non-empty title and content go into a vertical LinearLayout that fills the window. Content
    // alone is set as is, and a title alone becomes the whole content. With neither, nothing is
    // set here.
    if (this.contentView != null) {
      if (!TextUtils.isEmpty(this.title)) {
        LinearLayout layout = new LinearLayout(this.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(this.createHeaderView());
        layout.addView(this.contentView);
        super.setContentView(layout, new ViewGroup.LayoutParams(-1, -1));
      } else {
        super.setContentView(this.contentView);
      }
    } else if (!TextUtils.isEmpty(this.title)) {
      super.setContentView(this.createHeaderView());
    }

    for (Context context = this.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        this.getWindow().getDecorView().setSystemUiVisibility(visibility);
        // Flag 16 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR; when the activity uses it, the
        // navigation bar is painted opaque white (-1).
        if (Build.VERSION.SDK_INT >= 27 && (visibility & 16) != 0) {
          window.setNavigationBarColor(-1);
        }
        break;
      }
    }

    if (Build.VERSION.SDK_INT >= 21 && !window.isFloating()) {
      window.setStatusBarColor(this.getContext().getResources().getColor(R.color.qu_status_bar_background));
      // 1024 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, OR-ed onto the flags copied from the activity.
      // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the status bar color needs
      // to take effect.
      window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 1024);
      window.addFlags(Integer.MIN_VALUE);
    }
  }

  private final View createHeaderView() {
    TextView headerView = (TextView) LayoutInflater.from(this.getContext()).inflate(R.layout.generic_dialog_header,
            (ViewGroup) null);
    headerView.setText(this.title);
    headerView.setVisibility(View.VISIBLE);
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }

    // The shared AppStyleConfig is created lazily above; the header's top padding is the pixel
    // value it returns for this context.
    int statusBarHeight = (int) AppStyleConfig.instance.getPixels(this.getContext());
    headerView.setPadding(0, statusBarHeight, 0, 0);
    return headerView;
  }

  @Override
  public final void show() {
    if (ActivityState.isActivityActive(this.getContext())) {
      // 8 is FLAG_NOT_FOCUSABLE, so the window is shown unfocusable and becomes focusable only
      // after super.show returns.
      this.getWindow().addFlags(8);
      super.show();
      this.getWindow().clearFlags(8);
    }

  }
}
