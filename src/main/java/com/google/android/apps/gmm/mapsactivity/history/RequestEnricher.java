/*
 * Returns a copy of each outgoing NavigationUpdate with its address replaced by the one currently
 * stored in ActivityPreferences. The address is read again for every request.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.maps.proto.Address2;
import com.google.au.proto.NavigationUpdate;
import com.google.au.proto.NavigationUpdateBuilder;

/**
 * Copies the current address from ActivityPreferences into outgoing requests.
 */
final class RequestEnricher implements RequestTransformer {
  private final ActivityPreferences settings;

  RequestEnricher(ActivityPreferences settings) {
    this.settings = settings;
  }

  @Override
  public final df transform(df request) {
    // The request must be a NavigationUpdate. Any other type throws ClassCastException.
    bk original = (NavigationUpdate) request;
    // Start a new builder holding a copy of the request.
    bl copy = (bl) original.a(br.e, null);
    copy.G();
    bk instance = copy.b_3;
    ds.a.a(instance.getClass()).b(instance, original);
    NavigationUpdateBuilder builder = (NavigationUpdateBuilder) copy;
    // The address is set with bit 4 of bitField0. A null address from settings throws
    // NullPointerException, and no request is returned.
    Address2 address = settings.getAddress();
    builder.G();
    NavigationUpdate update = (NavigationUpdate) builder.b_3;
    if (address == null) {
      throw new NullPointerException();
    }
    update.address = address;
    update.bitField0 |= 4;
    return (NavigationUpdate) (bk) builder.L();
  }
}
