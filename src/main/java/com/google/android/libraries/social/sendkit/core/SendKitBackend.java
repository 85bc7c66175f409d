package com.google.android.libraries.social.sendkit.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.autocomplete.GroupData;
import com.google.android.libraries.social.autocomplete2.ResultFilter;
import com.google.android.libraries.social.autocomplete2.ResultSink;
import com.google.android.libraries.social.autocomplete.SuggestionCard;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.affinity.PersonId;
import com.google.android.libraries.social.autocomplete.affinity.RecipientData;
import com.google.android.libraries.social.autocomplete.affinity.FetchCardsOption;
import com.google.android.libraries.social.affinity.VersionHolder;
import com.google.android.libraries.social.sendkit.api.StringHolder;
import com.google.common.c.en;
import com.google.common.util.a.cc;

import java.util.List;

/**
 * A backend holding a recipient list, with asynchronous lookups.
 */
public abstract class SendKitBackend {
  /**
   * Package-private, so only classes in this package can extend it. BackendRegistry calls attach
   * with the application context each time it reuses a cached instance.
   */
  SendKitBackend() {}

  public abstract cc<en<SuggestionCard>> fetchCards(String query,
      FetchCardsOption snapState);

  public abstract cc<StringHolder> loadSuggestions(String conversationId);

  /**
   * Add an item to the recipient list.
   */
  public abstract void addItem(Person newRecipient);

  /**
   * Add an array of items to the recipient list.
   */
  public abstract void addAll(Person[] newRecipients);

  /**
   * Add items to the recipient list starting at the specified index.
   */
  public abstract void addItemsAt(int index, Person[] newRecipients);

  public abstract void addItemWithTag(Person newRecipient, String source);

  /**
   * Remove an item from the recipient list.
   */
  public abstract void removeItem(Person item);

  public abstract void send(List<PersonId> queryToIdHolderList,
      ResultFilter filter, ResultSink statusCallback);

  public abstract cc<Iterable<RecipientData>> listRecipients();

  public abstract Parcelable saveState();

  public abstract void restoreState(Context context,
      Parcelable backendState);

  public abstract void setAccount(String account);

  public abstract void registerListener(GroupData listener);

  public abstract void unregisterListener(GroupData listener);

  public abstract void addCallback(ResultCallback callback);

  public abstract void removeCallback(ResultCallback callback);

  /**
   * BackendRegistry.releaseAll calls this on every cached backend but keeps them cached, so a
   * cleared backend can be handed out again.
   */
  public abstract void clear();

  /**
   * Attach this instance to the provided context.
   */
  public abstract void attach(Context context);

  public abstract Parcelable fromParcel(Parcel parcel);

  public abstract cc<VersionHolder> loadStatus();
}
