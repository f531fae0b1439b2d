package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

// Pages of the main screen's pager, one fragment per tab
public class MainPagerAdapter extends FragmentStateAdapter {
    private final Fragment[] fragments;

    public MainPagerAdapter(FragmentActivity activity, FragmentManager fragmentManager, Fragment[] fragments) {
        super(fragmentManager, activity.getLifecycle());
        this.fragments = fragments;
    }

    // The fragment shown at the given page
    public Fragment getFragment(int position) {
        return fragments[position];
    }

    // Pages are shown as they are
    public Fragment wrapFragment(Fragment fragment) {
        return fragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
