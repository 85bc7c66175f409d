/*
 * Answers, for each major-events layout class, which view model interface it binds, by comparing
 * the class by identity against a fixed list and deferring to the superclass for anything else.
 * Several layouts share a type: three bind EventCategory, two bind EventSummary and two bind
 * EventCard.
 */
package com.google.android.apps.gmm.majorevents.layout;

import com.google.android.apps.gmm.majorevents.viewmodel.EventAction;
import com.google.android.apps.gmm.majorevents.viewmodel.EventBanner;
import com.google.android.apps.gmm.majorevents.viewmodel.EventCard;
import com.google.android.apps.gmm.majorevents.viewmodel.EventCategory;
import com.google.android.apps.gmm.majorevents.viewmodel.EventDetails;
import com.google.android.apps.gmm.majorevents.viewmodel.EventGroup;
import com.google.android.apps.gmm.majorevents.viewmodel.EventLink;
import com.google.android.apps.gmm.majorevents.viewmodel.EventPage;
import com.google.android.apps.gmm.majorevents.viewmodel.EventSection;
import com.google.android.apps.gmm.majorevents.viewmodel.EventSummary;
import com.google.android.apps.gmm.majorevents.viewmodel.EventTag;
import com.google.android.apps.gmm.majorevents.viewmodel.RoadClosure;
import com.google.android.apps.gmm.majorevents.viewmodel.RoadClosures;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Extends the base resolver so that classes outside this list keep its behaviour.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
	public ViewModelTypeResolverImpl() {
	}

	@Override
	public Type getViewModelTypeFromLayoutClass(final java.lang.Class<? extends ViewModelBinder> layoutClass) {
		Type localType;
		// Matching uses ==, so a subclass of a listed layout is not matched here and falls through
		// to the superclass.
		if (layoutClass == MajorEventItemLayout.class) {
			// MajorEventItemLayout casts both its proxy and each bound view model to EventSection,
			// so this entry has to stay in step with that layout.
			localType = EventSection.class;
		} else if (layoutClass == MajorEventsHeaderLayout.class) {
			localType = EventAction.class;
		} else if (layoutClass == MajorEventSheetLayout.class) {
			// MajorEventSheetLayout likewise casts its proxy and bound view models to EventGroup.
			localType = EventGroup.class;
		} else if (layoutClass == MajorEventsCardLayout.class) {
			localType = EventCategory.class;
		} else if (layoutClass == MajorEventsListLayout.class) {
			localType = EventCategory.class;
		} else if (layoutClass == EventListLayout.class) {
			localType = RoadClosures.class;
		} else if (layoutClass == MajorEventsTextLayout.class) {
			localType = RoadClosure.class;
		} else if (layoutClass == MajorEventsSectionLayout.class) {
			localType = EventCategory.class;
		} else if (layoutClass == EventCardLayout.class) {
			localType = EventDetails.class;
		} else if (layoutClass == MajorEventCardLayout.class) {
			localType = EventSummary.class;
		} else if (layoutClass == MajorEventSheetLayout2.class) {
			localType = EventCard.class;
		} else if (layoutClass == MajorEventInfoLayout.class) {
			localType = EventLink.class;
		} else if (layoutClass == MajorEventPlaceLayout.class) {
			localType = EventBanner.class;
		} else if (layoutClass == MajorEventRowLayout.class) {
			localType = EventTag.class;
		} else if (layoutClass == MajorEventTextLayout.class) {
			localType = EventSummary.class;
		} else if (layoutClass == MajorEventCardLayout2.class) {
			localType = EventCard.class;
		} else if (layoutClass == MajorEventLayout.class) {
			localType = EventPage.class;
		} else {
			// Any class not listed, including subclasses of listed ones, gets the base resolver's
			// answer.
			localType = super.getViewModelTypeFromLayoutClass(layoutClass);
		}
		return localType;
	}
}
