/*
 * Loads hashtag suggestions for one place and keeps them as a set of selectable items. The
 * constructor creates a change handler and a response handler that both share this presenter,
 * builds a PlaceRequest2 carrying the place id, the place's labels and fixed offering and mode
 * values, and sends it with a HashtagRequestCallback. A successful reply reaches
 * HashtagResponseHandler, which adds one HashtagTextItem per entry to items; selecting an item
 * goes through HashtagTextChangeHandler, which notifies the caller's listener and removes items
 * with that text. Because HashtagTextItem equality uses its text, items holds each text at most
 * once, in first-insertion order.
 */
package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.maps.fuel.FlagValues;
import com.google.maps.fuel.PlaceDetails2;
import com.google.maps.fuel.PlaceDetailsBuilder2;
import com.google.maps.fuel.PlaceLabel;
import com.google.maps.fuel.PlaceRequest2;
import com.google.maps.fuel.PlaceRequestBuilder;
import com.google.maps.offering.OfferingType;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxingCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Presents the hashtags suggested for a place.
 */
public final class HashtagListPresenter implements HashtagListModel {

  /** A set of potential hashtags for a place. */
  public final Set<HashtagItem> items = new LinkedHashSet<>();

  /** Called when a hashtag is selected. */
  public final HashtagTextListener textListener;

  /** Used for loading suggestions for hashtags. */
  private final HashtagRequest request;

