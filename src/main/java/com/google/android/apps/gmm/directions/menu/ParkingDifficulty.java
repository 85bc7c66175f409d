package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;

import com.google.android.apps.gmm.directions.model.TravelModeItem;
import com.google.android.apps.maps.R;
import com.google.maps.api.ParkingDifficultyProto;
import com.google.maps.api.entity.ParkingPresence;

import javax.annotation.Nullable;

/**
 * ParkingDifficulty - containing details about how difficult it is to find a parking spot in a
 * specific location.
 */
public final class ParkingDifficulty implements TravelModeItem {

  private final ParkingDifficultyProto difficulty;
  private final String title;
  private final String fullText;

  private ParkingDifficulty(ParkingDifficultyProto difficulty, String title, String fullText) {
    this.difficulty = difficulty;
    this.title = title;
    this.fullText = fullText;
  }

  @Override
  public ParkingDifficultyProto getTravelMode() {
    return difficulty;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return fullText;
  }

  @Override
  public String getNote() {
    // Returns the same text as the subtitle.
    return fullText;
  }

  /**
   * Static factory method to create a ParkingDifficulty object, or null if there is no parking on
   * site and the difficulty is unknown.
   */
  @Nullable
  public static ParkingDifficulty create(
      Resources r, ParkingPresence parkingPresence, ParkingDifficultyProto difficulty) {
    // On-site parking takes precedence: the item always reports EASY with the on-site texts, even
    // when the given difficulty is UNKNOWN.
    if (parkingPresence == ParkingPresence.HAS_PARKING) {
      return new ParkingDifficulty(
          ParkingDifficultyProto.EASY,
          r.getString(R.string.PARKING_DIFFICULTY_ONSITE),
          r.getString(R.string.PARKING_DIFFICULTY_ONSITE_FULL_TEXT));
    }
    // Reached only when there is no on-site parking. An unknown difficulty then yields no item.
    if (difficulty == ParkingDifficultyProto.UNKNOWN_PARKING_DIFFICULTY) {
      return null;
    }
    ParkingDifficultyProto update = difficulty;
    String title = "";
    String fullText = "";
    // Ordinals 1 to 3 are the easy, medium and hard difficulties; others keep empty texts.
    switch (update.ordinal()) {
      // Cases match on enum declaration order, so reordering ParkingDifficultyProto constants
      // changes which texts each difficulty gets.
      case 1:
        title = r.getString(R.string.PARKING_DIFFICULTY_EASY);
        fullText = r.getString(R.string.PARKING_DIFFICULTY_EASY_FULL_TEXT);
        break;
      case 2:
        title = r.getString(R.string.PARKING_DIFFICULTY_MEDIUM);
        fullText = r.getString(R.string.PARKING_DIFFICULTY_MEDIUM_FULL_TEXT);
        break;
      case 3:
        title = r.getString(R.string.PARKING_DIFFICULTY_HARD);
        fullText = r.getString(R.string.PARKING_DIFFICULTY_HARD_FULL_TEXT);
        break;
      default:
        break;
    }
    // The given difficulty is kept even when its ordinal falls outside 1 to 3. Title and note then
    // keep their initial values.
    return new ParkingDifficulty(difficulty, title, fullText);
  }
}
