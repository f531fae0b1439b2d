package components;

import config.AppComponent;
import presenter.PresenterDependencies;

// What the services and the receiver are injected with: the data manager and the executors.
public class ServiceDependencies {

    private final AppComponent component;
    private final PresenterDependencies executors;

    public ServiceDependencies(AppComponent component, PresenterDependencies executors) {
        this.component = component;
        this.executors = executors;
    }

    public AppComponent getComponent() {
        return component;
    }

    public PresenterDependencies getExecutors() {
        return executors;
    }
}
