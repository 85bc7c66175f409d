/*
 * Hosts the share card. Creation reads a SendRequest stored under "config". View creation sizes
 * the card from that request, places the apps tray and the SendKit fragment in their containers,
 * and wires the card's drag, visibility and close listeners. Card events then return through
 * HostCallbacks to presenter, which must be set before any of them arrive.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.z;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.parcel.ParcelableMessage;
import com.google.android.libraries.social.sendkit.options.SendRequest;

public final class SendKitHostFragment extends android.support.v4.app.k_2
{
  private SendRequest config;
  public SendKitCardView cardView;
  public ItemPresenter presenter;

  @Override
  public final void b(Bundle paramBundle)
  {
    super.b(paramBundle);
    // The bundle must hold a ParcelableMessage under "config". It is decoded into a fresh
    // SendRequest, which all of the view setup below relies on.
    this.config = ((ParcelableMessage)k.getParcelable("config")).readInto(new SendRequest());
  }

  @Override
  public final View a(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    android.support.v4.app.y localy = this.z_3;
    android.support.v4.app.s locals = localy != null ? (android.support.v4.app.s)localy.a : null;
    z localz = locals.a.a.c;
    // Reuses an apps-tray fragment already in its container. Otherwise it creates one carrying the
    // same config under "config" and commits it.
    android.support.v4.app.k_2 localShareableAppsFragment = (ShareableAppsFragment)localz.a(R.id.sendkit_ui_apps_tray);
    if (localShareableAppsFragment == null)
    {
      if (localShareableAppsFragment == null)
      {
        SendRequest localSendRequest = this.config;
        localShareableAppsFragment = new ShareableAppsFragment();
        Bundle localBundle = new Bundle();
        localBundle.putParcelable("config", new ParcelableMessage(localSendRequest));
        localShareableAppsFragment.f(localBundle);
      }
      localz.a().a(R.id.sendkit_ui_apps_tray, localShareableAppsFragment).c();
    }
    this.cardView = ((SendKitCardView)paramLayoutInflater.inflate(R.layout.sendkit_ui_card_view, paramViewGroup, false));
    SendKitCardView localSendKitCardView = this.cardView;
    SendRequest localSendRequest = this.config;
    View localView = localSendKitCardView.findViewById(R.id.sendkit_ui_background);
    localSendKitCardView.config = localSendRequest;
    localSendKitCardView.mainCard = ((ViewGroup)localSendKitCardView.findViewById(R.id.sendkit_ui_main_card));
    // Hidden (INVISIBLE) but still laid out until it is shown below.
    localSendKitCardView.mainCard.setVisibility(4);
    // The apps tray is a single padded row in these modes, else enough rows for all payloads.
    boolean bool = !localSendRequest.encrypted.booleanValue() && (localSendRequest.options.gridOnly.booleanValue() || localSendRequest.options.appsOnly.booleanValue());
    Resources localResources1 = localSendKitCardView.getResources();
    // Height above the tray: the autocomplete minimum, plus one padded face row per maxRetries,
    // plus a final padding. Example: 100 + (80 + 8) × 2 + 8 = 284 px.
    int i = localResources1.getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height) + (localResources1.getDimensionPixelSize(R.dimen.sendkit_ui_face_row_height) + localResources1.getDimensionPixelSize(R.dimen.sendkit_ui_face_row_padding)) * localSendRequest.maxRetries.intValue() + localResources1.getDimensionPixelSize(R.dimen.sendkit_ui_face_row_padding);
    double d2;
    if (bool)
    {
      Resources localResources2 = localSendKitCardView.getResources();
      int j = localResources2.getDimensionPixelSize(R.dimen.sendkit_ui_default_vertical_padding);
      d2 = localResources2.getDimensionPixelSize(R.dimen.sendkit_ui_shareable_apps_grid_row_height) + (j + j);
    }
    else
    {
      // One grid row per flags payloads, rounded up; the double cast avoids integer division.
      // Example: 7 payloads with flags 4 gives ceil(1.75) = 2 rows.
      d2 = localResources1.getDimensionPixelSize(R.dimen.sendkit_ui_shareable_apps_grid_row_height) * Math.ceil((double)localSendRequest.payloads.length / localSendRequest.flags.intValue());
    }
    // Truncated to whole pixels and applied as the main card's layout height.
    localSendKitCardView.cardHeight = ((int)(i + d2));
    localSendKitCardView.mainCard.getLayoutParams().height = localSendKitCardView.cardHeight;
    // Reuses an existing SendKitFragment in the container, and otherwise creates one from the
    // request.
    localSendKitCardView.fragment = ((SendKitFragment)localz.a(R.id.sendkit_fragment_container));
    if (localSendKitCardView.fragment == null)
      localSendKitCardView.fragment = SendKitFragment.newInstance(localSendRequest);
    View localView2 = localSendKitCardView.findViewById(R.id.sendkit_fragment_container);
    Resources localResources3 = localSendKitCardView.getResources();
    Integer localInteger;
    // One or two face rows get a fixed container height from resources; any other count keeps the
    // layout's own height.
    if (localSendRequest.maxRetries.intValue() == 1)
      localInteger = Integer.valueOf(localResources3.getDimensionPixelSize(R.dimen.sendkit_ui_min_main_card_height));
    else if (localSendRequest.maxRetries.intValue() == 2)
      localInteger = Integer.valueOf(localResources3.getDimensionPixelSize(R.dimen.sendkit_ui_min_main_card_two_rows_height));
    else
      localInteger = null;
    if (localInteger != null)
      localView2.getLayoutParams().height = localInteger.intValue();
    // One CardVisibilityHandler serves as the fragment's maximizing listener and, where those
    // views already exist, as their state callback and tooltip controller.
    localSendKitCardView.fragment.listener = new CardAnimationListener(localSendKitCardView, localSendRequest);
    SendKitFragment localSendKitFragment = localSendKitCardView.fragment;
    CardVisibilityHandler localCardVisibilityHandler = new CardVisibilityHandler(localSendKitCardView);
    localSendKitFragment.maximizingListener = localCardVisibilityHandler;
    if (localSendKitFragment.maximizingView != null)
      localSendKitFragment.maximizingView.stateCallback = localCardVisibilityHandler;
    if (localSendKitFragment.sendKitView != null)
      localSendKitFragment.sendKitView.tooltipController = localCardVisibilityHandler;
    localSendKitCardView.fragment.contentHolder = ((ViewGroup)localSendKitCardView.findViewById(R.id.sendkit_ui_maximize_view_reparent));
    // The card view starts invisible unless the fragment is already maximized.
    if (!localSendKitCardView.fragment.maximized)
      localSendKitCardView.setVisibility(4);
    localz.a().a(R.id.sendkit_fragment_container, localSendKitCardView.fragment).c();
    localView.setOnClickListener(new CardCloseListener(localSendKitCardView));
    // Encrypted requests keep the main card hidden and slide the reparent view up from one screen
    // height below over 200 ms. Other requests go through setUiShown(true).
    if (localSendRequest.encrypted.booleanValue())
    {
      localSendKitCardView.mainCard.setVisibility(4);
      View localView3 = localSendKitCardView.findViewById(R.id.sendkit_ui_maximize_view_reparent);
      localView3.setTranslationY(localSendKitCardView.metrics.heightPixels);
      localView3.animate().translationY(0.0F).setDuration(200L).setInterpolator(SendKitCardView.interpolator).start();
      localSendKitCardView.setVisibility(0);
    }
    else
    {
      localSendKitCardView.setUiShown(true);
    }
    localSendKitCardView.findViewById(R.id.sendkit_ui_apps_tray).setBackgroundColor(android.support.v4.a.c_2.c(localSendKitCardView.getContext(), localSendRequest.audience.color));
    // Assigned last, so CollapseAction and ExpandAction, which check for null, do nothing for
    // events raised before this line.
    this.cardView.callbacks = new HostCallbacks(this);
    return this.cardView;
  }
}
