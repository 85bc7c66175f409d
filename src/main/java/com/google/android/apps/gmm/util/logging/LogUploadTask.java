/*
 * Builds one event upload for ClearcutEventLogger.logAsync and runs on the logger's background
 * executor. It first collects request metadata as name/description entries: the joined X-Geo
 * header when the network provider has one, the elapsed time from the owner's clock, and a boot
 * count when that optional value is present and its b check holds. Those entries and the caller's
 * ParamsBuilder go into a CounterEventPayload, which is wrapped in an upload tagged with source,
 * account name and priority before upload.a() is called.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.CollectionUtil;
import com.google.au.proto.NamedLocation;
import com.google.au.proto.NamedLocationBuilder;
import com.google.common.base.Optional;
import com.google.common.a.bf;

import java.util.ArrayList;
import java.util.List;

final class LogUploadTask implements Runnable {
  private final ClearcutEventLogger owner;
  private final ParamsBuilder eventContext;
  private final AccountId accountInfo;
  private final boolean highPriority;
  private final GoogleApiClientHelper clientHolder;

  @Override
  public final void run() {
    ClearcutEventLogger owner = this.owner;
    ParamsBuilder eventContext = this.eventContext;
    AccountId accountInfo = this.accountInfo;
    boolean highPriority = this.highPriority;
    GoogleApiClientHelper clientHolder = this.clientHolder;

    com.google.android.gms.clearcut.b_2 clearcutLogger = owner.clearcutLogger;

    String xGeoHeader;
    // getHeader is called twice here; with no header the value becomes an empty string instead of
    // null.
    if (owner.networkProvider.a().getHeader() != null) {
      xGeoHeader = CollectionUtil.join((List) owner.networkProvider.a().getHeader().getValue());
    } else {
      xGeoHeader = "";
    }
    long elapsedTimeMillis = owner.clock.c();
    Optional<com.google.android.gms.h.g_2<Integer>> bootCount = owner.phenotypeIdsSupplier;

    List<NamedLocation> namedLocations = new ArrayList<>();
    if (!bf.a(xGeoHeader)) {
      NamedLocationBuilder builder =
          (NamedLocationBuilder) NamedLocation.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      NamedLocation location = (NamedLocation) builder.b_3;
      // The name goes in bit 1 and the description in bit 2 of bitField0_, both on the builder's
      // current message; each entry below follows the same pattern.
      location.bitField0_ |= 1;
      location.name = "X-Geo";
      builder.G();
      NamedLocation valueLocation = (NamedLocation) builder.b_3;
      if (xGeoHeader == null) {
        throw new NullPointerException();
      }
      valueLocation.bitField0_ |= 2;
      valueLocation.description = xGeoHeader;
      namedLocations.add((NamedLocation) builder.L());
    }

    // Added unconditionally, so the list always holds at least the elapsed-time entry.
    NamedLocationBuilder elapsedBuilder =
        (NamedLocationBuilder) NamedLocation.DEFAULT_INSTANCE.a(br.e, null);
    elapsedBuilder.G();
    NamedLocation elapsedLocation = (NamedLocation) elapsedBuilder.b_3;
    elapsedLocation.bitField0_ |= 1;
    elapsedLocation.name = "X-Device-Elapsed-Time";
    String elapsedValue = String.valueOf(elapsedTimeMillis);
    elapsedBuilder.G();
    NamedLocation elapsedValueLocation = (NamedLocation) elapsedBuilder.b_3;
    if (elapsedValue == null) {
      throw new NullPointerException();
    }
    elapsedValueLocation.bitField0_ |= 2;
    elapsedValueLocation.description = elapsedValue;
    namedLocations.add((NamedLocation) elapsedBuilder.L());

    // Added only when the Optional holds a value and its b call returns true; the text comes from
    // d.
    if (bootCount.isPresent() && bootCount.get().b()) {
      NamedLocationBuilder bootBuilder =
          (NamedLocationBuilder) NamedLocation.DEFAULT_INSTANCE.a(br.e, null);
      bootBuilder.G();
      NamedLocation bootLocation = (NamedLocation) bootBuilder.b_3;
      bootLocation.bitField0_ |= 1;
      bootLocation.name = "X-Device-Boot-Count";
      String bootValue = String.valueOf(bootCount.get().d());
      bootBuilder.G();
      NamedLocation bootValueLocation = (NamedLocation) bootBuilder.b_3;
      if (bootValue == null) {
        throw new NullPointerException();
      }
      bootValueLocation.bitField0_ |= 2;
      bootValueLocation.description = bootValue;
      namedLocations.add((NamedLocation) bootBuilder.L());
    }

    // Bundles the owner, the caller's ParamsBuilder and the collected entries into the payload
    // that is uploaded.
    CounterEventPayload post = new CounterEventPayload(owner,
        eventContext,
        namedLocations);

    com.google.android.gms.clearcut.c_2 upload =
        new com.google.android.gms.clearcut.c_2(clearcutLogger, post);
    upload.a = "GMM_UE3";
    String accountName = AccountId.getAccountName(accountInfo);
    // Throws on the executor thread when b_2.g accepts upload.g, before any account name is set.
    if (com.google.android.gms.clearcut.b_2.g(upload.g)) {
      throw new IllegalArgumentException("setUploadAccountName forbidden on anonymous logger");
    }
    upload.b = accountName;
    // Normal priority maps to 0 and high priority maps to 3.
    upload.c = !highPriority ? 0 : 3;
    // Builds the API client on first use.
    if (clientHolder.client == null) {
      clientHolder.client = clientHolder.clientBuilder.b();
    }
    com.google.android.gms.common.api.p apiClient = clientHolder.client;
    upload.a();
  }

  LogUploadTask(ClearcutEventLogger owner, ParamsBuilder eventContext, AccountId accountInfo,
      boolean highPriority, GoogleApiClientHelper clientHolder) {
    this.owner = owner;
    this.eventContext = eventContext;
    this.accountInfo = accountInfo;
    this.highPriority = highPriority;
    this.clientHolder = clientHolder;
  }
}
