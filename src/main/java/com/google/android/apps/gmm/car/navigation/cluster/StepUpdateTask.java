/*
 * Turns one navigation state snapshot into car events on the renderer's executor. When reroute
 * info is present, it sends a distance summary for the selected step. Then, if that step has a
 * route step, it builds a turn event with a maneuver code, road name, optional icon, distance,
 * ETA, rounded distance and side, plus angle and exit number for roundabouts. Without reroute info
 * it sends only a summary built with code 2. An invalid value throws out of run, so no turn event
 * goes out for that update, though the distance summary already has.
 */
package com.google.android.apps.gmm.car.navigation.cluster;

import com.google.android.apps.auto.sdk.a.a.a_2;
import com.google.android.apps.auto.sdk.a.a.f_2;
import com.google.android.apps.auto.sdk.a.a.g_2;
import com.google.android.apps.auto.sdk.a.a.h_2;
import com.google.android.apps.auto.sdk.a.a.i_2;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.StepDistance;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing.model.ManeuverSide;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing.model.TurnDirection;

final class StepUpdateTask implements Runnable {
  private final TurnIconRenderer renderer;
  private final NavigationTarget state;
  private final a_2 imageOptions;

  StepUpdateTask(TurnIconRenderer renderer, NavigationTarget state, a_2 imageOptions) {
    this.renderer = renderer;
    this.state = state;
    this.imageOptions = imageOptions;
  }