  /** Creates the presenter and requests hashtag suggestions for {@code place}. */
  public HashtagListPresenter(
      HashtagRequestFactory requestFactory, DefaultBase base, Place place,
      HashtagTextListener textListener) {

    // The caller's listener is wrapped so that a selection also drops the item; it is assigned
    // before the request is sent at the end of the constructor, so items built from a response
    // read it already set.
    this.textListener = new HashtagTextChangeHandler(this, textListener, base);

    HashtagResponseHandler responseHandler = new HashtagResponseHandler(this, base);

    // Each provider's get is called once here; a null result throws with index 1 to 4 in this
    // argument order.
    this.request =
        new HashtagRequest(
            HashtagRequestFactory.checkNotNull(requestFactory.networkClient.get(), 1),
            HashtagRequestFactory.checkNotNull(requestFactory.scheduler.get(), 2),
            HashtagRequestFactory.checkNotNull(requestFactory.metrics.get(), 3),
            HashtagRequestFactory.checkNotNull(responseHandler, 4));
    HashtagRequest request = this.request;

    // A null id is not checked here but throws later, when it is written into the details proto.
    String placeId = place.getIdentifier().getIdString();

    Set<String> connectedLabels = place.getLabels();

    // Proto fields are written straight into the builder's instance, so each write is preceded by
    // copyOnWrite and the instance is read again afterward, because copyOnWrite may replace it.
    PlaceRequestBuilder requestBuilder =
        (PlaceRequestBuilder)
            PlaceRequest2.DEFAULT_INSTANCE.dynamicMethod(
                GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    requestBuilder.copyOnWrite();
    PlaceRequest2 requestProto = (PlaceRequest2) requestBuilder.instance;
    // Bit 1 marks the query field as set; the query itself is the empty string.
    requestProto.bitField0_ |= 1;
    requestProto.query_ = "";

    PlaceDetailsBuilder2 detailsBuilder =
        (PlaceDetailsBuilder2)
            PlaceDetails2.DEFAULT_INSTANCE.dynamicMethod(
                GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

    // The offering type is fixed to the unknown value, so the null branch is never taken here.
    OfferingType scale = OfferingType.UNKNOWN_OFFERING_TYPE;
    detailsBuilder.copyOnWrite();
    PlaceDetails2 detailsProto = (PlaceDetails2) detailsBuilder.instance;
    if (scale == null) {
      throw new NullPointerException();
    } else {
      // Bit 2 marks offering type as set; the enum is stored by its numeric value.
      detailsProto.bitField0_ |= 2;
      detailsProto.offeringType_ = scale.value;
      int mode = FlagValues.MODE_THREE;
      detailsBuilder.copyOnWrite();
      detailsProto = (PlaceDetails2) detailsBuilder.instance;
      if (mode == 0) {
        throw new NullPointerException();
      } else {
        // Bit 4 marks mode as set; the stored value is one less than the flag constant, and a
        // constant of zero throws before anything is stored.
        detailsProto.bitField0_ |= 4;
        int value = mode - 1;
        if (mode == 0) {
          throw null;
        } else {
          detailsProto.mode_ = value;
          detailsBuilder.copyOnWrite();
          detailsProto = (PlaceDetails2) detailsBuilder.instance;
          if (placeId == null) {
            throw new NullPointerException();
          } else {
            // Bit 1 marks the place id as set.
            detailsProto.bitField0_ |= 1;
            detailsProto.placeId_ = placeId;
            // Iterators.transform is lazy; ImmutableList.copyOf forces every label through
            // requestConverter now, so a null label fails here before the request is built.
            Iterator<String> borrow = connectedLabels.iterator();
            Function<String, PlaceLabel> requestConverter = HashtagRequest.requestConverter;
            if (requestConverter == null) {
              throw new NullPointerException();
            } else {
              Iterable<PlaceLabel> transform =
                  ImmutableList.copyOf(Iterators.transform(borrow, requestConverter));
              detailsBuilder.copyOnWrite();
              detailsProto = (PlaceDetails2) detailsBuilder.instance;
              // The labels list may be a shared immutable list, so a private mutable copy is made
              // before appending.
              if (!detailsProto.labels_.isModifiable()) {
                detailsProto.labels_ = GeneratedMessageLite.mutableCopy(detailsProto.labels_);
              }

              Iterable<PlaceLabel> values = transform;
              Object mutableCollection = detailsProto.labels_;
              Internal.checkNotNull(values);
              // On a null element, every element this call already added is removed from the end
              // back to the original size, and the message gives the failing element's position in
              // values; with 2 original labels and one added, a null reports index 3 - 2 = 1.
              if (values instanceof LazyStringList) {
                List<?> lazyValues = ((LazyStringList) values).getUnderlyingElements();
                LazyStringList lazyValues2 = (LazyStringList) mutableCollection;
                int originalSize = ((List) mutableCollection).size();
                for (Object value2 : lazyValues) {
                  if (value2 == null) {
                    int originalSize2 = lazyValues2.size();
                    StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ").append(originalSize2 - originalSize);
                    sb.append(" is null.");
                    String msg = sb.toString();
                    for (int i2 = lazyValues2.size() - 1; i2 >= originalSize; i2--) {
                      lazyValues2.remove(i2);
                    }
                    throw new NullPointerException(msg);
                  }
                  if (value2 instanceof ByteString) {
                    lazyValues2.add((ByteString) value2);
                  } else {
                    lazyValues2.add((String) value2);
                  }
                }
              } else if (values instanceof PrimitiveNonBoxingCollection) {
                ((List) mutableCollection).addAll((Collection) values);
              } else {
                // Grows an ArrayList once to the combined size instead of repeatedly during the
                // loop.
                if ((mutableCollection instanceof ArrayList) && (values instanceof Collection)) {
                  ((ArrayList) mutableCollection)
                      .ensureCapacity(
                          ((Collection<?>) values).size() + ((List) mutableCollection).size());
                }

                // Same rollback as above: the list is left as it was before this call if any value
                // is null.
                int originalSize = ((List) mutableCollection).size();
                for (Object value2 : values) {
                  if (value2 == null) {
                    int originalSize2 = ((List) mutableCollection).size();
                    StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ").append(originalSize2 - originalSize);
                    sb.append(" is null.");
                    String msg = sb.toString();
                    for (int i2 = ((List) mutableCollection).size() - 1; i2 >= originalSize; i2--) {
                      ((List) mutableCollection).remove(i2);
                    }
                    throw new NullPointerException(msg);
                  }
                  ((List) mutableCollection).add(value2);
                }
              }

              // The finished details go into the request's details field, and bit 2 marks that
              // field as set.
              PlaceDetails2 detailsProto2 = (PlaceDetails2) detailsBuilder.build();
              requestBuilder.copyOnWrite();
              requestProto = (PlaceRequest2) requestBuilder.instance;
              if (detailsProto2 == null) {
                throw new NullPointerException();
              } else {
                requestProto.details_ = detailsProto2;
                requestProto.bitField0_ |= 2;

                // The request is sent with an executor from the scheduler and a callback that
                // routes the reply or failure back through request.
                PlaceRequest2 proto = (PlaceRequest2) requestBuilder.build();
                request.networkClient.send(proto, new HashtagRequestCallback(request, placeId),
                    request.scheduler.get());
              }
            }
          }
        }
      }
    }
  }

  @Override
  public Iterable<HashtagItem> getItems() {
    // Returns the live set itself, so later adds and removals by the handlers show through to
    // callers.
    return items;
  }

  @Override
  public Boolean isEmpty() {
    return items.isEmpty();
  }

  /** Whether {@code item} shows {@code text}. */
  static final boolean hasText(String text, HashtagItem item) {
    // Exact, case-sensitive comparison; an item whose text is null throws NullPointerException.
    return item.getText().equals(text);
  }
}
