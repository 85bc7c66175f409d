/*
 * Maps a layout binder class to the view model type it binds, as the ViewModelTypeResolver2
 * contract requires. The single method tests the class by reference equality against a deep chain
 * of nested conditions. A match leaves through that condition's else tail, which returns a view
 * model class. Anything unmatched, including null or a subclass of a listed layout, goes to the
 * inherited ViewModelTypeResolver. Many layouts share one view model type, so the mapping is
 * many-to-one.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.cardui.viewmodel.CardActionsViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardCarouselViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardContentViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardDetailViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardFooterViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardInfoViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardItemViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardListViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardPhotoGalleryViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardRatingViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSlideViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSliderViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardStationViewModel;
import com.google.android.apps.gmm.directions.station.view.StationAgencyInfo;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** An implementation of interface ViewModelTypeResolver2. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  /**
   * Each test compares Class objects with !=, so only the exact class matches. Because every
   * tested class is distinct, the order of the tests never changes a result. A new layout needs
   * its test and its return added at mirrored depths, or it will return the wrong type.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // A class that matches here returns from the else tail at the very bottom of the method; each
    // deeper test's return sits two lines further up.
    if (layoutClass != CardContentLayout.class) {
      if (layoutClass != ButtonWithSecondaryTextLayout.class) {
        if (layoutClass != SimpleListItemLayout.class) {
          if (layoutClass != CardImageTextLayout.class) {
            // ProgressCardLayout is the first layout in the chain mapped to the generic ViewModel
            // type.
            if (layoutClass != ProgressCardLayout.class) {
              // CardListLayout5 is the only layout mapped to CardActionsViewModel.
              if (layoutClass != CardListLayout5.class) {
                if (layoutClass != ExpandableCardLayout.class) {
                  // DividerLayout2, FillParentLayout and CardDividerLayout all resolve to the
                  // generic ViewModel type.
                  if (layoutClass != DividerLayout2.class) {
                    if (layoutClass != FillParentLayout.class) {
                      if (layoutClass != CardDividerLayout.class) {
                        // Every layout from WebImageCardLayout2 through CardLayout4 resolves to
                        // CardSectionViewModel.
                        if (layoutClass != WebImageCardLayout2.class) {
                          if (layoutClass != CardHeaderLayout5.class) {
                            if (layoutClass != CardContentLayout5.class) {
                              if (layoutClass != CardLayout2.class) {
                                if (layoutClass != CardLayoutAlt.class) {
                                  if (layoutClass != ImageCardLayout.class) {
                                    if (layoutClass != CardHeaderLayout6.class) {
                                      if (layoutClass != CardTextLayout.class) {
                                        if (layoutClass != CardLayout3.class) {
                                          if (layoutClass != ImageCardLayout2.class) {
                                            if (layoutClass != CardContentLayout6.class) {
                                              if (layoutClass != CardInternalLayout.class) {
                                                if (layoutClass != CardLayout4.class) {
                                                  // CardTitleLayout2 is the only layout mapped to
                                                  // HelperItem, and CardLayout5 the only one mapped to
                                                  // CardDetailViewModel.
                                                  if (layoutClass != CardTitleLayout2.class) {
                                                    if (layoutClass != CardLayout5.class) {
                                                      if (layoutClass != TwoLineTextLayout.class) {
                                                        // Both DefaultCardContentBinder and
                                                        // CardContentBinder resolve to CardItemViewModel.
                                                        if (layoutClass != DefaultCardContentBinder.class) {
                                                          if (layoutClass != CardContentBinder.class) {
                                                            if (layoutClass != CardContentLayout2.class) {
                                                              if (layoutClass != SpacedLayout.class) {
                                                                if (layoutClass != CardListLayout.class) {
                                                                  // OwnerResponseLayout is the only layout mapped to
                                                                  // SummaryViewModel.
                                                                  if (layoutClass != OwnerResponseLayout.class) {
                                                                    // CardHeaderLayout and PhotoThumbnailRowCardLayout
                                                                    // share CardPhotoGalleryViewModel.
                                                                    if (layoutClass != CardHeaderLayout.class) {
                                                                      if (layoutClass != PhotoThumbnailRowCardLayout.class) {
                                                                        if (layoutClass != CardSpacerLayout.class) {
                                                                          // PhotoThumbnailLayout and CardImageLayout are the
                                                                          // only layouts mapped to CardContentViewModel.
                                                                          if (layoutClass != PhotoThumbnailLayout.class) {
                                                                            if (layoutClass != CardImageLayout.class) {
                                                                              if (layoutClass != CardContentLayout3.class) {
                                                                                if (layoutClass != DetailsLayout.class) {
                                                                                  if (layoutClass != CardHeaderLayout2.class) {
                                                                                    if (layoutClass != GenericCardLayout.class) {
                                                                                      if (layoutClass != CardListLayout2.class) {
                                                                                        // Both PlacePhotoListGallery layouts resolve to
                                                                                        // CardListViewModel.
                                                                                        if (layoutClass != PlacePhotoListGallery2ItemsLayout.class) {
                                                                                          if (layoutClass != GenericCardLayout2.class) {
                                                                                            if (layoutClass != DetailsLayout2.class) {
                                                                                              if (layoutClass != PlacePhotoListGalleryLayout.class) {
                                                                                                if (layoutClass != BlankCardLayout.class) {
                                                                                                  if (layoutClass != PhotoThumbnailLayout2.class) {
                                                                                                    if (layoutClass != BaseCardLayout.class) {
                                                                                                      if (layoutClass != SmallCardLayout.class) {
                                                                                                        if (layoutClass != ThumbnailCardLayout.class) {
                                                                                                          if (layoutClass != DividerLayout.class) {
                                                                                                            if (layoutClass != CardListLayout3.class) {
                                                                                                              // SpacingLayout, CardItemDefaultLayout and
                                                                                                              // CardItemLayout all resolve to CardItemViewModel.
                                                                                                              if (layoutClass != SpacingLayout.class) {
                                                                                                                if (layoutClass != CardItemDefaultLayout.class) {
                                                                                                                  if (layoutClass != CardItemLayout.class) {
                                                                                                                    if (layoutClass != CardImageLayout2.class) {
                                                                                                                      if (layoutClass != CardContentLayout4.class) {
                                                                                                                        if (layoutClass != CardLayout.class) {
                                                                                                                          if (layoutClass != CardViewBinder.class) {
                                                                                                                            if (layoutClass != PaddingBinder.class) {
                                                                                                                              if (layoutClass != CardContentBinder2.class) {
                                                                                                                                // BaseCardLayout2, DirectionsCardLayout and
                                                                                                                                // SaveButtonCardLayout are the only layouts mapped
                                                                                                                                // to CardInfoViewModel.
                                                                                                                                if (layoutClass != BaseCardLayout2.class) {
                                                                                                                                  if (layoutClass != DirectionsCardLayout.class) {
                                                                                                                                    if (layoutClass != SaveButtonCardLayout.class) {
                                                                                                                                      // ReviewHeaderLayout binds ReviewHeaderModel, a type
                                                                                                                                      // that CardTitleLayout shares further in.
                                                                                                                                      if (layoutClass != ReviewHeaderLayout.class) {
                                                                                                                                        // ProfileCardLayout is the only layout mapped to
                                                                                                                                        // TextItem, and AspectRatioImageLayout the only one
                                                                                                                                        // mapped to CardSliderViewModel.
                                                                                                                                        if (layoutClass != ProfileCardLayout.class) {
                                                                                                                                          if (layoutClass != AspectRatioImageLayout.class) {
                                                                                                                                            // Every layout from CardContainerLayout through
                                                                                                                                            // TruncatedTextCardLayout resolves to
                                                                                                                                            // CardSectionViewModel.
                                                                                                                                            if (layoutClass != CardContainerLayout.class) {
                                                                                                                                              if (layoutClass != CardListItemLayout.class) {
                                                                                                                                                if (layoutClass != DetailedListItemLayout.class) {
                                                                                                                                                  if (layoutClass != CardListItemLayout2.class) {
                                                                                                                                                    if (layoutClass != CardHeaderLayout3.class) {
                                                                                                                                                      if (layoutClass != CardLinearLayoutBinder.class) {
                                                                                                                                                        if (layoutClass != CardFrameLayoutBinder.class) {
                                                                                                                                                          if (layoutClass != GradientImageCardLayout.class) {
                                                                                                                                                            if (layoutClass != TruncatedTextCardLayout.class) {
                                                                                                                                                              // The transit and station layouts from here down to
                                                                                                                                                              // StationCardLayout each resolve to
                                                                                                                                                              // CardStationViewModel or to one of
                                                                                                                                                              // StationAgencyInfo, StationDeparture and
                                                                                                                                                              // StationTransitSummary.
                                                                                                                                                              if (layoutClass != TransitVehiclesCardLayout.class) {
                                                                                                                                                                if (layoutClass != StationDeparturesLayout.class) {
                                                                                                                                                                  if (layoutClass != TransitDepartureLayout.class) {
                                                                                                                                                                    if (layoutClass != TransitDeparturesLayout.class) {
                                                                                                                                                                      if (layoutClass != TransitVehiclesLayout.class) {
                                                                                                                                                                        if (layoutClass != StationCardContainerLayout.class) {
                                                                                                                                                                          if (layoutClass != TransitLineLayout.class) {
                                                                                                                                                                            if (layoutClass != TransitLineHeaderLayout.class) {
                                                                                                                                                                              if (layoutClass != TransitLineNameLayout.class) {
                                                                                                                                                                                if (layoutClass != StationCardLayout.class) {
                                                                                                                                                                                  if (layoutClass != CardTitleLayout.class) {
                                                                                                                                                                                    // TransitFooterLayout and TransitHeaderLayout both
                                                                                                                                                                                    // resolve to CardRatingViewModel, as
                                                                                                                                                                                    // CardActionsLayout does further in.
                                                                                                                                                                                    if (layoutClass != TransitFooterLayout.class) {
                                                                                                                                                                                      if (layoutClass != TransitHeaderLayout.class) {
                                                                                                                                                                                        if (layoutClass != WebImageCardLayout.class) {
                                                                                                                                                                                          // The remaining layouts alternate among
                                                                                                                                                                                          // CardSlideViewModel, CardCarouselViewModel and
                                                                                                                                                                                          // CardSectionViewModel.
                                                                                                                                                                                          if (layoutClass != CardBodyLayout.class) {
                                                                                                                                                                                            if (layoutClass != CompactIconListLayout.class) {
                                                                                                                                                                                              if (layoutClass != CardHeaderLayout4.class) {
                                                                                                                                                                                                if (layoutClass != CardItemLayout2.class) {
                                                                                                                                                                                                  if (layoutClass != CardListLayout4.class) {
                                                                                                                                                                                                    if (layoutClass != CardActionsLayout.class) {
                                                                                                                                                                                                      // CardItemLayout3, the innermost test, is the only
                                                                                                                                                                                                      // layout mapped to CardFooterViewModel.
                                                                                                                                                                                                      if (layoutClass != CardItemLayout3.class) {
                                                                                                                                                                                                        // Only a class that matched no test gets here, which
                                                                                                                                                                                                        // includes null and subclasses of listed layouts, so
                                                                                                                                                                                                        // the inherited ViewModelTypeResolver decides the
                                                                                                                                                                                                        // type.
                                                                                                                                                                                                        return super.getViewModelTypeFromLayoutClass(layoutClass);
                                                                                                                                                                                                      }
                                                                                                                                                                                                      // Result for exactly CardItemLayout3.
                                                                                                                                                                                                      return CardFooterViewModel.class;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // Result for exactly CardActionsLayout.
                                                                                                                                                                                                    return CardRatingViewModel.class;
                                                                                                                                                                                                  }
                                                                                                                                                                                                  // Result for exactly CardListLayout4.
                                                                                                                                                                                                  return CardCarouselViewModel.class;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Result for exactly CardItemLayout2.
                                                                                                                                                                                                return CardSlideViewModel.class;
                                                                                                                                                                                              }
                                                                                                                                                                                              // Result for exactly CardHeaderLayout4.
                                                                                                                                                                                              return CardSectionViewModel.class;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Result for exactly CompactIconListLayout.
                                                                                                                                                                                            return CardCarouselViewModel.class;
                                                                                                                                                                                          }
                                                                                                                                                                                          // Result for exactly CardBodyLayout.
                                                                                                                                                                                          return CardSlideViewModel.class;
                                                                                                                                                                                        }
                                                                                                                                                                                        // Result for exactly WebImageCardLayout.
                                                                                                                                                                                        return CardSectionViewModel.class;
                                                                                                                                                                                      }
                                                                                                                                                                                      // Result for exactly TransitHeaderLayout.
                                                                                                                                                                                      return CardRatingViewModel.class;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Result for exactly TransitFooterLayout.
                                                                                                                                                                                    return CardRatingViewModel.class;
                                                                                                                                                                                  }
                                                                                                                                                                                  // Result for exactly CardTitleLayout.
                                                                                                                                                                                  return ReviewHeaderModel.class;
                                                                                                                                                                                }
                                                                                                                                                                                // Result for exactly StationCardLayout, the end of
                                                                                                                                                                                // the station group.
                                                                                                                                                                                return CardStationViewModel.class;
                                                                                                                                                                              }
                                                                                                                                                                              // Result for exactly TransitLineNameLayout.
                                                                                                                                                                              return StationTransitSummary.class;
                                                                                                                                                                            }
                                                                                                                                                                            // Result for exactly TransitLineHeaderLayout.
                                                                                                                                                                            return StationTransitSummary.class;
                                                                                                                                                                          }
                                                                                                                                                                          // Result for exactly TransitLineLayout.
                                                                                                                                                                          return StationDeparture.class;
                                                                                                                                                                        }
                                                                                                                                                                        // Result for exactly StationCardContainerLayout.
                                                                                                                                                                        return StationDeparture.class;
                                                                                                                                                                      }
                                                                                                                                                                      // Result for exactly TransitVehiclesLayout.
                                                                                                                                                                      return StationAgencyInfo.class;
                                                                                                                                                                    }
                                                                                                                                                                    // Result for exactly TransitDeparturesLayout.
                                                                                                                                                                    return StationAgencyInfo.class;
                                                                                                                                                                  }
                                                                                                                                                                  // Result for exactly TransitDepartureLayout.
                                                                                                                                                                  return StationDeparture.class;
                                                                                                                                                                }
                                                                                                                                                                // Result for exactly StationDeparturesLayout.
                                                                                                                                                                return StationAgencyInfo.class;
                                                                                                                                                              }
                                                                                                                                                              // Result for exactly TransitVehiclesCardLayout, the
                                                                                                                                                              // start of the station group.
                                                                                                                                                              return CardStationViewModel.class;
                                                                                                                                                            }
                                                                                                                                                            // Result for exactly TruncatedTextCardLayout.
                                                                                                                                                            return CardSectionViewModel.class;
                                                                                                                                                          }
                                                                                                                                                          // Result for exactly GradientImageCardLayout.
                                                                                                                                                          return CardSectionViewModel.class;
                                                                                                                                                        }
                                                                                                                                                        // Result for exactly CardFrameLayoutBinder.
                                                                                                                                                        return CardSectionViewModel.class;
                                                                                                                                                      }
                                                                                                                                                      // Result for exactly CardLinearLayoutBinder.
                                                                                                                                                      return CardSectionViewModel.class;
                                                                                                                                                    }
                                                                                                                                                    // Result for exactly CardHeaderLayout3.
                                                                                                                                                    return CardSectionViewModel.class;
                                                                                                                                                  }
                                                                                                                                                  // Result for exactly CardListItemLayout2.
                                                                                                                                                  return CardSectionViewModel.class;
                                                                                                                                                }
                                                                                                                                                // Result for exactly DetailedListItemLayout.
                                                                                                                                                return CardSectionViewModel.class;
                                                                                                                                              }
                                                                                                                                              // Result for exactly CardListItemLayout.
                                                                                                                                              return CardSectionViewModel.class;
                                                                                                                                            }
                                                                                                                                            // Result for exactly CardContainerLayout.
                                                                                                                                            return CardSectionViewModel.class;
                                                                                                                                          }
                                                                                                                                          // Result for exactly AspectRatioImageLayout.
                                                                                                                                          return CardSliderViewModel.class;
                                                                                                                                        }
                                                                                                                                        // Result for exactly ProfileCardLayout.
                                                                                                                                        return TextItem.class;
                                                                                                                                      }
                                                                                                                                      // Result for exactly ReviewHeaderLayout.
                                                                                                                                      return ReviewHeaderModel.class;
                                                                                                                                    }
                                                                                                                                    // Result for exactly SaveButtonCardLayout.
                                                                                                                                    return CardInfoViewModel.class;
                                                                                                                                  }
                                                                                                                                  // Result for exactly DirectionsCardLayout.
                                                                                                                                  return CardInfoViewModel.class;
                                                                                                                                }
                                                                                                                                // Result for exactly BaseCardLayout2.
                                                                                                                                return CardInfoViewModel.class;
                                                                                                                              }
                                                                                                                              // Result for exactly CardContentBinder2.
                                                                                                                              return CardListViewModel.class;
                                                                                                                            }
                                                                                                                            // Result for exactly PaddingBinder, which gets the
                                                                                                                            // generic ViewModel type.
                                                                                                                            return ViewModel.class;
                                                                                                                          }
                                                                                                                          // Result for exactly CardViewBinder.
                                                                                                                          return DetailsModel.class;
                                                                                                                        }
                                                                                                                        // Result for exactly CardLayout.
                                                                                                                        return CardNestedViewModel.class;
                                                                                                                      }
                                                                                                                      // Result for exactly CardContentLayout4.
                                                                                                                      return CardSectionViewModel.class;
                                                                                                                    }
                                                                                                                    // Result for exactly CardImageLayout2.
                                                                                                                    return DetailsModel.class;
                                                                                                                  }
                                                                                                                  // Result for exactly CardItemLayout.
                                                                                                                  return CardItemViewModel.class;
                                                                                                                }
                                                                                                                // Result for exactly CardItemDefaultLayout.
                                                                                                                return CardItemViewModel.class;
                                                                                                              }
                                                                                                              // Result for exactly SpacingLayout.
                                                                                                              return CardItemViewModel.class;
                                                                                                            }
                                                                                                            // Result for exactly CardListLayout3.
                                                                                                            return CardListViewModel.class;
                                                                                                          }
                                                                                                          // Result for exactly DividerLayout, which gets the
                                                                                                          // generic ViewModel type.
                                                                                                          return ViewModel.class;
                                                                                                        }
                                                                                                        // Result for exactly ThumbnailCardLayout.
                                                                                                        return DetailsModel.class;
                                                                                                      }
                                                                                                      // Result for exactly SmallCardLayout.
                                                                                                      return CardListViewModel.class;
                                                                                                    }
                                                                                                    // Result for exactly BaseCardLayout.
                                                                                                    return CardListViewModel.class;
                                                                                                  }
                                                                                                  // Result for exactly PhotoThumbnailLayout2.
                                                                                                  return DetailsModel.class;
                                                                                                }
                                                                                                // Result for exactly BlankCardLayout, which gets the
                                                                                                // generic ViewModel type.
                                                                                                return ViewModel.class;
                                                                                              }
                                                                                              // Result for exactly PlacePhotoListGalleryLayout.
                                                                                              return CardListViewModel.class;
                                                                                            }
                                                                                            // Result for exactly DetailsLayout2.
                                                                                            return DetailsModel.class;
                                                                                          }
                                                                                          // Result for exactly GenericCardLayout2, which gets
                                                                                          // the generic ViewModel type.
                                                                                          return ViewModel.class;
                                                                                        }
                                                                                        // Result for exactly
                                                                                        // PlacePhotoListGallery2ItemsLayout.
                                                                                        return CardListViewModel.class;
                                                                                      }
                                                                                      // Result for exactly CardListLayout2.
                                                                                      return CardNestedViewModel.class;
                                                                                    }
                                                                                    // Result for exactly GenericCardLayout, which gets
                                                                                    // the generic ViewModel type.
                                                                                    return ViewModel.class;
                                                                                  }
                                                                                  // Result for exactly CardHeaderLayout2.
                                                                                  return CardSectionViewModel.class;
                                                                                }
                                                                                // Result for exactly DetailsLayout.
                                                                                return DetailsModel.class;
                                                                              }
                                                                              // Result for exactly CardContentLayout3.
                                                                              return CardSectionViewModel.class;
                                                                            }
                                                                            // Result for exactly CardImageLayout.
                                                                            return CardContentViewModel.class;
                                                                          }
                                                                          // Result for exactly PhotoThumbnailLayout.
                                                                          return CardContentViewModel.class;
                                                                        }
                                                                        // Result for exactly CardSpacerLayout, which gets
                                                                        // the generic ViewModel type.
                                                                        return ViewModel.class;
                                                                      }
                                                                      // Result for exactly PhotoThumbnailRowCardLayout.
                                                                      return CardPhotoGalleryViewModel.class;
                                                                    }
                                                                    // Result for exactly CardHeaderLayout.
                                                                    return CardPhotoGalleryViewModel.class;
                                                                  }
                                                                  // Result for exactly OwnerResponseLayout.
                                                                  return SummaryViewModel.class;
                                                                }
                                                                // Result for exactly CardListLayout.
                                                                return CardNestedViewModel.class;
                                                              }
                                                              // Result for exactly SpacedLayout, which gets the
                                                              // generic ViewModel type.
                                                              return ViewModel.class;
                                                            }
                                                            // Result for exactly CardContentLayout2.
                                                            return CardSectionViewModel.class;
                                                          }
                                                          // Result for exactly CardContentBinder.
                                                          return CardItemViewModel.class;
                                                        }
                                                        // Result for exactly DefaultCardContentBinder.
                                                        return CardItemViewModel.class;
                                                      }
                                                      // Result for exactly TwoLineTextLayout.
                                                      return CardSectionViewModel.class;
                                                    }
                                                    // Result for exactly CardLayout5.
                                                    return CardDetailViewModel.class;
                                                  }
                                                  // Result for exactly CardTitleLayout2.
                                                  return HelperItem.class;
                                                }
                                                // Result for exactly CardLayout4.
                                                return CardSectionViewModel.class;
                                              }
                                              // Result for exactly CardInternalLayout.
                                              return CardSectionViewModel.class;
                                            }
                                            // Result for exactly CardContentLayout6.
                                            return CardSectionViewModel.class;
                                          }
                                          // Result for exactly ImageCardLayout2.
                                          return CardSectionViewModel.class;
                                        }
                                        // Result for exactly CardLayout3.
                                        return CardSectionViewModel.class;
                                      }
                                      // Result for exactly CardTextLayout.
                                      return CardSectionViewModel.class;
                                    }
                                    // Result for exactly CardHeaderLayout6.
                                    return CardSectionViewModel.class;
                                  }
                                  // Result for exactly ImageCardLayout.
                                  return CardSectionViewModel.class;
                                }
                                // Result for exactly CardLayoutAlt.
                                return CardSectionViewModel.class;
                              }
                              // Result for exactly CardLayout2.
                              return CardSectionViewModel.class;
                            }
                            // Result for exactly CardContentLayout5.
                            return CardSectionViewModel.class;
                          }
                          // Result for exactly CardHeaderLayout5.
                          return CardSectionViewModel.class;
                        }
                        // Result for exactly WebImageCardLayout2.
                        return CardSectionViewModel.class;
                      }
                      // Result for exactly CardDividerLayout.
                      return ViewModel.class;
                    }
                    // Result for exactly FillParentLayout.
                    return ViewModel.class;
                  }
                  // Result for exactly DividerLayout2.
                  return ViewModel.class;
                }
                // Result for exactly ExpandableCardLayout.
                return CardSectionViewModel.class;
              }
              // Result for exactly CardListLayout5.
              return CardActionsViewModel.class;
            }
            // Result for exactly ProgressCardLayout.
            return ViewModel.class;
          }
          // Result for exactly CardImageTextLayout.
          return CardSectionViewModel.class;
        }
        // Result for exactly SimpleListItemLayout.
        return CardSectionViewModel.class;
      }
      // Result for exactly ButtonWithSecondaryTextLayout.
      return CardSectionViewModel.class;
    }
    // Result for exactly CardContentLayout, the else tail of the outermost test.
    return CardSectionViewModel.class;
  }

}
