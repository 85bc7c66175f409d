/*
 * Turns one question or answer post for a place into the view model a post card reads. Every
 * displayed value is worked out once in the constructor from the post, its bounds and region data,
 * and the place result. These values include the author label, avatar, link, report action, action
 * buttons, report button and logging params. The getters then hand back the stored values, under
 * interface names that differ from the field names. Subclasses supply the summary and items that
 * the overflow menu is built from, on first request. refresh re-syncs the thumbs-up state and the
 * report button's reported flag.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaReporter;
import com.google.android.apps.gmm.place.placeqa.common.ReportedItems;
import com.google.android.apps.gmm.place.placeqa.common.ReviewerNames;
import com.google.android.apps.gmm.place.review.common.AttributionText;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.CustomTabsRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.Bounds;
import com.google.maps.fuel.FuelStation;
import com.google.maps.fuel.FuelStationDetails;
import com.google.maps.fuel.Step2;

import java.util.ArrayList;
import java.util.List;

public abstract class PlaceQaItem implements PlaceQaPostModel {
	private final ImageModel avatar;
	public final List<ActionButtonModel> actions;
	/**
	 * Null when the report-button feature flag is off or the post has no report action.
	 */
	@f.a.a_2
	private final ReportButtonModelImpl headerCard;
	private final ThumbsUpViewModel cardHost;
	private final Runnable clickAction;
	private final String title;
	private final String subtitle;
	private final Ue3LoggingParams eventParams;
	/**
	 * Cached overflow menu, built on the first getOverflowMenu call.
	 */
	private OverflowMenu2 cardView;

	private final Boolean hasVotes;
	private final String authorLabel;
	public final Boolean hasWebsite;
	private final String reviewSummary;

	private final Boolean ownerFlag;

	PlaceQaItem(BaseFragmentActivity activity, IntentHandler intentHandler, ServerParameters serverParameters, PlaceQaReporter reporter, ReportButtonFactory reportButtonFactory, ThumbsUpViewModel thumbsUpViewModel, Step2 post, ResultCallback<Place> placeCallback, boolean isQuestion) {
		// The place result must already be available; a null result fails construction straight
		// away with a NullPointerException.
		Place currentPlace = placeCallback.getResult();
		if (currentPlace == null) throw new NullPointerException();
		cardHost = thumbsUpViewModel;
		title = post.summary;
		subtitle = post.subtitle;
		ownerFlag = post.visible;
		// A missing bounds or region falls back to the default instance, so the later field reads
		// never hit null.
		FuelStation station = (post.bounds == null ? Bounds.DEFAULT_INSTANCE : post.bounds).region;
		station = station == null ? FuelStation.DEFAULT_INSTANCE : station;
		boolean isOwner = (post.bounds == null ? Bounds.DEFAULT_INSTANCE : post.bounds).secondary;
		// Owners get a label built from the place name; everyone else gets the reviewer name
		// helper's result for the post.
		authorLabel = isOwner ? activity.getString(R.string.PLACE_QA_OWNER_LABEL, currentPlace.getName()) : ReviewerNames.getReviewerName(activity, post);
		// Non-owners use the region's name as the image source and a blue avatar drawable. Owners
		// get no source and the verified-merchant icon.
		avatar = new ImageModel(!isOwner ? station.name : null, FifeImageMode.FIFE_MERGE, !isOwner ? R.drawable.quantum_logo_avatar_circle_blue_color_144 : R.drawable.ic_qu_verified_merchant_icon);
		// Owners always get an empty link, so hasWebsite is false for them and clicks do nothing.
		String linkUrl = !isOwner ? station.address : "";
		hasWebsite = linkUrl.isEmpty() ? false : true;
		// The runnable holds this item and checks hasWebsite only when it runs.
		clickAction = new PlaceQaNavigateRunnable(this, intentHandler, linkUrl);
		// The report action is chosen in order. If bounds.primary is true there is none. Otherwise
		// a non-empty identifier reports through the reporter, and failing that a non-empty
		// keyword is opened as a URL in a custom tab with URL-bar hiding. If neither is set, the
		// action is null.
		Runnable reportAction = !(post.bounds == null ? Bounds.DEFAULT_INSTANCE : post.bounds).primary ? !post.identifier.isEmpty() ? () -> reporter.reportItem(post.label, post.identifier, isQuestion) : !post.keyword.isEmpty() ? () -> {
			ActivityLauncher launcher = new ActivityLauncher(activity);
			android.support.c.j_2 customTabsBuilder = new android.support.c.j_2();
			customTabsBuilder.b.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
			String url = post.keyword;
			if (!bf.a(url)) launcher.runWithFallback(new CustomTabsRunnable(launcher, customTabsBuilder, url), url);
		} : null : null;
		// The place is read from the callback again and checked again before the logging params
		// use it.
		Place place = placeCallback.getResult();
		if (place == null) throw new NullPointerException();
		List<ActionButtonModel> actionList = new ArrayList<>();
		// A report button is added only when a report action exists, so actions can be an empty
		// list.
		if (reportAction != null) {
			ActionButtonBuilder builder = new ActionButtonBuilder();
			builder.visible = true;
			// The button title depends on isQuestion: the report-question string for questions,
			// the report-answer string otherwise.
			builder.title = activity.getString(!isQuestion ? R.string.PLACE_QA_REPORT_ANSWER : R.string.PLACE_QA_REPORT_QUESTION);
			builder.onClick = new RunnableClickListener(reportAction);
			ParamsBuilder2 reportParamsBuilder = Ue3LoggingParams.fromVeType(place.getVeType());
			reportParamsBuilder.clientLeafVe = aq.Oz;
			Ue3LoggingParams reportParams = reportParamsBuilder.build();
			// A failed check only logs a message; the params are stored and used anyway.
			if (bf.a(reportParams.serverEi) && bf.a(reportParams.serverVed) && reportParams.clientLeafVe == null) {
				Logger.logMessage("Attempted to build invalid UE3 params.");
			}
			builder.loggingParams = reportParams;
			actionList.add(new ActionButtonModel(builder));
		}
		actions = actionList;
		// ReportButtonFactory.checkNotNull gets an argument index from 1 to 6, one for each
		// provider result or value passed in. The button shares reportAction with the action list.
		headerCard = !serverParameters.getEnableFeatureParameters().enablePlaceQaReportButton ? null : reportAction != null ? new ReportButtonModelImpl(ReportButtonFactory.checkNotNull(reportButtonFactory.fragmentProvider.get(), 1), ReportButtonFactory.checkNotNull(reportButtonFactory.viewContextProvider.get(), 2), ReportButtonFactory.checkNotNull(reportButtonFactory.qaItemProvider.get(), 3), ReportButtonFactory.checkNotNull(placeCallback, 4), ReportButtonFactory.checkNotNull(reportAction, 5), ReportButtonFactory.checkNotNull(post, 6), isQuestion) : null;
		// For a non-owner, hasVotes is true only when distanceMeters is positive; missing details
		// count as zero, giving false.
		hasVotes = isOwner ? false : (station.details == null ? FuelStationDetails.DEFAULT_INSTANCE : station.details).distanceMeters > 0;
		// Owners get an empty string; non-owners get attribution text formatted from the region's
		// latitudeE6 and longitudeE6.
		reviewSummary = isOwner ? "" : AttributionText.formatAttribution(activity.getResources(), station.latitudeE6, station.longitudeE6);
		// These params use a different leaf VE from the report button's, so card clicks and report
		// clicks are logged apart.
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(currentPlace.getVeType());
		paramsBuilder.clientLeafVe = aq.Ow;
		Ue3LoggingParams params = paramsBuilder.build();
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		eventParams = params;
	}

	@Override
	public final String getTitle() {
		return title;
	}

	@Override
	public final String getSubtitle() {
		return subtitle;
	}

	@Override
	final public Boolean isEdited() {
		return ownerFlag;
	}

	@Override
	public final String getTimestamp() {
		return authorLabel;
	}

	@Override
	public final ImageModel getAvatar() {
		return avatar;
	}

	@Override
	public final Boolean isLocalGuide() {
		return hasWebsite;
	}

	/**
	 * Each call runs the click action at once and returns the shared default instance.
	 */
	@Override
	public final DefaultInstanceHolder getClickHandler() {
		clickAction.run();
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final Ue3LoggingParams getLoggingParams() {
		return eventParams;
	}

	@Override
	public final Boolean isAnonymous() {
		return hasVotes;
	}

	@Override
	public final String getAuthorName() {
		return reviewSummary;
	}

	@Override
	public final TextItem getRating() {
		return cardHost;
	}

	@Override
	public final OverflowMenu2 getOverflowMenu() {
		// The menu is built only once, so getSummary and getItems are read on the first call and
		// later changes to them are not shown.
		if (cardView == null) {
			OverflowMenuBuilder menuBuilder = new OverflowMenuBuilder();
			menuBuilder.title = getSummary();
			List<ActionButtonModel> items = getItems();
			menuBuilder.items.addAll(items);
			cardView = new OverflowMenu2(menuBuilder);
		}
		return cardView;
	}

	protected abstract String getSummary();

	protected abstract List<ActionButtonModel> getItems();

	@Override
	@f.a.a_2
	public final ReportButtonModel getPhoto() {
		return headerCard;
	}

	@Override
	public final void refresh() {
		// The like state is synced first, whether or not there is a report button.
		cardHost.syncLikeState();
		ReportButtonModelImpl reportButton = headerCard;
		if (reportButton != null) {
			ReportedItems reportedItems = reportButton.qaItem;
			String contentId = reportButton.contentId;
			// The reported flag is worked out again from the shared reported-ids set on each
			// refresh. A report made from any place therefore shows here once refresh is called.
			boolean reported = reportedItems.ids.contains(contentId);
			reportButton.reported = reported;
			CurvularViews.unbind(reportButton);
		}
	}

	/**
	 * A null runnable is ignored, so a listener built with a null action does nothing on click.
	 */
	static final void runIfPresent(Runnable runnable) {
		if (runnable != null) {
			runnable.run();
		}
	}
}
