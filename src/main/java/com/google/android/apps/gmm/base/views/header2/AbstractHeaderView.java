package com.google.android.apps.gmm.base.views.header2;

import android.content.Context;
import android.support.v4.app.k_2;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A header view providing common header functions like menu bar and title text.
 */
public abstract class AbstractHeaderView extends FrameLayout {

  /**
   * Wraps the content view in a new View and provides the AbstractHeaderView implementation as a
   * header bar.
   */
  public abstract View wrapView(View contentView);

  /**
   * Wraps the content view in a new View and provides the AbstractHeaderView implementation as a
   * header bar. If includeHeaderSpacing is false, will apply the header's spacing to the
   * contentView, otherwise the header will be added on top with no consideration of the
   * contentView's spacing.
   *
   * @param includeHeaderSpacing true if header should be added on top with no consideration of
   *     contentView's spacing. False if header's spacing should be applied to contentView.
   */
  public abstract View wrapView(View contentView, boolean includeHeaderSpacing);

  /**
   * Instructs the abstract view to use the given fragment as the source of menu
   * items when the menu is requested.
   */
  public abstract void setFragment(k_2 fragment);

  /**
   * Sets the text to be shown as the header title. Providing null text or empty
   * text turns off the title.
   */
  public abstract void setTitle(CharSequence title);

  /**
   * There is no constructor taking an AttributeSet, so subclasses cannot be inflated from XML.
   * They must be created in code and placed with wrapView.
   */
  public AbstractHeaderView(Context context) {
    super(context);
  }
}
