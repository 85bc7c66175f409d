/*
 * Builds and sends a knowledge-details request for the entity described by the option field, which
 * a caller must set before calling send. Every request carries the entity's mid and type number.
 * Only MAJOR_EVENT and ACTIVITY entities also carry options: the major event flag mask, hero image
 * and thumbnail sizes, images requested and details not requested. The reply is wrapped in
 * ContributionResponseCallback, which turns it into an Optional for the option's callback, and is
 * delivered on the executor chosen for the option's callback thread.
 */
package com.google.android.apps.gmm.experiences.details.network;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.ag.br;
import com.google.android.apps.gmm.majorevents.events.MajorEventFlags;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.common.base.Optional;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.fuel.KnowledgeDetailsOptions;
import com.google.maps.fuel.KnowledgeDetailsOptionsBuilder;
import com.google.maps.fuel.KnowledgeDetailsRequest;
import com.google.maps.fuel.KnowledgeDetailsRequestBuilder;
import com.google.maps.entity.AddressDefaults;

import java.util.concurrent.Executor;

/** Requests the details of the entity described by {@link #option}. */
public final class ExperienceDetailsRequester {

  private final KnowledgeDetailsRequestSpec requestSender;
  private final Activity activity;
  private final ExecutorProvider executorProvider;
  /**
   * Starts absent, so send throws IllegalStateException until a caller assigns a present value;
   * the field is read again on each send.
   */
  public Optional<NetworkControllerOption> option = Optional.absent();

  /**
   * @param activity activity
   * @param requestSender request sender
   * @param executorProvider provides the executor for the callback thread
   */
  @javax.inject.Inject
  public ExperienceDetailsRequester(
      Activity activity, KnowledgeDetailsRequestSpec requestSender,
      ExecutorProvider executorProvider) {
    this.activity = activity;
    this.requestSender = requestSender;
    this.executorProvider = executorProvider;
  }

  /** Sends a request to the server. */
  public RpcCall send() {
    if (!option.isPresent()) {
      throw new IllegalStateException("Option is not present.");
    }
    // Read once, so every value used below comes from the same option.
    NetworkControllerOption option = this.option.get();
    AddressDefaults knowledgeEntityType = option.getKnowledgeEntityType();
    KnowledgeDetailsRequestBuilder builder =
        (KnowledgeDetailsRequestBuilder) KnowledgeDetailsRequest.DEFAULT_INSTANCE.a(br.e, null);
    String mid = option.getMid();
    builder.G();
    KnowledgeDetailsRequest request = (KnowledgeDetailsRequest) builder.b_3;
    if (mid == null) {
      throw new NullPointerException();
    }
    // Bit 1 marks mid as set and bit 2 the entity type; the type's number is stored, not the enum.
    request.bitField0_ |= 1;
    request.mid = mid;

    builder.G();
    KnowledgeDetailsRequest requestBuilderB = (KnowledgeDetailsRequest) builder.b_3;
    if (knowledgeEntityType == null) {
      throw new NullPointerException();
    }
    requestBuilderB.bitField0_ |= 2;
    requestBuilderB.entityType = knowledgeEntityType.number;

    // Other entity types send only mid and type, with no options.
    if (knowledgeEntityType == AddressDefaults.MAJOR_EVENT
        || knowledgeEntityType == AddressDefaults.ACTIVITY) {
      DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
      // This size goes into heroImageSize as returned; only the thumbnail below is scaled by
      // density.
      ScreenPoint screenPoint = HeroImageTouchHelper.getImageSize(displayMetrics);
      ScreenPointBuilder pointBuilder =
          (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
      // Thumbnail width is 200 density-independent pixels, so at density 2.625 it is round(525.0)
      // = 525 pixels.
      int pixelX = Math.round(200 * activity.getResources().getDisplayMetrics().density);
      pointBuilder.G();
      ScreenPoint point = (ScreenPoint) pointBuilder.b_3;
      // Flag 2 marks pixelX as set, and flag 1 below marks pixelY.
      point.flags |= 2;
      point.pixelX = pixelX;
      int pointBuilderPixelY = screenPoint.pixelY;
      // Thumbnail height is the hero image height scaled by density; for example, a pixelY of 150
      // at density 3.0 becomes 450.
      int newPixelY = Math.round(
          activity.getResources().getDisplayMetrics().density * pointBuilderPixelY);
      pointBuilder.G();
      ScreenPoint pointB = (ScreenPoint) pointBuilder.b_3;
      pointB.flags |= 1;
      pointB.pixelY = newPixelY;
      ScreenPoint pointMessage = (ScreenPoint) pointBuilder.L();

      KnowledgeDetailsOptionsBuilder optionsBuilder =
          (KnowledgeDetailsOptionsBuilder) KnowledgeDetailsOptions.DEFAULT_INSTANCE.a(br.e, null);
      int majorEventsMask = MajorEventFlags.mask;
      optionsBuilder.G();
      KnowledgeDetailsOptions options = (KnowledgeDetailsOptions) optionsBuilder.b_3;
      // Option bits are 2 for the major event flags, 4 for hero image size, 8 for thumbnail size,
      // 16 for includeImages and 32 for includeDetails. includeDetails is set explicitly to false.
      options.bitField0_ |= 2;
      options.majorEventFlags = majorEventsMask;
      optionsBuilder.G();
      KnowledgeDetailsOptions optionsBuilderB = (KnowledgeDetailsOptions) optionsBuilder.b_3;
      if (screenPoint == null) {
        throw new NullPointerException();
      }
      optionsBuilderB.heroImageSize = screenPoint;
      optionsBuilderB.bitField0_ |= 4;
      optionsBuilder.G();
      KnowledgeDetailsOptions optionsBuilderC = (KnowledgeDetailsOptions) optionsBuilder.b_3;
      if (pointMessage == null) {
        throw new NullPointerException();
      }
      optionsBuilderC.thumbnailSize = pointMessage;
      optionsBuilderC.bitField0_ |= 8;
      optionsBuilder.G();
      KnowledgeDetailsOptions optionsBuilderD = (KnowledgeDetailsOptions) optionsBuilder.b_3;
      optionsBuilderD.bitField0_ |= 16;
      optionsBuilderD.includeImages = true;
      optionsBuilder.G();
      KnowledgeDetailsOptions optionsBuilderE = (KnowledgeDetailsOptions) optionsBuilder.b_3;
      optionsBuilderE.bitField0_ |= 32;
      optionsBuilderE.includeDetails = false;

      builder.G();
      KnowledgeDetailsRequest requestBuilderD = (KnowledgeDetailsRequest) builder.b_3;
      requestBuilderD.options = (KnowledgeDetailsOptions) optionsBuilder.L();
      // Bit 4 marks options as set on the request.
      requestBuilderD.bitField0_ |= 4;
    }
    KnowledgeDetailsRequest request2 = (KnowledgeDetailsRequest) builder.L();

    Executor executor = executorProvider.getExecutor(option.getCallbackThread());
    // A null executor for the callback thread throws before anything is sent.
    if (executor == null) {
      throw new NullPointerException();
    }
    // Returns the RpcCall handle produced by the request sender.
    return requestSender.send(
        request2, new ContributionResponseCallback(option.getCallback()), executor);
  }
}
