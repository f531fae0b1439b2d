package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.injection.UiInjector;

import asd.payment.alerts.MyApplication;

import presenter.PresenterDependenciesImpl;

// Base of the app's fragments: injection before onCreate, the layout's binding holding the view model.
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {

    protected P viewModel;

    private ViewDataBinding binding;

    public abstract int getLayoutId();

    public int getBindingVariable() {
        return 1;
    }

    public int getNavigationType() {
        return 0;
    }

    public void injectDependencies(UiInjector injector) {
    }

    public void setViewModel(P viewModel) {
        this.viewModel = viewModel;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    public void navigateTo(Fragment fragment) {
        getHostActivity().showFragment(fragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        injectDependencies(new UiInjector(((MyApplication) requireActivity().getApplication()).appComponent,
                new PresenterDependenciesImpl()));
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
