package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

// Pages of the main screen's pager, one fragment per tab
public class MainPagerAdapter extends FragmentStateAdapter {
    private final Fragment[] fragments;
    private final FragmentManager fragmentManager;

    public MainPagerAdapter(FragmentActivity activity, FragmentManager fragmentManager, Fragment[] fragments) {
        super(fragmentManager, activity.getLifecycle());
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
    }

    // The fragment shown at the given page: the pager adds it under the tag "f" + its item id
    public Fragment getFragment(int position) {
        Fragment shown = fragmentManager.findFragmentByTag("f" + getItemId(position));
        return shown != null ? shown : fragments[position];
    }

    // Pages are shown as they are
    public Fragment wrapFragment(Fragment fragment) {
        return fragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // a new page each time: a fragment instance can be added only once
        Fragment page = fragmentManager.getFragmentFactory().instantiate(
                fragments[position].getClass().getClassLoader(), fragments[position].getClass().getName());
        page.setArguments(fragments[position].getArguments());
        return page;
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
