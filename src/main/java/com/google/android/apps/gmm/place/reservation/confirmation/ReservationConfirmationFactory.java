/*
 * Holds the seven injected providers a reservation confirmation page needs and rejects any null
 * one when constructed. Each provider is stored unchanged in a public final field for later use,
 * and none is asked for its object here. The constructor checks the arguments in parameter order,
 * so the first null parameter is the one reported.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.LoginService;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.place.reservation.api.ReservationComponent;
import com.google.android.apps.gmm.shared.net.v2.reservation.BookRpc;
import com.google.android.apps.gmm.util.help.HelpContext;

public final class ReservationConfirmationFactory {
  public final f.b.b_2<LoginService> loginProvider;
  public final f.b.b_2<ClockProvider> clientProvider;
  public final f.b.b_2<BookRpc>
      networkProvider;
  public final f.b.b_2<ReservationComponent> reservationProvider;
  public final f.b.b_2<HelpContext> helpProvider;
  public final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  public final f.b.b_2<ResourceStore> resourceProvider;


  @f.b.a_2
  public ReservationConfirmationFactory(
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<ResourceStore> resourceProvider,
      f.b.b_2<LoginService> loginProvider,
      f.b.b_2<ClockProvider> clientProvider,
      f.b.b_2<BookRpc> networkProvider,
      f.b.b_2<ReservationComponent> reservationProvider,
      f.b.b_2<HelpContext> helpProvider) {
    // Index numbers follow constructor parameter order, not field declaration order, so
    // fragmentProvider is 1 even though it is declared sixth among the fields.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.resourceProvider = checkNotNull(resourceProvider, 2);
    this.loginProvider = checkNotNull(loginProvider, 3);
    this.clientProvider = checkNotNull(clientProvider, 4);
    this.networkProvider = checkNotNull(networkProvider, 5);
    this.reservationProvider = checkNotNull(reservationProvider, 6);
    this.helpProvider = checkNotNull(helpProvider, 7);
  }

  /**
   * Returns the reference unchanged so it can be assigned inline. A null throws
   * NullPointerException naming the index; for example, a null loginProvider gives "Argument
   * index: 3".
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method " +
        "argument is null but is not marked @Nullable. " +
        "Argument index: " + argumentIndex);
    } else {
      return reference;
    }
  }

}
