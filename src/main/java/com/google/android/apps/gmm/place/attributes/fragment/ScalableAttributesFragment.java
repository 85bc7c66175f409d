/*
 * Shows a subpage of a place's scalable attributes. The b method builds an AttributeCardImpl from
 * the place in placemarkRef, taking the itinerary token, the train info and transit snapshot from
 * its details proto, and report-a-problem data; a then binds that card into a view holder, reused
 * from the binder's cache or newly created, and returns its view. createHeaderModel titles the
 * toolbar with the place's title, and both event hooks report SCALABLE_ATTRIBUTES_PAGE.
 */
package com.google.android.apps.gmm.place.attributes.fragment;

import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.impl.AttributeCardImpl;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.impl.AttributeField;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.layout.ScalableAttributesLayout;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeCard;
import com.google.android.apps.gmm.place.subpage.PlaceSubPageFragment;
import com.google.android.apps.gmm.reportaproblem.api.ReportProblemData;
import com.google.android.apps.gmm.reportaproblem.api.ReportProblemFactory;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.au.proto.RouteDetails;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.fuel.TransitSnapshot;
import com.google.maps.proto.Itinerary;
import com.google.maps.proto.TrainInfo;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ScalableAttributesFragment extends PlaceSubPageFragment {

  @Inject public Binder2 viewBinder;
  @Inject public AttributeField attributeFactory;
  @Inject public ReportProblemFactory reportProblemHelper;
  /**
   * Set by a() to the holder whose view it returns.
   */
  private ViewModelHolder<AttributeCard> attributesView;
  /**
   * Created in b() and bound in a(); a() reads it without a null check, so b() must run first or
   * the holder receives a null model.
   */
  private AttributeCard attributesModel;

  @Override
  public EventCode getEventCode() {
    return EventCode.SCALABLE_ATTRIBUTES_PAGE;
  }

  @Override
  public UiElementValue getUiElementValue() {
    // Reuses the event code, so both values are SCALABLE_ATTRIBUTES_PAGE; this compiles only
    // because EventCode is assignable to UiElementValue.
    return getEventCode();
  }

  @Override
  public void injectMembers() {
    ((ScalableAttributesComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public void b(@Nullable Bundle state) {
    super.b(state);

    AttributeField attributeFactory = this.attributeFactory;
    // A missing itinerary falls back to Itinerary.DEFAULT_INSTANCE, so flightId is read from the
    // default's token instead of raising a NullPointerException.
    Itinerary itinerary = placemarkRef.get().getPlaceData().itinerary;
    String flightId = (itinerary == null ? Itinerary.DEFAULT_INSTANCE : itinerary).token;
    // The details proto is parsed with RouteDetails.DEFAULT_INSTANCE as the default value, and an
    // absent trainInfo falls back to its own default instance.
    RouteDetails routeDetails = placemarkRef.get().detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
    TrainInfo trainInfo = routeDetails.trainInfo == null
        ? TrainInfo.DEFAULT_INSTANCE : routeDetails.trainInfo;
    // Parsed again from the same detailsProto, here only to read transitSnapshot, which likewise
    // falls back to its default instance.
    RouteDetails routeDetails1 = placemarkRef.get().detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
    TransitSnapshot transitSnapshot = routeDetails1.transitSnapshot == null
        ? TransitSnapshot.defaultInstance : routeDetails1.transitSnapshot;
    ReportProblemFactory reportProblemFactory = this.reportProblemHelper;
    ResultCallback placeCallback = placemarkRef;
    // Pairs the place callback with the value from the factory's provider, each passed through
    // checkNotNull with its argument position 1 or 2.
    ReportProblemData problemData = new ReportProblemData(
        ReportProblemFactory.checkNotNull(placeCallback, 1),
        ReportProblemFactory.checkNotNull(reportProblemFactory.provider.a(), 2));
    // Each constructor argument goes through checkNotNull with its position, 1 to 5; the card is
    // only stored here and bound later by a().
    AttributeCardImpl scalableAttributesModelImpl = new AttributeCardImpl(
        AttributeField.checkNotNull(attributeFactory.provider.a(), 1),
        AttributeField.checkNotNull(flightId, 2),
        AttributeField.checkNotNull(trainInfo, 3),
        AttributeField.checkNotNull(transitSnapshot, 4),
        AttributeField.checkNotNull(problemData, 5));
    attributesModel = scalableAttributesModelImpl;
  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle state) {
    Binder2 binder = viewBinder;
    ScalableAttributesLayout layout = new ScalableAttributesLayout();
    // Reuse a cached view holder when one exists, otherwise inflate a new one.
    ViewModelHolder holder = binder.holderCache.get(layout);
    // A cached holder's view is handed to viewAttacher.attach before it is rebound.
    if (holder != null) {
      binder.viewAttacher.attach(null, holder.properties.view, true);
    }
    // Checked after the first branch, which never sets holder to null, so exactly one of the two
    // branches runs.
    if (holder == null) {
      ViewProperties properties = binder.viewCreator.create(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      // Links the properties back to the new holder, which already references them.
      properties.setHolder(holder);
    }
    attributesView = holder;
    // Binds the card built in b(); the returned view is the holder's own, cached or newly created.
    attributesView.setViewModel(attributesModel);
    return attributesView.properties.view;
  }

  @Override
  protected View buildContentView(Place place) {
    // Ignores the place argument and returns whatever q() gives.
    return q();
  }

  @Override
  protected ToolbarConfig createHeaderModel() {
    ResultCallback<Place> placeCallback = placemarkRef;
    String title = "";
    // placemarkRef is null-checked here, so a missing place gives an empty title; otherwise the
    // SCALABLE_ATTRIBUTES_PAGE_TITLE string is formatted with the place's title.
    if (placeCallback != null) {
      title = i().getString(R.string.SCALABLE_ATTRIBUTES_PAGE_TITLE,
          placeCallback.get().getTitle());
    }
    y host = this.z_3;
    // When z_3 is null, createLegacy receives null in place of the cast host.a value.
    return ToolbarConfig.createLegacy(host != null ? (s) host.a : null, title);
  }
}
