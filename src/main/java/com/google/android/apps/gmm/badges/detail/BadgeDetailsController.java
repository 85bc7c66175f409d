package com.google.android.apps.gmm.badges.detail;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.badges.model.BadgeContent;
import com.google.android.apps.gmm.badges.model.BadgeDetail;
import com.google.android.apps.gmm.badges.model.BadgeGroup;
import com.google.android.apps.gmm.badges.model.BadgeHeader;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.gmm.scene.Floor;
import com.google.maps.gmm.scene.Layer;
import com.google.maps.gmm.scene.Marker;
import com.google.maps.gmm.scene.Path2;
import com.google.maps.gmm.scene.Snapshot;
import com.google.maps.proto.ServerDetails;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class BadgeDetailsController implements BadgeGroup {
    private final List<BadgeContent> badgeModels;
    public final Layer badge;
    public final BadgeDetail header;
    public final BadgeHeader badgeDetailsModel;
    public final Executor executor;
    public final BadgeImageCapturer contributionsManager;
    public final RouteSharer sharingManager;
    /**
     * Created by the field initializer, so it already exists when the constructor body passes it
     * to createDetailsPage; it reads the controller's other fields only when clicked.
     */
    public final View.OnClickListener shareClickListener = new ShareClickListener(this);
    public final BadgeFragment fragmentHost;
    public final BaseFragmentActivity fragment;
    /**
     * Not final because ScrollVisibilityListener swaps in a toolbar rebuilt for the scroll
     * position; getFooter returns whichever one is current.
     */
    public ToolbarConfig detailsPage;
    @Nullable
    private final IndexedItem levelsButton;

    public BadgeDetailsController(BaseFragmentActivity baseFragmentActivity, RouteSharer routeSharer, Executor executor, BadgeViewFactory badgeViewFactory, BadgeContributionsFactory badgeContributionsFactory, BadgeShareFactory badgeShareFactory, BadgeImageCapturer badgeImageCapturer, Layer badge, ServerDetails serverDetails, BadgeFragment badgeFragment) {
        this.fragment = baseFragmentActivity;
        this.sharingManager = routeSharer;
        this.executor = executor;
        // The header gets null as its third argument, unlike the current badge in
        // BadgesSectionModel, which gets a ShareRunnable.
        this.header = badgeViewFactory.create(badge, serverDetails, null);
        // size is the index of the last wall, so four walls give 3; pointCount is compared against
        // wall indices below.
        int pointCount = (badge.shape == null ? Path2.defaultInstance : badge.shape).pointCount;
        int size = (badge.floor == null ? Floor.defaultInstance : badge.floor).walls.size() - 1;
        // With no walls there is nothing to index, so the card list is en.c() and the loops are
        // skipped.
        if ((badge.floor == null ? Floor.defaultInstance : badge.floor).walls.size() == 0) {
            this.badgeModels = en.c();
        } else {
            // Example: with four walls size is 3, so pointCount 1 reads the snapshots of wall 2;
            // pointCount 3 reads wall 3 itself because size is not greater than pointCount.
            eh dataBuilder = en.g();
            // Entries are taken from the next level when there is one, else from the current level.
            for (Snapshot snapshot : (badge.floor == null ? Floor.defaultInstance : badge.floor).walls.get(size > pointCount ? pointCount + 1 : pointCount).snapshots) {
                dataBuilder.b(snapshot.data);
            }
            eh cardBuilder = en.g();
            Iterator it = ((en) dataBuilder.a()).iterator();
            while (it.hasNext()) {
                com.google.ag.q data = (com.google.ag.q) it.next();
                // current is the snapshot with the same data in the wall at pointCount, or
                // Snapshot.defaultInstance when none matches; next is found the same way one wall
                // further, and only when that wall exists.
                Snapshot current = BadgeLookup.findMatchingEntry(data, pointCount, badge);
                Snapshot next = size > pointCount ? BadgeLookup.findMatchingEntry(data, pointCount + 1, badge) : Snapshot.defaultInstance;
                // Without a next wall every entry becomes a card. With one, an entry is kept only
                // if its next-wall match has a positive timestamp, and an entry with no match
                // there is judged by the timestamp of Snapshot.defaultInstance.
                if (size <= pointCount || next.timestamp > 0) {
                    Path2 shape = badge.shape == null ? Path2.defaultInstance : badge.shape;
                    cardBuilder.b(new BadgeCardViewModel(PhotoTakenModule.checkNotNull(shape, 1), PhotoTakenModule.checkNotNull(current, 2), PhotoTakenModule.checkNotNull(next, 3)));
                }
            }
            this.badgeModels = (en) cardBuilder.a();
        }
        Ue3LoggingParams actionType = this.header.getActionType();
        IndexedItem indexedItem = null;
        // Only the floor's first marker is used; with no markers the primary icon stays null.
        if ((badge.floor == null ? Floor.defaultInstance : badge.floor).markers.size() != 0) {
            Marker marker = (badge.floor == null ? Floor.defaultInstance : badge.floor).markers.get(0);
            ContributionController contributionController = BadgeContributionsFactory.checkNotNull(badgeContributionsFactory.contributionsProvider.get(), 1);
            BadgeContributionsFactory.checkNotNull(badgeContributionsFactory.fragmentProvider.get(), 2);
            BadgeContributionsFactory.checkNotNull(badgeContributionsFactory.dialogProvider.get(), 3);
            Resources resources = BadgeContributionsFactory.checkNotNull(badgeContributionsFactory.resourcesProvider.get(), 4);
            indexedItem = new TodoBadgeAction(contributionController, resources, BadgeContributionsFactory.checkNotNull(marker, 5), BadgeContributionsFactory.checkNotNull(actionType, 6));
        }
        this.levelsButton = indexedItem;
        // The presenter also supplies the text that ShareResultRunnable sends along with a shared
        // image.
        this.badgeDetailsModel = new BadgeSharePresenter(BadgeShareFactory.checkNotNull(badgeShareFactory.resourcesProvider.get(), 1), BadgeShareFactory.checkNotNull(badgeShareFactory.badgeFactoryProvider.get(), 2), BadgeShareFactory.checkNotNull(badge, 3), BadgeShareFactory.checkNotNull(serverDetails, 4));
        this.contributionsManager = badgeImageCapturer;
        this.badge = badge;
        this.fragmentHost = badgeFragment;
        // The page starts with hasBorder false, the value ScrollVisibilityListener uses when
        // scrolled back to the top.
        this.detailsPage = createDetailsPage(false, badge, this.shareClickListener, baseFragmentActivity);
    }

    /**
     * Builds a fresh toolbar on each call from its arguments alone, which lets both the
     * constructor and ScrollVisibilityListener call it; hasBorder is stored as the builder's
     * visible flag.
     */
    static ToolbarConfig createDetailsPage(boolean hasBorder, Layer badge, View.OnClickListener shareClickListener, Activity fragment) {
        ToolbarConfig createLegacy = ToolbarConfig.createLegacy(fragment, fragment.getString(R.string.BADGES_DETAILS_PAGE_TITLE));
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder(createLegacy);
        toolbarBuilder.backgroundColor = AndroidResource.color(R.color.qu_grey_white_1000);
        toolbarBuilder.navigationColor = AndroidResource.color(R.color.qu_grey_black_1000);
        toolbarBuilder.navigationIconDrawable = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_back, AndroidResource.color(R.color.qu_grey_black_1000));
        toolbarBuilder.visible = hasBorder;
        // The share button is offered only once at least one level has been reached.
        if ((badge.shape == null ? Path2.defaultInstance : badge.shape).pointCount > 0) {
            ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
            actionButtonBuilder.index = 1;
            actionButtonBuilder.icon = AndroidResource.drawable(R.drawable.ic_qu_share_white);
            actionButtonBuilder.iconColor = AndroidResource.color(R.color.qu_grey_black_1000);
            actionButtonBuilder.text = fragment.getString(R.string.BADGES_SHARE_CONTENT_DESCRIPTION);
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            // The share button's logging params carry the badge title as serverVed; the check
            // below only logs a message, and the params are used either way.
            builder.clientLeafVe = aq.bN;
            builder.serverVed = badge.title;
            Ue3LoggingParams build = builder.build();
            if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            actionButtonBuilder.loggingParams = build;
            actionButtonBuilder.onClick = shareClickListener;
            toolbarBuilder.actionButtons.add(new ActionButtonModel(actionButtonBuilder));
        }
        return new ToolbarConfig(toolbarBuilder);
    }

    @Override
    public final BadgeDetail getHeader() {
        return this.header;
    }

    @Override
    public final List<BadgeContent> getContents() {
        return this.badgeModels;
    }

    @Override
    public final ToolbarConfig getFooter() {
        return this.detailsPage;
    }

    @Override
    @Nullable
    public final IndexedItem getPrimaryIcon() {
        return this.levelsButton;
    }

    @Override
    public final IndexedItem getSecondaryIcon() {
        // Returns a new LevelsButtonModel on each call, each one reading this same controller.
        return new LevelsButtonModel(this);
    }

    @Override
    public final BadgeHeader getStyle() {
        return this.badgeDetailsModel;
    }
}
