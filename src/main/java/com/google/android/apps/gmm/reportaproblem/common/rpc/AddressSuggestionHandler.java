/*
 * Answers one autocomplete request synchronously. It registers the query and a fresh pendingFuture
 * under lock, asks SuggestManager for ADD_A_PLACE_ADDRESS_SELECTOR suggestions, then blocks up to
 * 5000 ms for AddressSuggestionCallback to fill the future through the shared LookupOwner. The
 * lock, pendingFuture, lastQuery and entries are public because the callback reads and writes them
 * through owner, always inside synchronized(lock).
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.suggest.request.SuggestRequestInfo;
import com.google.android.apps.gmm.suggest.request.SuggestType;
import com.google.android.apps.gmm.suggest.session.SuggestContext2;
import com.google.android.libraries.addressinput.widget.autocomplete.e_2;
import com.google.android.libraries.addressinput.widget.autocomplete.g_2;
import com.google.android.libraries.addressinput.widget.autocomplete.h_2;
import com.google.common.util.a.cx;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.SearchType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Provides address autocomplete suggestions for the address input widget using the suggest
 * service.
 */
public final class AddressSuggestionHandler implements e_2 {
  private final com.google.android.libraries.d.a_2 clock;
  public final EventBus taskRunner;
  private final SuggestManager suggestService;
  public final Object lock = new Object();
  public final Map<String, AddressOption> entries = new HashMap();
  @f.a.a_2
  public cx<h_2> pendingFuture;

  /**
   * Holds the last query that is being resolved for autocomplete.
   */
  @f.a.a_2
  public String lastQuery;

  public final LookupOwner owner = new LookupOwner(this);

  public SegmentInfo session;

  @f.a.a_2
  public LatLngBounds2 location;

  public AddressSuggestionHandler(
      SegmentInfo session,
      @f.a.a_2 LatLngBounds2 location,
      com.google.android.libraries.d.a_2 clock,
      EventBus taskRunner,
      SuggestManager suggestService) {
    this.session = session;
    this.location = location;
    this.clock = clock;
    this.taskRunner = taskRunner;
    this.suggestService = suggestService;
  }

  @Override
  public h_2 a(g_2 request) {
    String str = request.a;
    SuggestContext2 suggestContext2 = new SuggestContext2();
    // Code points, not chars, are counted: a query of one emoji outside the Basic Multilingual
    // Plane has length 2 but count 1.
    int codePointCount = str.codePointCount(0, str.length());
    long c2 = this.clock.c();
    SuggestRequestInfo suggestRequestInfo = new SuggestRequestInfo(str, codePointCount, c2);
    suggestContext2.setRequestInfo(suggestRequestInfo);
    // The future and query are set before the suggest request, so a result event that arrives
    // quickly already finds them.
    synchronized (this.lock) {
      this.pendingFuture = new cx();
      this.lastQuery = str;
    }
    if (this.suggestService.requestSuggestions(SuggestType.ADD_A_PLACE_ADDRESS_SELECTOR, suggestRequestInfo, this.session, this.location, null,
        false, false, suggestContext2, SearchType.DEFAULT_SEARCH, false, false) == null) {
      return new h_2();
    } else {
      h_2 suggestionResponse = new h_2();
      try {
        cx<h_2> future = this.pendingFuture;
        if (future == null) {
          throw new NullPointerException();
        }
        // On success this is the value the callback passed to the future. Any wait failure,
        // including the 5000 ms timeout, falls through to the empty response.
        return (h_2) future.get(5000, TimeUnit.MILLISECONDS);
      } catch (ExecutionException ignored) {
      } catch (InterruptedException ignored) {
      } catch (TimeoutException ignored) {
      }
      // Clearing both under the lock makes the callback ignore a result that arrives after the
      // wait gave up.
      synchronized (this.lock) {
        this.pendingFuture = null;
        this.lastQuery = null;
      }
      return suggestionResponse;
    }
  }
}