  @Override
  public void run() {
    TurnIconRenderer renderer = this.renderer;
    NavigationTarget state = this.state;
    a_2 imageOptions = this.imageOptions;

    RerouteInfo progress = state.rerouteInfo;
    if (progress != null) {
      if (progress == null) {
        throw new NullPointerException();
      }

      NavigationListener callbacks = renderer.callbacks;
      // Summary code 1 is used when progress exists; the branch without reroute info uses 2.
      g_2 summaryBuilder = new g_2().a(1);
      NavigationProgress currentProgress = progress.progress;
      StepDistance stepDistance =
        currentProgress.steps[currentProgress.routeDetails.getSelectedIndex()].distance;
      // Corrected meters win over raw meters and are rounded half up, so 152.6 becomes 153; the
      // long is then truncated to int.
      long distanceMeters = Math.round(stepDistance.correctedMeters.isPresent()
        ? stepDistance.correctedMeters.get().doubleValue() : stepDistance.meters);
      f_2 summary = summaryBuilder.a;
      summary.b = (int) distanceMeters;
      callbacks.onDistanceUpdate(summary);

      NavigationProgress stepProgress = progress.progress;
      NavigationStep step = stepProgress.steps[stepProgress.routeDetails.getSelectedIndex()];
      RouteStep nextStep = step.routeStep;
      Route route = step.route;

      h_2 event = null;
      // A selected step without a route step yields only the distance summary.
      if (nextStep != null) {
        i_2 instruction = new i_2();

        //turn
        int turnEvent;
        // Mapped maneuver types take their code from turnCodes, so UTURN gives 6. TURN is not in
        // that map, so it falls to the severity branch.
        if (TurnIconRenderer.turnCodes.get(nextStep.maneuverType) != null) {
          turnEvent = TurnIconRenderer.turnCodes.get(nextStep.maneuverType);
        } else if (nextStep.maneuverType == ManeuverType.TURN) {
          if (nextStep.turnSeverity == 0) {
            throw new NullPointerException();
          }
          // Severity 2 gives code 3, severity 4 gives 5, and any other nonzero severity gives 4;
          // severity 0 throws.
          switch (nextStep.turnSeverity) {
          case 2:
            turnEvent = 3;
            break;
          case 4:
            turnEvent = 5;
            break;
          default:
            turnEvent = 4;
          }
        } else {
          turnEvent = 0;
        }

        // Codes must lie in 1..19, so MANEUVER_UNKNOWN, which maps to 0, and any unmapped type
        // other than TURN end the task with IllegalArgumentException.
        if (turnEvent <= 0 || turnEvent > 19) {
          throw new IllegalArgumentException(
              "turnEvent is invalid: " + turnEvent);
        }
        instruction.a.f = turnEvent;
        // -1 marks the angle and turn number as unset; only the roundabout branch below replaces
        // them.
        instruction.a.b = -1;
        instruction.a.i = -1;

        // The road name comes from a banner built by the supplied BannerFactory for this reroute
        // info.
        String roadName = renderer.turnImageSource.get().buildBanner(progress).roadName.toString();
        if (roadName != null) {
          instruction.a.g = roadName;
        } else {
          throw new IllegalArgumentException("Road name must not be null");
        }

        //turn image
        if (imageOptions.e) {
          byte[] imageData = renderer.renderTurnIcon(nextStep, imageOptions);
          instruction.a.h = imageData;
        }

        //turn remaining distance, eta and unit
        int turnDistance = step.distanceToStepMeters;
        int turnEta = step.etaSeconds;
        // A negative distance leaves both distance and ETA unset; with a non-negative distance, a
        // negative ETA throws.
        if (turnDistance >= 0) {
          if (turnDistance < 0) {
            throw new IllegalArgumentException("distanceMeters must be >= 0");
          }
          instruction.a.d = turnDistance;
          if (turnEta < 0) {
            throw new IllegalArgumentException("turnEtaSeconds must be >= 0");
          }
          instruction.a.a = turnEta;
        }

        // distance unit
        DistanceUnit rawUnits = route.distanceUnit;
        // Rounding uses the raw distance and the route's unit, even when that distance was
        // negative and left unset above; a null result leaves the unit and display value unset.
        RoundedDistance roundedDistance =
          renderer.settingsProvider.get().roundDistance(turnDistance, rawUnits, true);
        if (roundedDistance != null) {
          Integer apiUnitValue = TurnIconRenderer.distanceUnits.get(roundedDistance.getUnits());
          instruction.a.e = apiUnitValue;
          int displayDistanceE3 = roundedDistance.getValue();
          if (displayDistanceE3 < 0) {
            throw new IllegalArgumentException("displayDistanceE3 must be >= 0");
          }
          instruction.a.c = displayDistanceE3;
        }

        //side/orientation
        int turnSide;
        // Depends on the ManeuverSide ordinal order: ordinal 0 maps to side 1, ordinal 1 to side
        // 2, and anything else to 0, which leaves the side unset below.
        switch (nextStep.side.ordinal()) {
          case 0:
            turnSide = 1;
            break;
          case 1:
            turnSide = 2;
            break;
          case 2:
            turnSide = 0;
            break;
          default:
            turnSide = 0;
        }

        // TurnAngle
        int turnAngle = nextStep.turnAngle;

        //roundabout only
        if (nextStep.maneuverType == ManeuverType.ROUNDABOUT_ENTER_AND_EXIT) {
          switch (nextStep.direction.ordinal()) {
            case 0:
              turnSide = 0;
              break;
            case 1:
              turnSide = 1;
              break;
            case 2:
              turnSide = 2;
              break;
            default:
              turnSide = 0;
          }

          // if the turn angle is unknown, derive it from the turn severity and side.
          if (turnAngle == -1) {
            // isLeft holds for a left direction on a right-side maneuver or a right direction on a
            // left-side one. Example: LEFT, SIDE_RIGHT and severity 3 give 270; the same severity
            // with isLeft false gives 90.
            boolean isLeft = nextStep.direction == TurnDirection.LEFT
              && nextStep.side == ManeuverSide.SIDE_RIGHT
              || (nextStep.direction == TurnDirection.RIGHT && nextStep.side == ManeuverSide.SIDE_LEFT);

            if (nextStep.turnSeverity == 0) {
              throw new NullPointerException();
            }
            // Severities 6 and 7 need an unspecified side or they throw; any other severity keeps
            // -1, which the range check below rejects.
            switch (nextStep.turnSeverity) {
              case 2:
                turnAngle = isLeft ? 225 : 135;
                break;
              case 3:
                turnAngle = isLeft ? 270 : 90;
                break;
              case 4:
                turnAngle = isLeft ? 315 : 45;
                break;
              case 6:
                if (nextStep.side == ManeuverSide.SIDE_UNSPECIFIED) {
                  turnAngle = 360;
                } else {
                  throw new IllegalArgumentException();
                }
                break;
              case 7:
                if (nextStep.side == ManeuverSide.SIDE_UNSPECIFIED) {
                  turnAngle = 180;
                } else {
                  throw new IllegalArgumentException();
                }
                break;
              default:
                turnAngle = -1;
            }
          }

          int turnNumber = nextStep.turnNumber;
          if (turnAngle > 360 || turnAngle <= 0) {
            throw new IllegalArgumentException("Turn angle must be in [1, 360]");
          } else if (turnNumber <= 0) {
            throw new IllegalArgumentException("Turn number must be > 0");
          }

          // Code 13 matches the roundabout entry in turnCodes and replaces whatever the earlier
          // lookup set.
          instruction.a.f = 13;
          instruction.a.b = turnAngle;
          instruction.a.i = turnNumber;
        }

        // Side 0 leaves the field unset.
        if (turnSide != 0) {
          if (turnSide < 0 || turnSide > 2) {
            throw new IllegalArgumentException(
                "turnSide must be one of TurnSide.LEFT, TurnSide.RIGHT or TurnSide.UNKNOWN");
          }
          instruction.a.j = turnSide;
        }

        event = instruction.a;
      }

      if (event != null) {
        renderer.callbacks.onTurnUpdate(event);
      }

    } else {
      // Without reroute info, no turn event is sent.
      renderer.callbacks.onDistanceUpdate(new g_2().a(2).a);
    }


  }
}
