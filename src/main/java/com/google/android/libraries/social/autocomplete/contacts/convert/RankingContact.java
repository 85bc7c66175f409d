package com.google.android.libraries.social.autocomplete.contacts.convert;

/**
 * The device contact data that ranking reads, for one field of one contact. A null flag or count
 * means the data was not read.
 */
public abstract class RankingContact {
  public abstract String accountType();

  public abstract String accountName();

  public abstract long lastTimeContacted();

  public abstract long lastTimeFieldUsed();

  public abstract int timesContacted();

  public abstract int fieldTimesUsed();

  public abstract Boolean isPrimary();

  public abstract Boolean isSuperPrimary();

  public abstract Boolean isStarred();

  public abstract Boolean isPinned();

  public abstract Integer pinnedPosition();

  public abstract Boolean isSentToVoicemail();

  public abstract Boolean hasAvatar();

  public abstract Boolean hasCustomRingtone();

  public abstract Boolean hasBirthday();

  public abstract Boolean hasNickname();

  public abstract Boolean hasPostalAddress();

  public abstract Integer rawContactCount();

  public abstract Integer communicationChannelCount();
}
