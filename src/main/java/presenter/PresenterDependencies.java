package presenter;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// The executors the presenters, services and screens run their work on.
public interface PresenterDependencies {

    // Background work; can also run work after a delay.
    ScheduledExecutorService background();

    // Work on the main thread.
    Executor main();
}
