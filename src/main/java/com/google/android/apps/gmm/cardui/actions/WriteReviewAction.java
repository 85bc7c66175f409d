/*
 * Card rule that starts a review of a place. It matches actions with bit 0x20 set, declares
 * WRITE_REVIEW, and on apply reads the writeReview MarkerStyle, whose width field is a bit mask
 * deciding which optional fields are used, to build a Place and SubmitOptions. A direct review is
 * submitted at once through ReviewSubmitter. Otherwise the place is first loaded through
 * PlacePresenter with a write-review user-action event, and WriteReviewCallback submits when
 * loading ends.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.review.api.SubmitOptions;
import com.google.android.apps.gmm.review.api.SubmitOptionsBuilder;
import com.google.android.apps.gmm.storage.StoredReference;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.MarkerStyle;
import com.google.ah.messages.SearchMode;
import com.google.common.logging.LogLevel;
import com.google.proto.records.TimingRecord;
import com.google.maps.proto.Address4;
import com.google.maps.proto.AddressBuilder2;
import com.google.maps.proto.Place6;
import com.google.maps.proto.PlaceBuilder5;
import com.google.maps.proto.Query2;
import com.google.maps.proto.QueryBuilder2;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import java.util.Set;

/** Handles the WRITE_REVIEW card action. */
public class WriteReviewAction implements CardRule {

  /**
   * Public so that WriteReviewCallback can submit through the same provider after the place load.
   */
  public final f.b.b_2<ReviewSubmitter> reviewProvider;
  private final f.b.b_2<PlacePresenter> placeProvider;

  @f.b.a_2
  public WriteReviewAction(f.b.b_2<ReviewSubmitter> reviewProvider,
      f.b.b_2<PlacePresenter> placeProvider) {
    this.reviewProvider = reviewProvider;
    this.placeProvider = placeProvider;
  }

