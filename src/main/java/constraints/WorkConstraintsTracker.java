/*
 * Combines WorkManager's per-constraint controllers (charging, battery not low, storage not low
 * and four network states) into one verdict per work spec id. Each controller calls back into this
 * tracker when its own constraint changes. The tracker then checks every controller for the
 * affected ids and forwards the result to the ConstraintsCallback. replace loads a new set of work
 * into all controllers, reset clears them, and every operation here runs under one lock.
 */
package constraints;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    // Log tag
    private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    // Receives the combined results, may be null
    private final ConstraintsCallback callback;
    // One controller per constraint
    private final ConstraintController[] controllers;
    // Guards every access to the controllers
    private final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsCallback callback) {
        // Only the application context is passed on, so the controllers do not hold the caller's
        // activity or service.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        // Seven controllers; a work spec counts as unconstrained only when none of them constrains
        // it.
        this.controllers = new ConstraintController[]{new BatteryChargingController(appContext, taskExecutor), new BatteryNotLowController(appContext, taskExecutor), new StorageNotLowController(appContext, taskExecutor), new NetworkConnectedController(appContext, taskExecutor), new NetworkUnmeteredController(appContext, taskExecutor), new NetworkNotRoamingController(appContext, taskExecutor), new NetworkMeteredController(appContext, taskExecutor)};
        this.lock = new Object();
    }

    // Forwards the ids whose constraints are all met
    @Override
    public void onConstraintMet(List workSpecs) {
        // areAllConstraintsMet also takes this lock; Java monitors are reentrant, so the nested
        // call does not block.
        synchronized (lock) {
            List constraintsMetIds = new ArrayList();
            for (String workSpecId : (List<String>) workSpecs) {
                // A controller's report only covers its own constraint, so each id is checked
                // against all seven; for example, charging met but network disconnected leaves
                // that id out of the list.
                if (this.areAllConstraintsMet(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    constraintsMetIds.add(workSpecId);
                }
            }

            // The callback is still invoked when no id qualifies, in that case with an empty list.
            if (this.callback != null) {
                this.callback.onConstraintsMet(constraintsMetIds);
            }

        }
    }

    // Forwards the ids whose constraints are no longer met
    @Override
    public void onConstraintNotMet(List workSpecs) {
        synchronized (lock) {
            if (this.callback != null) {
                // Unmet ids are forwarded without consulting the other controllers, since one
                // failing constraint is enough to hold work back.
                this.callback.onConstraintsUnmet(workSpecs);
            }

        }
    }

    // Returns false as soon as one controller still holds the work back
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : this.controllers) {
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }

            return true;
        }
    }

    // Detaches the controllers, hands them the new work and attaches them again
    public void replace(Iterable newWorkSpecs) {
        synchronized (lock) {
            for (ConstraintController controller : this.controllers) {
                // Callbacks are removed first, so no controller reports into this tracker while
                // others still hold the old work set; they are reattached only after every
                // controller has the new set.
                controller.setCallback(null);
            }

            for (ConstraintController controller : this.controllers) {
                controller.replace(newWorkSpecs);
            }

            for (ConstraintController controller : this.controllers) {
                controller.setCallback(this);
            }

        }
    }

    // Resets every controller
    public void reset() {
        synchronized (lock) {
            for (ConstraintController controller : this.controllers) {
                // Each controller clears its own state under the same lock that replace uses.
                controller.reset();
            }

        }
    }
}
