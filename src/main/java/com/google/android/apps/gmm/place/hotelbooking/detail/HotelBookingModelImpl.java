/*
 * Backs one hotel rate row built from a group record, with most text getters reading record
 * fields. A showTotalPrice flag chooses which field fills the price label and which caption sits
 * beside it. A booking click opens the URL in the record's settings. Price details and rates info
 * both come from a single tip view model that is built lazily. The constructor prepares price and
 * rates logging params. While the row is attached, a rates logging listener logs the rates params
 * once, when an event matching the price params arrives.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.hotels.tipimpl.HotelTipViewModel;
import com.google.android.apps.gmm.hotels.tips.HotelSubtitleProvider;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.gmm.place.hotelbooking.model.HotelBookingModel;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.maps.proto.GroupRecord;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.lodging.amenity.AttributionList;
import javax.annotation.Nullable;

public final class HotelBookingModelImpl
  implements HotelBookingModel
{
  private final Activity activity;
  private boolean expanded = false;
  public final EventLogger loggingRegistry;
  public final ServerParameters networkManager;
  public final Ue3LoggingParams priceLoggingParams;
  public final Ue3LoggingParams ratesLoggingParams;
  private final GroupRecord record;
  private boolean showTotalPrice = false;
  @Nullable
  public ApplicationEventListener viewListener;
  @Nullable
  private HotelTipViewModel viewModel;
  
  /**
   * paramBoolean1 selects total-price text, paramBoolean2 sets the initial expanded state,
   * paramString becomes the rates params' server EI, and paramInt2 is the index added to the price
   * params.
   */
  public HotelBookingModelImpl(Activity paramActivity, EventLogger paramEventLogger, ServerParameters paramServerParameters, HotelBookingDependencies paramHotelBookingDependencies, GroupRecord paramGroupRecord, boolean paramBoolean1, boolean paramBoolean2, String paramString, int paramInt1, int paramInt2)
  {
    this.activity = paramActivity;
    this.loggingRegistry = paramEventLogger;
    this.networkManager = paramServerParameters;
    this.record = paramGroupRecord;
    this.showTotalPrice = paramBoolean1;
    this.expanded = paramBoolean2;
    ParamsBuilder2 priceBuilder = Ue3LoggingParams.builder();
    priceBuilder.clientLeafVe = aq.MR;
    // Every row's price params share the same leaf, so this index is what the rates logging
    // listener compares to pick out this row's events.
    priceBuilder.visualElementParams.addIndex(paramInt2);
    Ue3LoggingParams priceParams = priceBuilder.build();
    // This check only reports. The params are stored whether or not all three identifiers are
    // empty.
    if (Strings.isNullOrEmpty(priceParams.serverEi) && Strings.isNullOrEmpty(priceParams.serverVed) && (priceParams.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.priceLoggingParams = priceParams;
    ParamsBuilder2 ratesBuilder = Ue3LoggingParams.builder();
    ratesBuilder.serverEi = paramString;
    // The record title is used as the server VED, so rows with the same title and EI log identical
    // rates params.
    ratesBuilder.serverVed = paramGroupRecord.title;
    ratesBuilder.clientLeafVe = aq.MY;
    Ue3LoggingParams ratesParams = ratesBuilder.build();
    if (Strings.isNullOrEmpty(ratesParams.serverEi) && Strings.isNullOrEmpty(ratesParams.serverVed) && (ratesParams.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ratesLoggingParams = ratesParams;
    ImmutableList.Builder<PostalAddress> addresses = ImmutableList.builder();
    // For each attribution list, both the dependency provider's value and the list are
    // null-checked. A null throws with argument index 1 or 2.
    for (AttributionList attributionList : paramGroupRecord.groups)
    {
      HotelBookingDependencies.checkArgumentNotNull(paramHotelBookingDependencies.dependencyProvider.get(), 1);
      AttributionList checkedList = HotelBookingDependencies.checkArgumentNotNull(attributionList, 2);
      addresses.add(new PostalAddress(checkedList, paramInt2));
    }
    addresses.build();
  }
  
  @Override
  public final ImageModel getImage()
  {
    String str = this.record.note;
    // A null or empty note gives a placeholder avatar drawable with no URL. A non-empty note is
    // passed on as a fully qualified image URL.
    if (Strings.isNullOrEmpty(str)) {
      return new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, R.drawable.quantum_logo_avatar_circle_blue_color_144);
    }
    if (str.startsWith("//"))
    {
      String str2 = String.valueOf(str);
      if (str2.length() != 0) {
        str = "https:".concat(str2);
      } else {
        str = new String("https:");
      }
    }
    return new ImageModel(str, FifeImageMode.FULLY_QUALIFIED, 0);
  }
  
  @Override
  public final CharSequence getHotelName()
  {
    return this.record.subtitle;
  }
  
  @Override
  public final CharSequence getPriceLabel()
  {
    // In total mode the price label shows record.name. Otherwise it shows record.label, and
    // record.name moves into the taxes caption below.
    if (this.showTotalPrice) {
      return this.record.name;
    }
    return this.record.label;
  }
  
  @Override
  @Nullable
  public final CharSequence getPriceWithTaxesLabel()
  {
    // In total mode a fixed caption is used, since the name is already the main label. Otherwise
    // the name is formatted into the with-taxes string.
    if (this.showTotalPrice) {
      return this.activity.getString(R.string.TOTAL_PRICE);
    }
    return this.activity.getString(R.string.PRICE_WITH_TAXES, new Object[] { this.record.name });
  }
  
  @Override
  public final CharSequence getBookButtonText()
  {
    return this.activity.getString(R.string.ACCESSIBILITY_HOTEL_BOOK_WITH_PARTNER_BUTTON, new Object[] { this.record.subtitle });
  }
  
  @Override
  @Nullable
  public final CharSequence getOfficialSiteText()
  {
    // A disabled record takes its official-site text from the first named item, or null if there
    // are none. An enabled record gets the fixed official-site string.
    if (!this.record.enabled)
    {
      if (!this.record.namedItems.isEmpty()) {
        return this.record.namedItems.get(0).displayName;
      }
      return null;
    }
    return this.activity.getString(R.string.HOTEL_OFFICIAL_SITE);
  }
  
  @Override
  @Nullable
  public final CharSequence getPartnerLabel()
  {
    // This works together with getOfficialSiteText. When disabled, item 0 is already the
    // official-site text, so the partner label is item 1. For example, with one item and a
    // disabled record, the site text is item 0 and the partner label is null. When enabled, the
    // partner label is item 0.
    if (!this.record.namedItems.isEmpty())
    {
      if (this.record.enabled) {
        return this.record.namedItems.get(0).displayName;
      }
      if (this.record.namedItems.size() > 1) {
        return this.record.namedItems.get(1).displayName;
      }
    }
    return null;
  }
  
  @Override
  public final DefaultInstanceHolder onBookingClicked()
  {
    LatLngPoint2 settings = this.record.settings;
    // Null settings fall back to the default instance so that reading the URL does not throw. A
    // null or empty URL launches nothing, and the holder is returned either way.
    String str = (settings == null ? LatLngPoint2.defaultInstance : settings).url;
    ActivityLauncher launcher = new ActivityLauncher(this.activity);
    if (!Strings.isNullOrEmpty(str))
    {
      Uri uri = Uri.parse(str);
      if (uri != null) {
        // The URI's string form is passed as the fallback argument for the launcher to use if the
        // view runnable cannot run.
        launcher.runWithFallback(new UriViewRunnable(launcher, uri), uri.toString());
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }
  
  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingParams()
  {
    return this.priceLoggingParams;
  }
  
  @Override
  public final Boolean hasPriceDetails()
  {
    // The first call of any of the four detail methods builds the tip model. All of them then
    // share that one instance.
    return Boolean.valueOf(getOrCreateDetailsModel().getTipText() != null);
  }
  
  @Override
  public final HotelTipView getPriceDetails()
  {
    return getOrCreateDetailsModel();
  }
  
  private final HotelTipViewModel getOrCreateDetailsModel()
  {
    if (this.viewModel == null) {
      // The tip model is built from only this row's record and never rebuilt, because the record
      // field is final.
      this.viewModel = new HotelTipViewModel(this.activity.getResources(), this.networkManager, null, ImmutableList.of(this.record), null, false, false, true, false);
    }
    return this.viewModel;
  }
  
  @Override
  public final Boolean hasRatesInfo()
  {
    return Boolean.valueOf(getOrCreateDetailsModel().getSubtitle() != null);
  }
  
  @Override
  public final HotelSubtitleProvider getRatesInfo()
  {
    return getOrCreateDetailsModel();
  }
  
  @Override
  public final Boolean isExpanded()
  {
    return Boolean.valueOf(this.expanded);
  }
  
  @Override
  public final View.OnAttachStateChangeListener getAttachListener()
  {
    // Each call returns a new listener. These listeners share the model's viewListener field, so
    // attach and detach stay paired even across different instances.
    return new HotelBookingAttachListener(this);
  }
}
