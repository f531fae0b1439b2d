package apppicker;

public abstract class AppPickerFragmentInjector {
    public static void setAdapter(AppPickerFragment fragment, AppListAdapter adapter) {
        fragment.adapter = adapter;
    }
}
