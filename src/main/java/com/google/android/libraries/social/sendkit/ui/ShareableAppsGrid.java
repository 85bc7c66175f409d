/*
 * Fills a grid with one cell per shareable app, but only once the grid has been laid out and also
 * has entries, whichever comes last. Each constructor registers a one-time layout callback that
 * sets WRAP_CONTENT height and MATCH_PARENT width, marks laidOut and populates if entries are
 * already waiting; setEntries stores entries and settings and populates at once only after that.
 * Each cell shows the app label and icon, is tagged for visual-element logging with its position
 * and target class, and sends clicks through a logging listener to ShareableAppsGridClickListener
 * with its payload.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.analytics.views.VisualElements;
import com.google.android.libraries.social.logging.ve.SendKitVisualElement;
import com.google.android.libraries.social.sendkit.core.LoggingClickListener;
import com.google.android.libraries.social.sendkit.api.SharePayload;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.logging.proto.identifiers.VisualElementIds;

import java.util.ArrayList;
import java.util.List;

public final class ShareableAppsGrid
  extends GridLayout
  implements ShareableAppsView
{
  /**
   * Starts as an empty list so the layout callback's size check works before setEntries is called;
   * setEntries then stores the caller's list itself.
   */
  private List<SharePayload> entries = new ArrayList();
  public ShareListener listener;
  private boolean laidOut = false;
  /**
   * Stays null until setEntries runs; populateGrid reads the column count, widths and colours from
   * it, and runs only after setEntries has set it.
   */
  private SendRequest settings;
  
  public ShareableAppsGrid(Context paramContext)
  {
    super(paramContext);
    // The same layout callback is registered in all three constructors.
    getViewTreeObserver().addOnGlobalLayoutListener(new RunnableLayoutListener(new Runnable()
    {
      public final void run()
      {
        getLayoutParams().height = -2;
        getLayoutParams().width = -1;
        laidOut = true;
        if (entries.size() > 0) {
          populateGrid();
        }
      }
    }, this));
  }
  
  public ShareableAppsGrid(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    getViewTreeObserver().addOnGlobalLayoutListener(new RunnableLayoutListener(new Runnable()
    {
      public final void run()
      {
        getLayoutParams().height = -2;
        getLayoutParams().width = -1;
        laidOut = true;
        if (entries.size() > 0) {
          populateGrid();
        }
      }
    }, this));
  }
  
  public ShareableAppsGrid(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    getViewTreeObserver().addOnGlobalLayoutListener(new RunnableLayoutListener(new Runnable()
    {
      public final void run()
      {
        getLayoutParams().height = -2;
        getLayoutParams().width = -1;
        laidOut = true;
        if (entries.size() > 0) {
          populateGrid();
        }
      }
    }, this));
  }
  
  @Override
  public final void setShareableAppsViewListener(ShareListener paramShareListener)
  {
    listener = paramShareListener;
  }
  
  @Override
  public final void setEntries(List<SharePayload> paramList, SendRequest paramSendRequest)
  {
    entries = paramList;
    settings = paramSendRequest;
    if (laidOut) {
      populateGrid();
    }
  }
  
  /**
   * Rebuilds from scratch, so repeated calls do not duplicate cells. Column count and each cell's
   * width come from settings.flags; the width is the parent's current width split evenly, for
   * example 1080 / 4 = 270 pixels per cell.
   */
  private final void populateGrid()
  {
    removeAllViews();
    setColumnCount(settings.flags);
    LayoutInflater localLayoutInflater = LayoutInflater.from(getContext());
    // The parent's width is read here, which is why populating waits until after the first layout.
    int i = ((View)getParent()).getWidth();
    for (int j = 0; j < entries.size(); j++)
    {
      SharePayload localSharePayload = (SharePayload)entries.get(j);
      View localView = localLayoutInflater.inflate(R.layout.sendkit_ui_shareable_apps_item, this, false);
      TextView localTextView = (TextView)localView.findViewById(R.id.shareable_apps_item_name);
      localTextView.setTextColor(ContextCompat.getColor(getContext(), settings.audience.appNameTextColor));
      localTextView.setText(localSharePayload.label);
      localTextView.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), localSharePayload.icon), null, null);
      SendKitVisualElement localSendKitVisualElement = new SendKitVisualElement(VisualElementIds.SENDKIT_SHAREABLE_APP);
      localSendKitVisualElement.position = j;
      // The logged class name is that of the component in the payload's intent.
      localSendKitVisualElement.className = localSharePayload.intent.getComponent().getClassName();
      VisualElements.tag(localView, localSendKitVisualElement);
      localView.findViewById(R.id.shareable_apps_item).setOnClickListener(new LoggingClickListener(new ShareableAppsGridClickListener(this, localSharePayload)));
      localView.getLayoutParams().width = (i / settings.flags.intValue());
      addView(localView);
    }
  }
}
