/*
 * Scores a contact by summing weight * value^exponent over a list of weighted features. Each
 * feature's value comes from a scorer in a fixed feature-to-scorer table. The constructor splits
 * the given weights into primary-feature weights and the rest, and supplies a default one-item
 * list for whichever part is empty. score always uses the primary list, and appends the rest
 * unless asked not to. The static helpers turn nullable contact fields into numbers for the
 * scorers.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.ItemFactory;
import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;
import com.google.android.libraries.social.autocomplete.convert.RankingFeature;
import com.google.android.libraries.social.autocomplete.contacts.convert.RankingItemBuilder;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.ex;
import com.google.common.c.qm;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ContactRanker
{
  /**
   * Feature-to-scorer table that score consults for every weight. The two time scorers and the
   * secondary-account scorer are inline because they read the time or account name from the model.
   */
  private static final Map<RankingFeature, LegacyStatus> featureScorers = new ex().a(RankingFeature.TIMES_CONTACTED, TimesContactedFeature.INSTANCE).a(RankingFeature.SECONDS_SINCE_LAST_TIME_CONTACTED, new LegacyStatus()
  {
    @Override
    public final double value(RankingContact paramAnonymousRankingContact, RankingModel paramAnonymousRankingModel)
    {
      // Milliseconds since last contact, truncated to whole seconds: now 10,500 and last 1,000
      // give 9,500 ms, so 9.0.
      return TimeUnit.MILLISECONDS.toSeconds(paramAnonymousRankingModel.currentTimeMillis() - paramAnonymousRankingContact.lastTimeContacted());
    }
  }).a(RankingFeature.IS_SECONDARY_GOOGLE_ACCOUNT, new LegacyStatus()
  {
    @Override
    public final double value(RankingContact paramAnonymousRankingContact, RankingModel paramAnonymousRankingModel)
    {
      // 1.0 only for a "com.google" account whose name differs from the model's account name;
      // other account types always give 0.0.
      return (("com.google".equals(paramAnonymousRankingContact.accountType())) && (!paramAnonymousRankingModel.accountName().equals(paramAnonymousRankingContact.accountName()))) ? 1.0D : 0.0D;
    }
  }).a(RankingFeature.FIELD_TIMES_USED, FieldTimesUsedFeature.INSTANCE).a(RankingFeature.FIELD_SECONDS_SINCE_LAST_TIME_USED, new LegacyStatus()
  {
    @Override
    public final double value(RankingContact paramAnonymousRankingContact, RankingModel paramAnonymousRankingModel)
    {
      return TimeUnit.MILLISECONDS.toSeconds(paramAnonymousRankingModel.currentTimeMillis() - paramAnonymousRankingContact.lastTimeFieldUsed());
    }
  }).a(RankingFeature.IS_CONTACT_STARRED, StarredFeature.INSTANCE).a(RankingFeature.HAS_POSTAL_ADDRESS, PostalAddressFeature.INSTANCE).a(RankingFeature.HAS_NICKNAME, NicknameFeature.INSTANCE).a(RankingFeature.HAS_BIRTHDAY, BirthdayFeature.INSTANCE).a(RankingFeature.HAS_CUSTOM_RINGTONE, CustomRingtoneFeature.INSTANCE).a(RankingFeature.HAS_AVATAR, HasAvatarFeature.INSTANCE).a(RankingFeature.IS_SENT_TO_VOICEMAIL, SentToVoicemailFeature.INSTANCE).a(RankingFeature.IS_PINNED, IsPinnedFeature.INSTANCE).a(RankingFeature.PINNED_POSITION, PinnedPositionFeature.INSTANCE).a(RankingFeature.NUM_COMMUNICATION_CHANNELS, CommunicationChannelsFeature.INSTANCE).a(RankingFeature.NUM_RAW_CONTACTS, RawContactsFeature.INSTANCE).a(RankingFeature.FIELD_IS_PRIMARY, PrimaryFeature.INSTANCE).a(RankingFeature.FIELD_IS_SUPER_PRIMARY, SuperPrimaryFeature.INSTANCE).a();
  /**
   * Used as weights when no primary-feature weight is given. A contact contacted 16 times scores
   * 16^0.25 * 1.5 = 3.0.
   */
  private static final en<ItemFactory> defaultWeights = en.a(new RankingItemBuilder().setFeature(RankingFeature.TIMES_CONTACTED).setWeight(1.5D).setExponent(0.25D).build());
  /**
   * Used as fallbackWeights when no non-primary weight is given.
   */
  private static final en<ItemFactory> fieldWeights = en.a(new RankingItemBuilder().setFeature(RankingFeature.FIELD_TIMES_USED).setWeight(1.5D).setExponent(0.25D).build());
  private en<ItemFactory> fallbackWeights;
  private final RankingModel model;
  private en<ItemFactory> weights;
  
  /**
   * Passes the current wall-clock time and the string to the private constructor, which builds the
   * model from them.
   */
  public ContactRanker(String paramString, en<ItemFactory> paramEn)
  {
    this(System.currentTimeMillis(), paramString, paramEn);
  }
  
  private ContactRanker(long paramLong, String paramString, en<ItemFactory> paramEn)
  {
    // Split the given weights by their feature kind; an empty part falls back to its default.
    if ((paramEn != null) && (!paramEn.isEmpty()))
    {
      eh localEh1 = en.g();
      eh localEh2 = en.g();
      Iterator localIterator = (qm)paramEn.iterator();
      while (localIterator.hasNext())
      {
        ItemFactory localItemFactory = (ItemFactory)localIterator.next();
        // The feature's primary flag chooses the list: true goes to weights, false to
        // fallbackWeights.
        if (localItemFactory.feature().primary) {
          localEh1.b(localItemFactory);
        } else {
          localEh2.b(localItemFactory);
        }
      }
      weights = ((en)localEh1.a());
      if (weights.isEmpty()) {
        weights = defaultWeights;
      }
      fallbackWeights = ((en)localEh2.a());
      if (fallbackWeights.isEmpty()) {
        fallbackWeights = fieldWeights;
      }
    }
    else
    {
      weights = defaultWeights;
      fallbackWeights = fieldWeights;
    }
    model = new RenderEngine(paramLong, paramString);
  }
  
  // Sums weight * value^exponent over the weights; the fallback weights are added unless paramBoolean is set.
  public final double score(RankingContact paramRankingContact, boolean paramBoolean)
  {
    double d1 = 0.0D;
    Object localObject = weights;
    if (!paramBoolean) {
      // The concatenation puts weights first and fallbackWeights after them. Order has no effect
      // on the sum.
      localObject = (en)((eo)((eo)en.g().a((Iterable)localObject)).a(fallbackWeights)).a();
    }
    localObject = (qm)((en)localObject).iterator();
    while (((Iterator)localObject).hasNext())
    {
      ItemFactory localItemFactory = (ItemFactory)((Iterator)localObject).next();
      double d2 = ((LegacyStatus)featureScorers.get(localItemFactory.feature())).value(paramRankingContact, model);
      double d3 = localItemFactory.weight();
      double d4 = localItemFactory.exponent();
      // A zero value adds 0 whatever the exponent, so pow never turns it into 1 (exponent 0) or
      // infinity (a negative exponent). Example: value 81, exponent 0.25, weight 1.5 gives 3 * 1.5
      // = 4.5.
      d2 = d2 != 0.0D ? Math.pow(d2, d4) * d3 : 0.0D;
      d1 += d2;
    }
    return d1;
  }
  
  /**
   * The Boolean helpers give 1.0 only for Boolean.TRUE; both false and null give 0.0.
   */
  static final double isSuperPrimary(RankingContact paramRankingContact)
  {
    return Boolean.TRUE.equals(paramRankingContact.isSuperPrimary()) ? 1.0D : 0.0D;
  }
  
  static final double isPrimary(RankingContact paramRankingContact)
  {
    return Boolean.TRUE.equals(paramRankingContact.isPrimary()) ? 1.0D : 0.0D;
  }
  
  /**
   * The Integer helpers read a null count as 0.0, so a missing count adds nothing to a score.
   */
  static final double rawContactCount(RankingContact paramRankingContact)
  {
    Integer localInteger = paramRankingContact.rawContactCount();
    return localInteger == null ? 0.0D : localInteger.doubleValue();
  }
  
  static final double communicationChannelCount(RankingContact paramRankingContact)
  {
    Integer localInteger = paramRankingContact.communicationChannelCount();
    return localInteger == null ? 0.0D : localInteger.doubleValue();
  }
  
  static final double pinnedPosition(RankingContact paramRankingContact)
  {
    Integer localInteger = paramRankingContact.pinnedPosition();
    return localInteger == null ? 0.0D : localInteger.doubleValue();
  }
  
  static final double isPinned(RankingContact paramRankingContact)
  {
    return Boolean.TRUE.equals(paramRankingContact.isPinned()) ? 1.0D : 0.0D;
  }
  
  static final double isSentToVoicemail(RankingContact paramRankingContact)
  {
    return Boolean.TRUE.equals(paramRankingContact.isSentToVoicemail()) ? 1.0D : 0.0D;
  }
  
  static final double hasAvatar(RankingContact paramRankingContact)
  {
    return Boolean.TRUE.equals(paramRankingContact.hasAvatar()) ? 1.0D : 0.0D;
  }
  
  static final double hasCustomRingtone(RankingContact paramRankingContact)
  {
    return Boolean.TRUE.equals(paramRankingContact.hasCustomRingtone()) ? 1.0D : 0.0D;
  }
  
  static final double hasBirthday(RankingContact paramRankingContact)
  {
    return Boolean.TRUE.equals(paramRankingContact.hasBirthday()) ? 1.0D : 0.0D;
  }
  
  static final double hasNickname(RankingContact paramRankingContact)
  {
    return Boolean.TRUE.equals(paramRankingContact.hasNickname()) ? 1.0D : 0.0D;
  }
  
  static final double hasPostalAddress(RankingContact paramRankingContact)
  {
    return Boolean.TRUE.equals(paramRankingContact.hasPostalAddress()) ? 1.0D : 0.0D;
  }
  
  static final double isStarred(RankingContact paramRankingContact)
  {
    return Boolean.TRUE.equals(paramRankingContact.isStarred()) ? 1.0D : 0.0D;
  }
  
  /**
   * The use counts are returned as they are, widened to double; no null handling happens here.
   */
  static final double fieldTimesUsed(RankingContact paramRankingContact)
  {
    return paramRankingContact.fieldTimesUsed();
  }
  
  static final double timesContacted(RankingContact paramRankingContact)
  {
    return paramRankingContact.timesContacted();
  }
}
