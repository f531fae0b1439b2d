package asd.main.project.namespace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.*;
import asd.payment.alerts.R;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    // layout, the tag the mapper checks, the binding it makes, the views that layout leaves out
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_main, "layout/activity_main_0", FrameContainerBindingImpl.class, ""},
            {R.layout.activity_overlay_popup, "layout/activity_overlay_popup_0", AdContentBindingImpl.class, ""},
            {R.layout.dialog_common_info, "layout/dialog_common_info_0", PromptBindingImpl.class, ""},
            {R.layout.fragment_app_intro, "layout/fragment_app_intro_0", OnboardingBindingImpl.class, ""},
            {R.layout.fragment_app_picker, "layout/fragment_app_picker_0", ItemListBindingImpl.class, ""},
            {R.layout.fragment_backup_file_picker, "layout/fragment_backup_file_picker_0", DetailBindingImpl.class, ""},
            {R.layout.fragment_changelog, "layout/fragment_changelog_0", ChangelogBindingImpl.class, ""},
            {R.layout.fragment_dynamic_settings, "layout/fragment_dynamic_settings_0", CollapsingToolbarBindingImpl.class, ""},
            {R.layout.fragment_home, "layout/fragment_home_0", CardButtonsLayoutBinding.class, ""},
            {R.layout.fragment_intro_page, "layout/fragment_intro_page_0", IconTextItemBinding.class, ""},
            {R.layout.fragment_intro_page, "layout-land/fragment_intro_page_0", IconTextItemAltBinding.class, ""},
            {R.layout.fragment_login, "layout/fragment_login_0", FormBinding.class, ""},
            {R.layout.fragment_login, "layout-land/fragment_login_0", FormAltBinding.class, ""},
            {R.layout.fragment_main, "layout/fragment_main_0", MainNavBinding.class, "navRail navView"},
            {R.layout.fragment_main, "layout-w600dp/fragment_main_0", FragmentMainW600dpBinding.class, "navView"},
            {R.layout.fragment_main, "layout-w800dp/fragment_main_0", FragmentMainW800dpBinding.class, "navRail"},
            {R.layout.fragment_payments, "layout/fragment_payments_0", FragmentPaymentsBinding.class, ""},
            {R.layout.fragment_qr_code, "layout/fragment_qr_code_0", FragmentQrCodeBinding.class, ""},
            {R.layout.fragment_restore, "layout/fragment_restore_0", FragmentRestoreBinding.class, ""},
            {R.layout.fragment_settings, "layout/fragment_settings_0", CollapsingListBinding.class, ""},
            {R.layout.fragment_tasks_by_category, "layout/fragment_tasks_by_category_0", GridScreenBinding.class, ""},
            {R.layout.fragment_update_app, "layout/fragment_update_app_0", ToolbarScrollBinding.class, ""},
            {R.layout.fragment_verify_backup_restore, "layout/fragment_verify_backup_restore_0", LoadingStateBinding.class, ""},
            {R.layout.item_all_task_instances, "layout/item_all_task_instances_0", CardBinding.class, ""},
            {R.layout.item_app, "layout/item_app_0", ItemBinding.class, ""},
            {R.layout.item_app_picker, "layout/item_app_picker_0", CardItemBinding.class, ""},
            {R.layout.item_events_empty_view, "layout/item_events_empty_view_0", ActionItemBinding.class, ""},
            {R.layout.item_payment_history, "layout/item_payment_history_0", DetailCardBinding.class, ""},
    };

    private static final String[] QUALIFIERS = {"layout-land", "w640dp-h360dp-land", "layout-w600dp", "w640dp-h900dp",
            "layout-w800dp", "w900dp-h1200dp", "layout", "w360dp-h640dp-port"};

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryViewFound() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (Object[] row : LAYOUTS) {
            String tag = (String) row[1];
            String dir = tag.substring(0, tag.indexOf('/'));
            for (int i = 0; i < QUALIFIERS.length; i += 2) {
                if (QUALIFIERS[i].equals(dir)) {
                    RuntimeEnvironment.setQualifiers(QUALIFIERS[i + 1]);
                    break;
                }
            }
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), (int) row[0],
                    new FrameLayout(context), false);

            assertEquals(tag, row[2], binding.getClass());
            assertEquals(tag, (int) row[0], mapper.getLayoutId(tag));
            assertBoundViews(tag, binding, Arrays.asList(((String) row[3]).split(" ")));
            binding.executePendingBindings();
        }
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(1));
    }

    private static void assertBoundViews(String tag, Object binding, List<String> leftOut) throws Exception {
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                boolean view = View.class.isAssignableFrom(type) || type == NavigationBinding.class
                        || type == IncludedLayoutBinding.class;
                if (!view || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(binding);
                if (leftOut.contains(field.getName())) {
                    assertNull(tag + " " + field.getName(), value);
                } else {
                    assertNotNull(tag + " " + field.getName(), value);
                }
            }
        }
    }
}
