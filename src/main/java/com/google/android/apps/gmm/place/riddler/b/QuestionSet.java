/*
 * Turns a bad server response into an ordered list of RiddlerQuestion objects, plus an optional
 * title and a version. The first constructor walks response.e once and drops entries ruled out by
 * presence bits or timing. For each remaining entry it looks at the value case in field k and
 * emits a CHOICE question, a PRIMARY and FOLLOW_UP pair, or a standalone PRIMARY. Each emitted
 * question starts from populateBuilder, which copies the fields shared by every kind, and then
 * gets its kind and summary set.
 */
package com.google.android.apps.gmm.place.riddler.b;

import com.google.android.apps.gmm.place.riddler.questions.QuestionKind;
import com.google.au.proto.bad;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.ez;
import com.google.maps.proto.np;
import com.google.maps.proto.vv;
import com.google.maps.proto.vw;
import com.google.maps.proto.QuestionTiming;
import com.google.maps.proto.wb;
import com.google.maps.proto.wd;
import com.google.maps.proto.wf;
import com.google.maps.proto.QuestionPriority;
import com.google.maps.proto.wj;
import com.google.maps.proto.wx;
import com.google.maps.proto.wz;
import com.google.maps.proto.xb;
import com.google.maps.proto.zd;

import java.io.Serializable;

public class QuestionSet implements Serializable {
   public en<RiddlerQuestion> questions;
   @f.a.a_2
   public String title;
   @f.a.a_2
   public Integer version;

   /**
    * Output keeps the order of response.e. Example: three passing entries with k of 13, 14 and 5,
    * each with its header bits set, give PRIMARY, PRIMARY, FOLLOW_UP, and nothing for the third.
    */
   public QuestionSet(bad response) {
      eh builder = en.g();

      questionLoop:
      for(vv question : response.e) {
         int presence = question.d;
         // Bits 2 and 16 of question.d must both be set, or the entry is skipped silently.
         if((presence & 2) == 2 && (presence & 16) == 16) {
            // A timing number that forNumber does not know maps to UNKNOWN, so it drops the entry
            // just like an explicit UNKNOWN.
            QuestionTiming type = QuestionTiming.forNumber(question.c);
            if(type == null) {
               type = QuestionTiming.UNKNOWN;
            }

            if(type != QuestionTiming.UNKNOWN) {
               int valueCase = question.k;
               // Value case 3 holds an np of choices; bit 1 of choices.b must be set before its
               // options are inspected.
               if(valueCase == 3) {
                  np choices;
                  if(valueCase == 3) {
                     choices = (np)question.l;
                  } else {
                     choices = np.a;
                  }

                  if((choices.b & 1) != 0) {
                     // A choice question is kept once at least one option is complete.
                     for(wj option : choices.c) {
                        if((option.b & 2) == 2 && option.c.a() > 0 && (option.b & 8) == 8 && !option.f.isEmpty()) {
                           RiddlerQuestionBuilder choiceBuilder = populateBuilder(question);
                           np options;
                           if(question.k == 3) {
                              options = (np)question.l;
                           } else {
                              options = np.a;
                           }

                           choiceBuilder.kind = QuestionKind.CHOICE;
                           choiceBuilder.summary = options.d;
                           // Every option in choices.c is stored, incomplete ones included; the
                           // complete option only decides whether the question is kept.
                           choiceBuilder.options = en.a(options.c);
                           builder.b(new RiddlerQuestion(choiceBuilder));
                           // Jumps straight to the next response entry, so a choice question is
                           // emitted once however many options are complete.
                           continue questionLoop;
                        }
                     }
                  }
               }

               // Case 3 entries with no complete option also reach this point; they match neither
               // case 14 nor case 13 and yield nothing.
               if(question.k == 14) {
                  wx pair = (wx)question.l;
                  xb header = pair.c;
                  if(header == null) {
                     header = xb.a;
                  }

                  // A pair needs bit 1 set in both its header (pair.c) and its follow-up (pair.d);
                  // a missing message is replaced by its default instance before the test.
                  if((header.b & 1) != 0) {
                     zd followUp = pair.d;
                     if(followUp == null) {
                        followUp = zd.a;
                     }

                     if((followUp.b & 1) != 0) {
                        // The PRIMARY is added first, so its FOLLOW_UP always sits directly after
                        // it in the list.
                        builder.b(buildQuestion(question, false));
                        RiddlerQuestionBuilder followUpBuilder = populateBuilder(question);
                        wx followUpPair;
                        if(question.k == 14) {
                           followUpPair = (wx)question.l;
                        } else {
                           followUpPair = wx.a;
                        }

                        zd followUpQuestion = followUpPair.d;
                        if(followUpQuestion == null) {
                           followUpQuestion = zd.a;
                        }

                        followUpBuilder.kind = QuestionKind.FOLLOW_UP;
                        followUpBuilder.summary = followUpQuestion.c;
                        // Forces the follow-up to be required, overriding whatever populateBuilder
                        // copied from place.d.
                        followUpBuilder.optional = false;
                        builder.b(new RiddlerQuestion(followUpBuilder));
                        // A pair that misses either bit falls through to the case 13 test instead,
                        // fails it, and yields nothing.
                        continue;
                     }
                  }
               }

               boolean hasStandalone;
               if(question.k == 13) {
                  wz standalone = (wz)question.l;
                  xb header = standalone.c;
                  if(header == null) {
                     header = xb.a;
                  }

                  // A standalone entry (case 13) is emitted only when bit 1 of its header's b is
                  // set.
                  hasStandalone = (header.b & 1) != 0;
               } else {
                  hasStandalone = false;
               }

               if(hasStandalone) {
                  builder.b(buildQuestion(question, true));
               }
            }
         }
      }

      // The builder result becomes the question list even when no entry qualified.
      this.questions = (en<RiddlerQuestion>)builder.a();
      String title;
      // The title is taken only when bit 2 of response.b is set; version is copied from response.d
      // without any presence check.
      if((response.b & 2) == 2) {
         title = response.c;
      } else {
         title = null;
      }

      this.title = title;
      this.version = response.d;
   }

