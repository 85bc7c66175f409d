/*
 * Abstract model that turns its fields into a ToolbarConfig with one action button, built afresh
 * on each getToolbarConfig call. Clicking the action button runs reset() through
 * PrimaryClickListener, and clicking the navigation icon runs onSecondaryClick() through
 * SecondaryClickListener, so subclasses supply both behaviours. The public fields (title,
 * contentDescription, label, enabled, clickLogParams) are read only when a config is built, so
 * edits show up in the next config, not in one already returned.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.values.Values;

public abstract class ActionItemModel implements ResettableItem {
  public String title;

  private final int actionId;

  @f.a.a_2
  public String contentDescription;

  public String label;

  public boolean enabled = true;

  private final Ue3LoggingParams logParams;

  public Ue3LoggingParams clickLogParams;

  private final boolean showIcon;

  private final boolean showClose;

  private final boolean dark;

  public abstract void onSecondaryClick();

  public ActionItemModel(String title, @f.a.a_2 String description, String label,
      Ue3LoggingParams logParams, Ue3LoggingParams clickLogParams, boolean showIcon,
      boolean showClose, boolean enabled) {
    // Delegates with a maxWidth of 1.
    this(title, 1, description, label, logParams, clickLogParams, showIcon, showClose, enabled);
  }

  public ActionItemModel(String title, int maxWidth, @f.a.a_2 String description, String label,
      Ue3LoggingParams logParams, Ue3LoggingParams clickLogParams, boolean showIcon,
      boolean showClose, boolean enabled) {
    // Fills in the final dark argument as false.
    this(title, maxWidth, description, label, logParams, clickLogParams, showIcon, showClose,
        enabled, false);
  }

  public ActionItemModel(String title, int maxWidth, @f.a.a_2 String description, String label,
      Ue3LoggingParams logParams, Ue3LoggingParams clickLogParams, boolean showIcon,
      boolean showClose, boolean enabled, boolean dark) {
    this.title = title;
    // The width argument is kept in actionId and later copied to the toolbar's maxWidth.
    this.actionId = maxWidth;
    this.contentDescription = description;
    this.label = label;
    this.logParams = logParams;
    this.clickLogParams = clickLogParams;
    this.showIcon = showIcon;
    this.showClose = showClose;
    this.enabled = enabled;
    this.dark = false;
  }

  @Override
  public abstract void reset();

  @Override
  public ToolbarConfig getToolbarConfig() {
    ActionButtonBuilder buttonBuilder = new ActionButtonBuilder();
    // The listener holds this model, so a button click calls whatever reset() the subclass
    // defines.
    buttonBuilder.onClick = new PrimaryClickListener(this);
    buttonBuilder.index = 2;
    // The label serves as both the visible text and the title of the button, while
    // contentDescription goes to the toolbar subtitle instead.
    buttonBuilder.text = buttonBuilder.title = label;
    buttonBuilder.iconColor = dark ? Values.cachedColor(R.color.google_grey800)
        : Values.cachedColor(R.color.qu_grey_white_1000);
    buttonBuilder.enabled = enabled;
    buttonBuilder.loggingParams = clickLogParams;

    if (showIcon) {
      DrawableValue sendIcon = Values.cachedDrawable(R.drawable.ic_qu_send);
      // The same send drawable is passed both inside the array and as the second argument.
      buttonBuilder.icon = new LargeScreenDrawable(new Object[] {sendIcon}, sendIcon);
    }

    ToolbarBuilder toolbar;
    // Without dark, a plain builder is used and only its subtitle colour is set here; otherwise
    // ToolbarBuilder.createDefault supplies the starting values.
    if (!dark) {
      toolbar = new ToolbarBuilder();
      toolbar.subtitleColor = Values.cachedColor(R.color.qu_grey_white_1000);
    } else {
      toolbar = ToolbarBuilder.createDefault();
    }
    toolbar.title = title;
    toolbar.maxWidth = actionId;
    toolbar.subtitle = contentDescription;
    toolbar.minHeight = 1;
    toolbar.navigationClickListener = new SecondaryClickListener(this);
    // The toolbar logs with the constructor's logParams, while the button uses the clickLogParams
    // set above.
    toolbar.visualElement = logParams;
    toolbar.actionButtons.add(new ActionButtonModel(buttonBuilder));

    // The close icon and its navigation style are added only when showClose is set, though
    // navigationClickListener is set either way.
    if (showClose) {
      toolbar.navigationIconDrawable = Values.tintedDrawable(R.drawable.ic_qu_appbar_close,
          dark ? Values.cachedColor(R.color.google_grey800)
              : Values.cachedColor(R.color.qu_grey_white_1000));
      toolbar.navigationStyle = Values.cachedString(R.string.CLOSE_BUTTON);
    }

    return new ToolbarConfig(toolbar);
  }
}
