package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

// Creates one view model class from its provider.
public class ViewModelFactory<V extends ViewModel> implements ViewModelProvider.Factory {

    private final Class<V> viewModelClass;
    private final Provider<V> provider;

    public ViewModelFactory(Class<V> viewModelClass, Provider<V> provider) {
        this.viewModelClass = viewModelClass;
        this.provider = provider;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(viewModelClass)) {
            return (T) provider.get();
        }
        throw new IllegalArgumentException("Unknown class name " + modelClass.getName());
    }
}
