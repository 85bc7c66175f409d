/*
 * Maps a layout class to the view model type it binds, by checking the class against 31 layout
 * classes in turn and returning the matching model class. Comparisons are by identity, so only the
 * exact listed classes match. Anything else, including subclasses and null, is handed to the
 * inherited implementation. Several layouts share a model type; for example, ItemModel serves both
 * ProblemOptionLayout and ReportedPlaceLayout. The mapping holds no state and can be called in any
 * order.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.cardmodel.IndexedItems;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.reportaproblem.common.form.ActionGroupModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ActionModel;
import com.google.android.apps.gmm.reportaproblem.common.form.AddressFormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ButtonModel;
import com.google.android.apps.gmm.reportaproblem.common.form.DescriptionModel;
import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.apps.gmm.reportaproblem.common.form.DialogModel;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.HeaderModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ItemModel;
import com.google.android.apps.gmm.reportaproblem.common.form.LabelModel;
import com.google.android.apps.gmm.reportaproblem.common.form.MapLocationModel;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportaproblem.common.form.PickerDialogModel;
import com.google.android.apps.gmm.reportaproblem.common.form.PickerItemModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ReportModel;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionItemModel;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionListModel;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionModel;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionRowModel;
import com.google.android.apps.gmm.reportaproblem.common.form.TextFieldModel;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * All answers come from getViewModelTypeFromLayoutClass, and the class adds no fields.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  /**
   * Each if tests for a mismatch and nests the next test, and the match case is the else written
   * after that if's closing brace, so the model types below appear in reverse order of the checks.
   * For example, PhotoAddLayout.class passes the first fifteen mismatch tests and fails the
   * sixteenth, landing in its else, which yields HeaderModel.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Set in exactly one branch; the only path that leaves it unassigned returns early through the
    // superclass.
    Class<?> viewModelType;
    
    // The listed classes are distinct, so at most one test can match and reordering the tests
    // changes only how many comparisons run. ProblemOptionLayout maps to ItemModel in the last
    // else, and BusinessHoursLayout maps to ReportModel just above it.
    if (ProblemOptionLayout.class != layoutClass) {
      if (BusinessHoursLayout.class != layoutClass) {
        // ReportedPlaceLayout gives ItemModel and ReportProblemItemLayout gives SectionItemModel.
        if (ReportedPlaceLayout.class != layoutClass) {
          if (ReportProblemItemLayout.class != layoutClass) {
            // BusinessHoursDayLayout gives SectionListModel, BusinessHoursEditorLayout
            // SectionModel and ReportCategoryLayout SectionRowModel.
            if (BusinessHoursDayLayout.class != layoutClass) {
              if (BusinessHoursEditorLayout.class != layoutClass) {
                if (ReportCategoryLayout.class != layoutClass) {
                  // ReportLayoutFactory gives SectionModel, as BusinessHoursEditorLayout does, and
                  // BusinessHoursEditLayout gives DetailModel.
                  if (ReportLayoutFactory.class != layoutClass) {
                    if (BusinessHoursEditLayout.class != layoutClass) {
                      // ReportDialogLayout gives BadgeRow, VotePromptLayout TextFieldModel and
                      // ModerationButtonsLayout IndexedItems.
                      if (ReportDialogLayout.class != layoutClass) {
                        if (VotePromptLayout.class != layoutClass) {
                          if (ModerationButtonsLayout.class != layoutClass) {
                            // ReportEditForModerationLayout gives DescriptionModel,
                            // ReportModelLayout ReportModel and MapLocationLayout
                            // MapLocationModel.
                            if (ReportEditForModerationLayout.class != layoutClass) {
                              if (ReportModelLayout.class != layoutClass) {
                                if (MapLocationLayout.class != layoutClass) {
                                  // PhotoAddLayout gives HeaderModel, the same type parameter
                                  // PhotoAddLayout itself declares; PhotoSectionLayout gives
                                  // FormModel.
                                  if (PhotoAddLayout.class != layoutClass) {
                                    if (PhotoSectionLayout.class != layoutClass) {
                                      // ReportProblemFormLayout gives AddressFormModel,
                                      // ReportProblemSimpleLayout ActionModel and SuggestRowLayout
                                      // SuggestItem.
                                      if (ReportProblemFormLayout.class != layoutClass) {
                                        if (ReportProblemSimpleLayout.class != layoutClass) {
                                          if (SuggestRowLayout.class != layoutClass) {
                                            // ReportLocationLayout gives DialogModel,
                                            // ReportDetailsLayout PickerItemModel and
                                            // OpeningDateDialogLayout PickerDialogModel.
                                            if (ReportLocationLayout.class != layoutClass) {
                                              if (ReportDetailsLayout.class != layoutClass) {
                                                if (OpeningDateDialogLayout.class != layoutClass) {
                                                  // OpeningDateCardLayout gives ButtonModel and
                                                  // CardInternalLayout TwoLineItem.
                                                  if (OpeningDateCardLayout.class != layoutClass) {
                                                    if (CardInternalLayout.class != layoutClass) {
                                                      // ProblemOptionsLayout gives ActionGroupModel,
                                                      // ProblemDetailsLayout NumericFieldModel, and
                                                      // SemiStructuredAddressLayout ActionGroupModel
                                                      // again.
                                                      if (ProblemOptionsLayout.class != layoutClass) {
                                                        if (ProblemDetailsLayout.class != layoutClass) {
                                                          if (SemiStructuredAddressLayout.class != layoutClass) {
                                                            // ReportFormLayout and ProblemHeaderLayout both give
                                                            // NumericFieldModel.
                                                            if (ReportFormLayout.class != layoutClass) {
                                                              if (ProblemHeaderLayout.class != layoutClass) {
                                                                // The last test: a match skips the early return and
                                                                // falls through to LabelModel.
                                                                if (ProblemLabelLayout.class != layoutClass) {
                                                                  // Reached only after all 31 tests mismatch; no local
                                                                  // is assigned on this path.
                                                                  return super.getViewModelTypeFromLayoutClass(layoutClass);
                                                                }
                                                                viewModelType = LabelModel.class;
                                                              } else
                                                                viewModelType = NumericFieldModel.class;
                                                            }
                                                            else
                                                              viewModelType = NumericFieldModel.class;
                                                          }
                                                          else
                                                            viewModelType = ActionGroupModel.class;
                                                        }
                                                        else
                                                          viewModelType = NumericFieldModel.class;
                                                      }
                                                      else
                                                        viewModelType = ActionGroupModel.class;
                                                    }
                                                    else
                                                      viewModelType = TwoLineItem.class;
                                                  }
                                                  else
                                                    viewModelType = ButtonModel.class;
                                                }
                                                else
                                                  viewModelType = PickerDialogModel.class;
                                              }
                                              else
                                                viewModelType = PickerItemModel.class;
                                            }
                                            else
                                              viewModelType = DialogModel.class;
                                          }
                                          else
                                            viewModelType = SuggestItem.class;
                                        }
                                        else
                                          viewModelType = ActionModel.class;
                                      }
                                      else
                                        viewModelType = AddressFormModel.class;
                                    }
                                    else
                                      viewModelType = FormModel.class;
                                  }
                                  else
                                    viewModelType = HeaderModel.class;
                                }
                                else
                                  viewModelType = MapLocationModel.class;
                              }
                              else
                                viewModelType = ReportModel.class;
                            }
                            else
                              viewModelType = DescriptionModel.class;
                          }
                          else
                            viewModelType = IndexedItems.class;
                        }
                        else
                          viewModelType = TextFieldModel.class;
                      }
                      else
                        viewModelType = BadgeRow.class;
                    }
                    else
                      viewModelType = DetailModel.class;
                  }
                  else
                    viewModelType = SectionModel.class;
                }
                else
                  viewModelType = SectionRowModel.class;
              }
              else
                viewModelType = SectionModel.class;
            }
            else
              viewModelType = SectionListModel.class;
          }
          else
            viewModelType = SectionItemModel.class;
        }
        else
          viewModelType = ItemModel.class;
      }
      else
        viewModelType = ReportModel.class;
    } else
      viewModelType = ItemModel.class;
    // Reached by every match; the result is the model's Class object, which is itself a Type.
    return viewModelType;
  }
}
