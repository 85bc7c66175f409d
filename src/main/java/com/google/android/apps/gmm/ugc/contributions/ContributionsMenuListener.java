package com.google.android.apps.gmm.ugc.contributions;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PlacePickerOptionsImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileDismissTodoCaller;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.RouteStop;
import com.google.au.protos.gmm.enums.EntryPoint;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.status.Status2;
import com.google.maps.proto.status.StatusKind;

final class ContributionsMenuListener implements PopupMenu.OnMenuItemClickListener {

  public final TodoListReviewViewModel contributions;

  ContributionsMenuListener(TodoListReviewViewModel contributions) {
    this.contributions = contributions;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      // The photo flow starts only when the card still has a place; with a null place the tap does
      // nothing.
      case R.string.POST_A_PHOTO:
        Place place = contributions.placeRef.a();
        if (place != null) {
          contributions.photoProvider.a().startPhotoFlow(
              PhotoFlowOptions.builder()
                  .setLocation(new PlacePickerOptionsImpl(place.getLatLng(), false, false))
                  .setAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW)
                  .setSettings(EntryPoint.TODO_LIST)
                  .setPlace(place)
                  .build());
        }
        return false;
      // The card leaves the list before the network call, so the UI does not wait on the server.
      case R.string.DISMISS_FROM_TODO_LIST:
        // Remove the card right away, before the dismiss request is sent.
        ContributionsListViewModel hostView = contributions.hostView;
        // The removal is synchronized on the host list model, so it cannot interleave with other
        // code that locks the same object.
        synchronized (hostView) {
          hostView.removeCard(contributions);
        }
        hostView.uiExecutor.execute(
            () -> ed.a(hostView),
            ThreadType.UI_THREAD);
        // Next send the dismiss request.
        String todoTitle = contributions.ueTracker.getState().todoTitle;
        // The current account is written into the factory's shared request options before
        // createCaller runs, so it is set before the caller is built.
        contributions.dismissRequestFactory.getRequestOptions().account =
            contributions.loginManager.a().getCurrentAccount();
        TactileDismissTodoCaller caller = contributions.dismissRequestFactory.createCaller();
        caller.send(
            RouteStop.newBuilder()
                .setTime(
                    PlaceInfo.newBuilder()
                        .setName(contributions.getPlaceId()))
                .setLabel(todoTitle)
                .setLocation(
                    Status2.newBuilder()
                        .addKind(StatusKind.REVIEW))
                .build(),
            new TodoListCallback(contributions),
            ThreadType.BACKGROUND_THREADPOOL);
        return false;
      case R.string.NOT_BEEN_FROM_TODO_LIST:
        // The flag defaults to false, so the dialog is shown until RemoveConfirmListener stores
        // true. After that the item marks the card directly.
        if (!contributions.serviceConfig.getBoolean(SettingKey.todoListNotBeenDialogShown, false)) {
          TextView text = new TextView(contributions.activity);
          SpanFormatter message =
              new SpanFormatter(contributions.spannableFactory,
                  contributions.spannableFactory.resources.getString(
                      R.string.NOT_BEEN_FROM_TODO_LIST_MESSAGE_LINK));
          // Sets timeline hyperlink.
          SpanBuilder timelineLink =
              new SpanFormatter(contributions.spannableFactory,
                  contributions.spannableFactory.resources.getString(
                      R.string.NOT_BEEN_FROM_TODO_LIST_TIMELINE));
          NotBeenFromTodoLinkSpan linkSpan = new NotBeenFromTodoLinkSpan(this);
          // The span builder was just created, so this guard only trips if a click span was
          // somehow attached already.
          if (timelineLink.clickableSpan != null) {
            throw new IllegalStateException(
                "Cannot add multiple click listeners to the same span.");
          }
          timelineLink.clickableSpan = linkSpan;
          // The timeline link span is substituted into the message string's format argument.
          text.setText(message.format(new Object[] {timelineLink}).build("%s"));
          // Converts 20 dp to pixels for left, top and right padding. For example, a density of
          // 2.0 gives 40 px, and the bottom stays 0.
          int paddingDp = (int) (contributions.activity.getResources().getDisplayMetrics().density
              * 20);
          text.setPadding(paddingDp, paddingDp, paddingDp, 0);
          text.setMovementMethod(LinkMovementMethod.getInstance());
          // With touch exploration on, the whole text view also opens the timeline, so the link
          // can still be activated without pressing the inline span.
          if (((AccessibilityManager) contributions.activity.getSystemService(
              Context.ACCESSIBILITY_SERVICE))
              .isTouchExplorationEnabled()) {
            text.setOnClickListener(new TimelineClickListener(this));
          }
          AlertDialog.Builder builder =
              new AlertDialog.Builder(contributions.activity)
                  .setView(text)
                  .setCancelable(true)
                  .setPositiveButton(R.string.NOT_BEEN_FROM_TODO_LIST_REMOVE,
                      new RemoveConfirmListener(this))
                  .setNegativeButton(R.string.NOT_BEEN_FROM_TODO_LIST_CANCEL,
                      new DismissDialogListener());
          // Keeps the dialog on the view model so the link span and text click listener can
          // dismiss it before opening the timeline.
          contributions.dialog = builder.create();
          contributions.dialog.show();
        } else {
          contributions.markNotBeenFromTodoList();
        }
        return false;
      default:
        return false;
    }
  }
}
