/*
 * Holds one Address2 history value for the current account behind synchronized methods, so that
 * readers and writers on different threads always see a whole value. Each setter builds a new
 * message from the current history, writes one field together with its mask bit, and assigns the
 * result back to history. mergeHistory layers another message on top, setHistory replaces the
 * value outright, and updateHistory reports whether a merge changed it. An account-change event
 * resets the value to the default instance whenever the new account differs from the previous one.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.maps.proto.Address2;
import com.google.maps.proto.AddressBuilder;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ActivityStateHolder
  implements ActivityPreferences
{
  /**
   * Starts as the unknown-account value rather than null; each account event is compared against
   * whatever is stored here.
   */
  @Nullable
  private AccountId account = AccountId.UNKNOWN_ACCOUNT_ID;
  /**
   * Starts as the default instance and is only ever assigned built messages, a non-null argument
   * or the default instance.
   */
  private Address2 history = Address2.DEFAULT_INSTANCE;
  
  @Inject
  public ActivityStateHolder() {}
  
  // The stored history belongs to one account and is dropped when the account changes.
  @Subscribe
  public final synchronized void onAccountChanged(AppEvent event)
  {
    AccountId previous = account;
    AccountId current = event.account;
    // The comparison must run before account is overwritten below; in the other order it would
    // always see the same account and never reset history.
    if (!AccountId.isSameAccount(previous, current)) {
      history = Address2.DEFAULT_INSTANCE;
    }
    // Recorded even when the account is unchanged, so the next event compares against the latest
    // account.
    account = current;
  }
  
  @Override
  public final synchronized Address2 getHistory()
  {
    return history;
  }
  
  @Override
  public final synchronized void mergeHistory(Address2 update)
  {
    // The builder's instance first receives the current history and then the update through the
    // same ds.a call, so the update is applied on top of the current state.
    bk current = history;
    bl builder = (bl) current.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, current);
    AddressBuilder addressBuilder = (AddressBuilder) builder;
    // A null update throws before history is assigned, so the stored value stays as it was.
    if (update == null) {
      throw new NullPointerException();
    }
    addressBuilder.G();
    bk merged = addressBuilder.b_3;
    ds.a.a(merged.getClass()).b(merged, update);
    history = (Address2) addressBuilder.L();
  }
  
  @Override
  public final synchronized void setDisplayName(String displayName)
  {
    bk current = history;
    bl builder = (bl) current.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, current);
    AddressBuilder addressBuilder = (AddressBuilder) builder;
    addressBuilder.G();
    Address2 address = (Address2) addressBuilder.b_3;
    if (displayName == null) {
      throw new NullPointerException();
    }
    // Every setter follows this pattern, setting its mask bit with its field: 0x2 with city here,
    // 0x4000 with country, 0x8 with postalCode, 0x1000 with rawData and 0x2000 with region; a null
    // argument throws first and history keeps its old value.
    address.mask |= 0x2;
    address.city = displayName;
    history = (Address2) addressBuilder.L();
  }
  
  @Override
  public final synchronized void setEndLabel(String endLabel)
  {
    bk current = history;
    bl builder = (bl) current.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, current);
    AddressBuilder addressBuilder = (AddressBuilder) builder;
    addressBuilder.G();
    Address2 address = (Address2) addressBuilder.b_3;
    if (endLabel == null) {
      throw new NullPointerException();
    }
    // The end label is stored in country, not in a field named after it.
    address.mask |= 0x4000;
    address.country = endLabel;
    history = (Address2) addressBuilder.L();
  }
  
  @Override
  public final synchronized void setHeading(String heading)
  {
    bk current = history;
    bl builder = (bl) current.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, current);
    AddressBuilder addressBuilder = (AddressBuilder) builder;
    addressBuilder.G();
    Address2 address = (Address2) addressBuilder.b_3;
    if (heading == null) {
      throw new NullPointerException();
    }
    address.mask |= 0x8;
    address.postalCode = heading;
    history = (Address2) addressBuilder.L();
  }
  
  @Override
  public final synchronized void setHistory(Address2 history)
  {
    if (history == null) {
      throw new NullPointerException();
    }
    // Unlike mergeHistory, nothing from the old value survives.
    this.history = history;
  }
  
  @Override
  public final synchronized void setPhoto(q photo)
  {
    bk current = history;
    bl builder = (bl) current.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, current);
    AddressBuilder addressBuilder = (AddressBuilder) builder;
    addressBuilder.G();
    Address2 address = (Address2) addressBuilder.b_3;
    if (photo == null) {
      throw new NullPointerException();
    }
    address.mask |= 0x1000;
    address.rawData = photo;
    history = (Address2) addressBuilder.L();
  }
  
  @Override
  public final synchronized void setStartLabel(String startLabel)
  {
    bk current = history;
    bl builder = (bl) current.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, current);
    AddressBuilder addressBuilder = (AddressBuilder) builder;
    addressBuilder.G();
    Address2 address = (Address2) addressBuilder.b_3;
    if (startLabel == null) {
      throw new NullPointerException();
    }
    address.mask |= 0x2000;
    address.region = startLabel;
    history = (Address2) addressBuilder.L();
  }
  
  @Override
  public final synchronized boolean updateHistory(Address2 update)
  {
    Address2 previous = history;
    mergeHistory(update);
    // previous is read and compared under the same lock that mergeHistory reacquires, so no other
    // thread can change history in between; true means the merged value no longer equals the old
    // one.
    return !previous.equals(history);
  }
}
