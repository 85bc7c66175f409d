/*
 * Shows a single timeline card read from a bundle. onCreateView parses an EventGroup from the
 * bundle, re-reads its bytes as a CardSectionProto and adds that section to cardListController
 * under the stored event id. It then pushes the card group to any observer, sets the TIMELINE
 * title and wraps the view in the header container. e hands cardController a page description
 * whose overlay is this fragment's view. The title and the host activity feed the toolbar config.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.card;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cardui.CardController;
import com.google.android.apps.gmm.cardui.CardFragment;
import com.google.android.apps.gmm.cardui.CardListController;
import com.google.android.apps.gmm.cardui.cards.CardPage;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.libraries.curvular.ValueCallback2;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.CardSectionProtoBuilder;
import com.google.au.proto.EventGroup;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class TimelineCardFragment extends CardFragment {
    private View cardView;
    private EventGroup cardProto;
    private String eventId;
    @Inject
    public PopupLifecycleListener cardController;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.cardView = super.onCreateView(inflater, container, savedInstanceState);
        // With no saved state, the same keys are read from k, so the card bytes and the event id
        // must be present there when the view is first built.
        if (savedInstanceState == null) {
            savedInstanceState = k;
        }
        this.cardListController.restoreState(savedInstanceState);
        byte[] cardBytes = savedInstanceState.getByteArray("arg_key_maps_activity_card");
        // The object this call returns is what ProtoParsers receives as the message type to parse
        // into.
        Object prototype = EventGroup.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.d, null);
        EventGroup cardData = (EventGroup) ProtoParsers.parseBytesOrNull(cardBytes, (dp) prototype);
        // If parsing yields null, no view is built and a NullPointerException is thrown instead.
        if (cardData != null) {
            this.cardProto = cardData;
            this.eventId = savedInstanceState.getString("arg_key_ei");
            // Cleared first so that a rebuilt view does not keep cards from an earlier pass before
            // the parsed section is added.
            this.cardListController.clearCards();
            AbstractMessageLite card = this.cardProto;
            String id = this.eventId;
            // The stored EventGroup is re-read as a CardSectionProto by passing its serialized
            // bytes through the builder. If parsing throws, the catch leaves the list empty after
            // clearCards.
            try {
                CardController controller = this.cardListController;
                CardSectionProtoBuilder builder = (CardSectionProtoBuilder) CardSectionProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                byte[] bytes = card.toByteArray();
                Object cardSection = ((CardSectionProtoBuilder) builder.a(bytes, bytes.length)).L();
                controller.addCards((CardSectionProto) cardSection, id);
            } catch (InvalidProtocolBufferException e) { /* Swallow */ }
            CardListController listController = this.cardListController;
            // When an observer is attached, it receives the current card group right away, which
            // already holds the cards just added.
            final ValueCallback2<CardList> observer = listController.cardGroupObserver;
            if (observer != null) {
                observer.accept(listController.cardGroup);
            }
            this.headerContainer.setTitle(this.i().getString(com.google.android.apps.maps.R.string.TIMELINE));
            return this.headerContainer.wrap(this.cardView);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final void e() {
        super.e();
        PopupLifecycleListener listener = this.cardController;
        // Describes the page for removePopup: no status bar view, this fragment's view as the
        // overlay, and the animating and changed flags set.
        PageBuilder pageBuilder = new PageBuilder();
        BottomSheetState state = pageBuilder.state;
        state.statusBarView = null;
        state.isAnimating = true;
        View view = this.getView();
        state.overlayView = view;
        state.hasStateChanged = true;
        // Scrolling is enabled only when the fragment has a view, which is null before creation or
        // after destruction.
        if (view != null) {
            state.isScrollable = true;
        }
        listener.removePopup(pageBuilder.build());
    }

    @Override
    protected final CardPage getFallbackCardType() {
        return CardPage.TIMELINE_CARD_FALLBACK;
    }

    @Override
    protected final ToolbarConfig getActionBarConfig() {
        FragmentHostCallback host = this.mHost;
        // With no host, the activity passed to createLegacy is null.
        FragmentActivity activity = (FragmentActivity) (host != null ? host.mActivity : null);
        String title = this.i().getString(com.google.android.apps.maps.R.string.TIMELINE);
        return ToolbarConfig.createLegacy(activity, title);
    }
}
