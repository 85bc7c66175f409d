/*
 * Builds an app bar as a horizontal row of a navigation icon, a title-over-subtitle column and an
 * action, then fills it from a ToolbarConfig. The constructor injects members, creates the
 * children and applies an empty config. setProperties pushes each config field onto the children
 * and stores the config. applyBackground reads that config and the expanded flag, so either setter
 * redraws the background.
 */
package com.google.android.apps.gmm.base.views.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarViewInjector;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The app bar: a navigation button, a title over a subtitle, and an action, all shown from the
 * {@link ToolbarConfig} that layouts bind under {@link ViewPropertyKey#TOOLBAR_PROPERTIES}.
 */
public class GmmToolbarView extends LinearLayout {
  /**
   * Filled by inject() at the start of construction, before any child exists.
   */
  @Inject public Binder2 binder;
  @Inject public EventLogger eventLogger;
  @Inject public PreferenceStore preferenceStore;
  @Inject public ActionPopupMenuFactory actionPopupMenuFactory;

  public final ImageView navigationButton;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView actionButton;
  /**
   * Public and nullable, so applyBackground still checks it even though the constructor always
   * sets a config.
   */
  @Nullable public ToolbarConfig properties;
  private boolean expandedStyle;

  public GmmToolbarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    // 56 dp matches the heights of the navigation button and the action below.
    setMinimumHeight(dp(56));

    navigationButton = new ImageView(context);
    navigationButton.setScaleType(ImageView.ScaleType.CENTER);
    addView(navigationButton, new LayoutParams(dp(56), dp(56)));

    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    titleView = new TextView(context);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    titleView.setSingleLine();
    subtitleView = new TextView(context);
    subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    subtitleView.setSingleLine();
    texts.addView(titleView);
    texts.addView(subtitleView);
    // Zero width with weight 1 gives the text column all the space the button and the action
    // leave, which pushes the action to the end.
    addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

    actionButton = new TextView(context);
    actionButton.setGravity(Gravity.CENTER);
    actionButton.setPadding(dp(16), 0, dp(16), 0);
    addView(actionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(56)));
    // Needs every child created above, since setProperties writes to all of them.
    setProperties(new ToolbarConfig());
  }

  /** Hands this view to the activity's injector for its members. */
  protected void inject() {
    // The injector is found from the view's context, so that context must reach a component that
    // provides it.
    ComponentFinder.findComponent(ModGmmToolbarViewInjector.class, getContext())
        .injectGmmToolbarView(this);
  }

  /** A toolbar view with the given attributes. */
  public static com.google.android.libraries.curvular.f.h_2 toolbar(com.google.android.libraries.curvular.node.m... nodes) {
    return new ViewTypeNode(GmmToolbarView.class, com.google.android.libraries.curvular.node.h_2.nodes(nodes));
  }

  /** Binds what the toolbar shows. */
  public static <T extends ViewModel> Property2<T> toolbarProperties(@Nullable ToolbarConfig config) {
    // Binds the config under TOOLBAR_PROPERTIES with a listener that does nothing.
    return Evaluators.createExpression(
        ViewPropertyKey.TOOLBAR_PROPERTIES, config, NoOpBindingListener.noOpListener);
  }

  /** Shows the config: its title, subtitle, navigation button, action and background. */
  public void setProperties(ToolbarConfig config) {
    this.properties = config;
    Context context = getContext();
    titleView.setText(config.title);
    // A missing title color falls back to black.
    titleView.setTextColor(config.titleColor != null
        ? config.titleColor.resolveColor(context) : Color.BLACK);
    subtitleView.setText(config.subtitle);
    // Only a null subtitle is hidden; an empty one still takes its line.
    subtitleView.setVisibility(config.subtitle == null ? GONE : VISIBLE);
    // Read after the title color is set, so the subtitle and the action follow this config's title
    // color.
    subtitleView.setTextColor(titleView.getCurrentTextColor());

    // navigationClickListener wins over backClickListener; with neither, the button gets a null
    // listener.
    View.OnClickListener navigationListener = config.navigationClickListener != null
        ? config.navigationClickListener : config.backClickListener;
    navigationButton.setImageDrawable(config.navigationIcon != null
        ? config.navigationIcon.createDrawable(context) : null);
    navigationButton.setOnClickListener(navigationListener);
    // Without an icon the button is gone, so its listener cannot be reached.
    navigationButton.setVisibility(config.navigationIcon == null ? GONE : VISIBLE);
    if (config.navigationColor != null) {
      navigationButton.setColorFilter(config.navigationColor.resolveColor(context));
    }

    actionButton.setText(config.actionText);
    // The icon goes on the start side, which is the right side in right-to-left layouts.
    actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
        config.actionIcon != null ? config.actionIcon.createDrawable(context) : null,
        null, null, null);
    actionButton.setOnClickListener(config.actionClickListener);
    // Hidden only when both the text and the icon are null.
    actionButton.setVisibility(
        config.actionText == null && config.actionIcon == null ? GONE : VISIBLE);
    actionButton.setTextColor(titleView.getCurrentTextColor());
    // Called last so that it sees the config just stored.
    applyBackground();
  }

  /** An expanded toolbar lies flat on the content under it, with no background of its own. */
  public void setExpandedStyle(boolean expanded) {
    // Stored so that a later setProperties keeps the flat look.
    this.expandedStyle = expanded;
    applyBackground();
  }

  private void applyBackground() {
    ToolbarConfig config = properties;
    // When expanded or without a config, the bar is transparent and has no elevation.
    if (expandedStyle || config == null) {
      setBackgroundColor(Color.TRANSPARENT);
      setElevation(0f);
      return;
    }
    // Without a background color the bar is white, and an elevated config lifts it by 4 dp.
    setBackgroundColor(config.background != null
        ? config.background.resolveColor(getContext()) : Color.WHITE);
    setElevation(config.elevated ? dp(4) : 0f);
  }

  protected final int dp(int value) {
    // Rounds to whole pixels: 56 dp at density 2.625 is 147 pixels, and 4 dp at density 1.5 is 6.
    return Math.round(value * getResources().getDisplayMetrics().density);
  }
}
