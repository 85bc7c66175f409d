/*
 * Mutable set of public fields that QuestionSet fills and the RiddlerQuestion constructor copies.
 * Every field except image starts at the Java default of null, 0 or false; image starts absent, so
 * a builder that never sets it yields an absent image.
 */
package com.google.android.apps.gmm.place.riddler.b;

import com.google.ag.q;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.proto.ez;
import com.google.maps.proto.vw;
import com.google.maps.proto.QuestionTiming;
import com.google.maps.proto.wd;
import com.google.maps.proto.wj;

public final class RiddlerQuestionBuilder {
   public QuestionTiming questionType;
   public String extraText;
   public String lookupKey;
   public int priority;
   public Optional<ez> image = (Optional<ez>) (Optional) Optional.absent();
   public String questionText;
   public q secondKey;
   public String sourceUrl;
   public String placeName;
   public int kind;
   public q serverKey;
   public boolean optional;
   public vw answerData;
   public String summary;
   public String nameText;
   public en<wj> options;
   public String tag;
   public String placeAddress;
   public wd category;

}
