package base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import config.AppComponent;
import presenter.PresenterDependencies;

import java.lang.ref.WeakReference;

// Base of every view model: the data manager, the executors, the attached view and a loading flag.
public abstract class BasePresenter extends ViewModel {

    private final AppComponent store;
    private final PresenterDependencies executors;
    private final ObservableBoolean loading = new ObservableBoolean(false);
    private WeakReference<Object> view;

    public BasePresenter(AppComponent store, PresenterDependencies executors) {
        this.store = store;
        this.executors = executors;
    }

    public AppComponent getStore() {
        return store;
    }

    public PresenterDependencies getExecutors() {
        return executors;
    }

    public void attachView(Object view) {
        this.view = new WeakReference<>(view);
    }

    public Object getView() {
        return view == null ? null : view.get();
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

}
