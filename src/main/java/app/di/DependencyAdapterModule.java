/*
 * Bundles the app component and presenter dependencies into a new ServiceDependencies on every
 * call.
 */
package app.di;

import components.ServiceDependencies;
import config.AppComponent;
import presenter.PresenterDependencies;

public class DependencyAdapterModule {
    ServiceDependencies createServiceDependencies(AppComponent config,
                                     PresenterDependencies dependencies) {
            return new ServiceDependencies(config, dependencies);
           }
}