   /**
    * Uses the given list as it is; title and version stay null.
    */
   public QuestionSet(en<RiddlerQuestion> questions) {
      this.questions = questions;
   }

   /**
    * Builds a PRIMARY question whose summary is header.c, taken from the case 13 message when
    * standalone or from the case 14 pair otherwise; a value case that does not match falls back to
    * the default message's header.
    */
   private static RiddlerQuestion buildQuestion(vv question, boolean standalone) {
      RiddlerQuestionBuilder questionBuilder = populateBuilder(question);
      xb header;
      if(standalone) {
         wz single;
         if(question.k == 13) {
            single = (wz)question.l;
         } else {
            single = wz.a;
         }

         header = single.c;
         if(header == null) {
            header = xb.a;
         }
      } else {
         wx pair;
         if(question.k == 14) {
            pair = (wx)question.l;
         } else {
            pair = wx.a;
         }

         header = pair.c;
         if(header == null) {
            header = xb.a;
         }
      }

      questionBuilder.kind = QuestionKind.PRIMARY;
      questionBuilder.summary = header.c;
      return new RiddlerQuestion(questionBuilder);
   }

   // Copies the fields shared by every question kind.
   private static RiddlerQuestionBuilder populateBuilder(vv question) {
      // Sub-messages that are absent fall back to their default instances, and fields guarded by a
      // bit in question.d keep the builder defaults when that bit is clear: without bit 8192, for
      // example, placeName and placeAddress stay null and optional stays false.
      RiddlerQuestionBuilder questionBuilder = new RiddlerQuestionBuilder();
      questionBuilder.serverKey = question.j;
      questionBuilder.questionText = question.i;
      questionBuilder.secondKey = question.m;
      String extraText;
      if((question.d & 1) != 0) {
         extraText = question.o;
      } else {
         extraText = null;
      }

      questionBuilder.extraText = extraText;
      QuestionTiming type = QuestionTiming.forNumber(question.c);
      if(type == null) {
         type = QuestionTiming.UNKNOWN;
      }

      questionBuilder.questionType = type;
      vw answerData = question.b;
      if(answerData == null) {
         answerData = vw.a;
      }

      questionBuilder.answerData = answerData;
      Optional image;
      // With bit 131072 set, the image holds question.g, or ez.a when g is null; otherwise it is
      // absent.
      if((question.d & 131072) == 131072) {
         ez info = question.g;
         if(info == null) {
            info = ez.a;
         }

         if(info == null) {
            throw new NullPointerException();
         }

         image = Optional.of(info);
      } else {
         image = Optional.absent();
      }

      questionBuilder.image = image;
      questionBuilder.tag = question.n;
      // Without bit 4096, sourceUrl and lookupKey stay null and priority is QuestionPriority.DEFAULT.
      if((question.d & 4096) == 4096) {
         wf source = question.h;
         if(source == null) {
            source = wf.a;
         }

         questionBuilder.sourceUrl = source.e;
         source = question.h;
         if(source == null) {
            source = wf.a;
         }

         questionBuilder.lookupKey = source.d;
         source = question.h;
         if(source == null) {
            source = wf.a;
         }

         int priority = QuestionPriority.forNumber(source.c);
         // A zero result is replaced with QuestionPriority.DEFAULT.
         if(priority == 0) {
            priority = QuestionPriority.DEFAULT;
         }

         questionBuilder.priority = priority;
      } else {
         questionBuilder.priority = QuestionPriority.DEFAULT;
      }

      if((question.d & 8192) == 8192) {
         wb place = question.e;
         if(place == null) {
            place = wb.a;
         }

         questionBuilder.placeName = place.f;
         place = question.e;
         if(place == null) {
            place = wb.a;
         }

         questionBuilder.placeAddress = place.e;
         place = question.e;
         if(place == null) {
            place = wb.a;
         }

         // A category number that wd.a does not know gives null and is stored as UNKNOWN_CATEGORY,
         // the same value used when bit 8192 is clear.
         wd category = wd.a(place.c);
         if(category == null) {
            category = wd.UNKNOWN_CATEGORY;
         }

         questionBuilder.category = category;
         place = question.e;
         if(place == null) {
            place = wb.a;
         }

         questionBuilder.optional = place.d;
      } else {
         questionBuilder.category = wd.UNKNOWN_CATEGORY;
      }

      // nameText is copied whatever the presence bits are.
      questionBuilder.nameText = question.f;
      return questionBuilder;
   }
}
