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
    private static final String d = Logger.tagWithPrefix("WorkConstraintsTracker");
    // Receives the combined results, may be null
    private final ConstraintsCallback a;
    // One controller per constraint
    private final ConstraintController[] b;
    // Guards every access to the controllers
    private final Object c;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        this.a = callback;
        this.b = new ConstraintController[]{new BatteryChargingController(appContext, taskExecutor), new BatteryNotLowController(appContext, taskExecutor), new StorageNotLowController(appContext, taskExecutor), new NetworkConnectedController(appContext, taskExecutor), new NetworkUnmeteredController(appContext, taskExecutor), new NetworkNotRoamingController(appContext, taskExecutor), new NetworkMeteredController(appContext, taskExecutor)};
        this.c = new Object();
    }

    // Forwards the ids whose constraints are all met
    @Override
    public void onConstraintMet(List workSpecs) {
        synchronized (c) {
            List constraintsMetIds = new ArrayList();
            for (String workSpecId : (List<String>) workSpecs) {
                if (this.c(workSpecId)) {
                    Logger.get().debug(d, String.format("Constraints met for %s", workSpecId));
                    constraintsMetIds.add(workSpecId);
                }
            }

            if (this.a != null) {
                this.a.onConstraintsMet(constraintsMetIds);
            }

        }
    }

    // Forwards the ids whose constraints are no longer met
    @Override
    public void onConstraintNotMet(List workSpecs) {
        synchronized (c) {
            if (this.a != null) {
                this.a.onConstraintsUnmet(workSpecs);
            }

        }
    }

    // Returns false as soon as one controller still holds the work back
    public boolean c(String workSpecId) {
        synchronized (c) {
            for (ConstraintController tracker : this.b) {
                if (tracker.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(d, String.format("Work %s constrained by %s", workSpecId, tracker.getClass().getSimpleName()));
                    return false;
                }
            }

            return true;
        }
    }

    // Detaches the controllers, hands them the new work and attaches them again
    public void d(Iterable newWorkSpecs) {
        synchronized (c) {
            for (ConstraintController controller : this.b) {
                controller.setCallback(null);
            }

            for (ConstraintController controller : this.b) {
                controller.replace(newWorkSpecs);
            }

            for (ConstraintController controller : this.b) {
                controller.setCallback(this);
            }

        }
    }

    // Resets every controller
    public void e() {
        synchronized (c) {
            for (ConstraintController controller : this.b) {
                controller.reset();
            }

        }
    }
}
