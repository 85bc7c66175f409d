package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.common.a.bi;
import com.google.maps.entity.Reaction;
import com.google.maps.entity.ReactionType;

/**
 * Keeps the reactions that removeReaction does not drop: those of other accounts, and, when a type
 * is given, those of the account with another type. Unknown type numbers read as UNKNOWN_REACTION.
 */
final class ReactionFilter implements bi<Reaction> {

  private final String accountId;
  @f.a.a_2
  private final ReactionType type;

  ReactionFilter(String accountId, @f.a.a_2 ReactionType type) {
    this.accountId = accountId;
    this.type = type;
  }

  @Override
  public final boolean a(Reaction reaction) {
    if (!reaction.accountId.equals(accountId)) {
      return true;
    }
    if (type == null) {
      return false;
    }
    ReactionType reactionType = ReactionType.forNumber(reaction.type);
    return (reactionType == null ? ReactionType.UNKNOWN_REACTION : reactionType) != type;
  }
}
