package base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.injection.ActivityInjector;
import app.ui.binding.AbstractFrameBinding;

import asd.payment.alerts.MyApplication;

import presenter.PresenterDependenciesImpl;

// Base of the app's activities: injection, the layout's binding and the fragment container.
public abstract class BaseActivity extends AppCompatActivity {

    protected BasePresenter viewModel;

    private ViewDataBinding binding;

    public abstract int getLayoutResId();

    public abstract void injectDependencies(ActivityInjector injector);

    public int getStartPageIndex() {
        return 0;
    }

    public void setViewModel(BasePresenter viewModel) {
        this.viewModel = viewModel;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        injectDependencies(new ActivityInjector(((MyApplication) getApplication()).appComponent,
                new PresenterDependenciesImpl()));
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.setVariable(1, viewModel);
        binding.setLifecycleOwner(this);
    }

    // Shows the fragment in the activity's container; every screen after the first goes on the back stack.
    public void showFragment(Fragment fragment) {
        int containerId = getContainerId();
        FragmentManager manager = getSupportFragmentManager();
        boolean first = manager.findFragmentById(containerId) == null;
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getSimpleName());
        if (first) {
            // at once, so a screen shown in the same pass (the app picker) goes on the back stack above it
            transaction.commitNow();
        } else {
            transaction.addToBackStack(fragment.getClass().getSimpleName()).commit();
        }
    }

    private int getContainerId() {
        if (binding instanceof AbstractFrameBinding) {
            // the layout's own id, so screens restored from saved state find their container
            return ((AbstractFrameBinding) binding).container.getId();
        }
        return android.R.id.content;
    }
}