  @Override
  public final boolean matches(CardActionProto proto) {
    return (proto.bitField0 & 0x20) == 0x20;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.WRITE_REVIEW);
  }

  @Override
  public final void apply(CardContext context) {
    MarkerStyle markerStyle = context.getCardKey().writeReview;
    if (markerStyle == null) {
      markerStyle = MarkerStyle.DEFAULT_INSTANCE;
    }
    // Nothing happens unless width bit 0x1 is set.
    if ((markerStyle.width & 0x1) != 0) {
      float rating = context.getData().aspectRatio;
      boolean isDirectReview;
      // A non-NaN aspectRatio from the content is a direct review with that rating. If it is NaN
      // and width bit 0x2 is set, height becomes the rating and the review is indirect. If it is
      // NaN without 0x2, the review is direct and the rating stays NaN.
      if (Float.isNaN(rating)) {
        if ((markerStyle.width & 0x2) == 0x2) {
          rating = markerStyle.height;
          isDirectReview = false;
        } else {
          isDirectReview = true;
        }
      } else {
        isDirectReview = true;
      }
      TimingRecord cdoc = markerStyle.color;
      if (cdoc == null) {
        cdoc = TimingRecord.defaultInstance;
      }
      // The feature id is derived from the style's color record; a null result is stored as an
      // empty string.
      FeatureId featureId = FeatureId.fromCdocProto(cdoc);
      String oneboxResultUrl;
      // The onebox result URL comes from subtitle only when width bit 0x100 is set; otherwise it
      // is null.
      if ((markerStyle.width & 0x100) == 0x100) {
        oneboxResultUrl = markerStyle.subtitle;
      } else {
        oneboxResultUrl = null;
      }
      PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
      placeBuilder.builder.featureId = featureId == null ? "" : featureId.asString();
      placeBuilder.builder.oneboxResultUrl = oneboxResultUrl;
      // With width bit 0x200, snippet becomes the country of an address (bit 0x8), and that
      // address is attached to the query as its via address (bit 0x80).
      if ((markerStyle.width & 0x200) == 0x200) {
        QueryBuilder2 queryBuilder = (QueryBuilder2) (bl) Query2.DEFAULT_INSTANCE.a(br.e, null);
        AddressBuilder2 addressProtoBuilder =
            (AddressBuilder2) (bl) Address4.DEFAULT_INSTANCE.a(br.e, null);
        String countryCode = markerStyle.snippet;
        addressProtoBuilder.G();
        Address4 addressProto = (Address4) addressProtoBuilder.b_3;
        if (countryCode == null) {
          throw null;
        }
        addressProto.level |= 0x8;
        addressProto.country = countryCode;
        Address4 addressProto2 = (Address4) (bk) addressProtoBuilder.L();
        queryBuilder.G();
        Query2 queryProto = (Query2) queryBuilder.b_3;
        queryProto.via = addressProto2;
        queryProto.state |= 0x80;
        Query2 queryProto2 = (Query2) (bk) queryBuilder.L();
        placeBuilder.builder.query = queryProto2;
      }
      Place place = placeBuilder.build();
      // An indirect review gets a details proto: rank is the truncated rating when it is not NaN,
      // e.g. 4.7 gives 4, and label is the title when it is non-empty.
      if (!isDirectReview) {
        String prompt = markerStyle.title;
        PlaceBuilder5 placeProtoBuilder = (PlaceBuilder5) (bl) Place6.DEFAULT_INSTANCE.a(br.e, null);
        if (!Float.isNaN(rating)) {
          int rank = (int) rating;
          placeProtoBuilder.G();
          Place6 placeProto = (Place6) placeProtoBuilder.b_3;
          placeProto.radius |= 0x100;
          placeProto.rank = rank;
        }
        if (!prompt.isEmpty()) {
          placeProtoBuilder.G();
          Place6 placeProto2 = (Place6) placeProtoBuilder.b_3;
          if (prompt == null) {
            throw null;
          }
          placeProto2.radius |= 0x200;
          placeProto2.label = prompt;
        }
        Place6 details = (Place6) (bk) placeProtoBuilder.L();
        place.setDetails(details);
      }
      // selected chooses between ALWAYS_SHOW and NEVER_SHOW for the thanks screen after
      // submitting.
      boolean showThanks = markerStyle.selected;
      SubmitOptionsBuilder submitOptions = SubmitOptions
          .builder()
          .setDirectSubmit(isDirectReview)
          .setThanksOnSubmit(showThanks
              ? ThanksShowPolicy.ALWAYS_SHOW
              : ThanksShowPolicy.NEVER_SHOW);
      if (isDirectReview) {
        // The cast truncates toward zero, e.g. 3.9 gives 3, and a NaN rating becomes 0.
        int rating2 = (int) rating;
        submitOptions.setStarRating(rating2);
        // The direct path submits the place built above, without loading it first.
        reviewProvider.a().submitReview(
            new StoredReference<Place>(null, place, true, true),
            submitOptions.build());
      } else {
        PlacePresenter placeProvider = this.placeProvider.a();
        UserActionEventBuilder ueBuilder =
            (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
        // The event carries the WRITE_REVIEW log level code in durationMs under flag 0x40, and
        // enabled set to true under flag 0x200.
        int param1 = LogLevel.WRITE_REVIEW.code;
        ueBuilder.G();
        UserActionEvent userActionEvent = (UserActionEvent) ueBuilder.b_3;
        userActionEvent.flags |= 0x40;
        userActionEvent.durationMs = param1;
        ueBuilder.G();
        UserActionEvent userActionEvent2 = (UserActionEvent) ueBuilder.b_3;
        userActionEvent2.flags |= 0x200;
        userActionEvent2.enabled = true;
        // The unbuilt submitOptions builder and the built place go to the callback, which builds
        // the options only once loading ends.
        placeProvider.loadPlace(
            place,
            (UserActionEvent) (bk) ueBuilder.L(),
            new WriteReviewCallback(this, submitOptions, place));
      }
    }
  }
}
