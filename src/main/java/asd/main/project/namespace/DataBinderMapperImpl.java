/*
 * Maps this app's layout resource ids to their ViewDataBinding classes for the data binding
 * runtime. Three static tables drive it. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a
 * small local number used as a switch label. InnerLayoutIdLookup turns a root view tag string back
 * into an R.layout id. InnerBrLookup turns a binding variable id into its name. getDataBinder
 * first resolves the local number, then matches the view's tag exactly to choose among one or more
 * variant classes of that layout, such as landscape or width-qualified versions.
 * collectDependencies hands over the base adapters mapper as a further source.
 */
package asd.main.project.namespace;

import app.ui.binding.ActionItemBinding;
import app.ui.binding.PromptBindingImpl;
import app.ui.binding.CardBinding;
import app.ui.binding.CardButtonsLayoutBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ChangelogBindingImpl;
import app.ui.binding.ItemListBindingImpl;
import app.ui.binding.CollapsingListBinding;
import app.ui.binding.CollapsingToolbarBindingImpl;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.FormAltBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.FragmentMainW600dpBinding;
import app.ui.binding.FragmentMainW800dpBinding;
import app.ui.binding.FragmentPaymentsBinding;
import app.ui.binding.FragmentQrCodeBinding;
import app.ui.binding.FragmentRestoreBinding;
import app.ui.binding.FrameContainerBindingImpl;
import app.ui.binding.GridScreenBinding;
import app.ui.binding.IconTextItemAltBinding;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.LoadingStateBinding;
import app.ui.binding.MainNavBinding;
import app.ui.binding.AdContentBindingImpl;
import app.ui.binding.DetailBindingImpl;
import app.ui.binding.ToolbarScrollBinding;
import app.ui.binding.OnboardingBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import asd.payment.alerts.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYOVERLAYPOPUP = 2;

  private static final int LAYOUT_DIALOGCOMMONINFO = 3;

  private static final int LAYOUT_FRAGMENTAPPINTRO = 4;

  private static final int LAYOUT_FRAGMENTAPPPICKER = 5;

  private static final int LAYOUT_FRAGMENTBACKUPFILEPICKER = 6;

  private static final int LAYOUT_FRAGMENTCHANGELOG = 7;

  private static final int LAYOUT_FRAGMENTDYNAMICSETTINGS = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTINTROPAGE = 10;

  private static final int LAYOUT_FRAGMENTLOGIN = 11;

  private static final int LAYOUT_FRAGMENTMAIN = 12;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 13;

  private static final int LAYOUT_FRAGMENTQRCODE = 14;

  private static final int LAYOUT_FRAGMENTRESTORE = 15;

  private static final int LAYOUT_FRAGMENTSETTINGS = 16;

  private static final int LAYOUT_FRAGMENTTASKSBYCATEGORY = 17;

  private static final int LAYOUT_FRAGMENTUPDATEAPP = 18;

  private static final int LAYOUT_FRAGMENTVERIFYBACKUPRESTORE = 19;

  private static final int LAYOUT_ITEMALLTASKINSTANCES = 20;

  /**
   * Declared out of numeric order, with 22 placed before 21; only distinctness and being above 0
   * matter, since the values serve purely as switch labels.
   */
  private static final int LAYOUT_ITEMAPPICKER = 22;

  /**
   * Value 21 sits between LAYOUT_ITEMALLTASKINSTANCES (20) and LAYOUT_ITEMAPPICKER (22), keeping
   * all 24 local numbers distinct.
   */
  private static final int LAYOUT_ITEMAPP = 21;

  private static final int LAYOUT_ITEMEVENTSEMPTYVIEW = 23;

  private static final int LAYOUT_ITEMPAYMENTHISTORY = 24;

  /**
   * The initial capacity of 24 matches the 24 entries put in the static block below; it is only a
   * sizing hint and would grow if more were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout that has a case in getDataBinder needs an entry here; without one the lookup
    // yields 0 and getDataBinder returns null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_popup, LAYOUT_ACTIVITYOVERLAYPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_info, LAYOUT_DIALOGCOMMONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_intro, LAYOUT_FRAGMENTAPPINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_picker, LAYOUT_FRAGMENTAPPPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup_file_picker, LAYOUT_FRAGMENTBACKUPFILEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changelog, LAYOUT_FRAGMENTCHANGELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_settings, LAYOUT_FRAGMENTDYNAMICSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_page, LAYOUT_FRAGMENTINTROPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore, LAYOUT_FRAGMENTRESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasks_by_category, LAYOUT_FRAGMENTTASKSBYCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_app, LAYOUT_FRAGMENTUPDATEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_backup_restore, LAYOUT_FRAGMENTVERIFYBACKUPRESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_task_instances, LAYOUT_ITEMALLTASKINSTANCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app, LAYOUT_ITEMAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_picker, LAYOUT_ITEMAPPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_events_empty_view, LAYOUT_ITEMEVENTSEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history, LAYOUT_ITEMPAYMENTHISTORY);
  }

  @Override
  public List collectDependencies() {
    // Sized for the single mapper added below.
    ArrayList result = new ArrayList(1);
    // The androidx base adapters mapper is returned so the data binding runtime can consult it in
    // addition to this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home resolves to 9 and selects the LAYOUT_FRAGMENTHOME case,
    // while an id not in the table resolves to 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the resource folder and the layout, for example
      // "layout/fragment_home_0", so it tells which variant of a layout was inflated.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null, because no
      // variant could be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            // Each case accepts only the exact tag strings it knows; any other tag for a matched
            // layout throws IllegalArgumentException carrying the received tag.
            return new FrameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERLAYPOPUP: {
          if("layout/activity_overlay_popup_0".equals(tag)) {
            return new AdContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONINFO: {
          if("layout/dialog_common_info_0".equals(tag)) {
            return new PromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPINTRO: {
          if("layout/fragment_app_intro_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPPICKER: {
          if("layout/fragment_app_picker_0".equals(tag)) {
            return new ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKUPFILEPICKER: {
          if("layout/fragment_backup_file_picker_0".equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_file_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELOG: {
          if("layout/fragment_changelog_0".equals(tag)) {
            return new ChangelogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changelog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICSETTINGS: {
          if("layout/fragment_dynamic_settings_0".equals(tag)) {
            return new CollapsingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new CardButtonsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROPAGE: {
          // fragment_intro_page has a landscape and a default variant, each with its own binding
          // class; the checks use exact equality, so their order does not change the result.
          if("layout-land/fragment_intro_page_0".equals(tag)) {
            return new IconTextItemAltBinding(component, view);
          }
          if("layout/fragment_intro_page_0".equals(tag)) {
            return new IconTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          // fragment_login likewise splits into a default and a landscape variant, returning
          // FormBinding and FormAltBinding respectively.
          if("layout/fragment_login_0".equals(tag)) {
            return new FormBinding(component, view);
          }
          if("layout-land/fragment_login_0".equals(tag)) {
            return new FormAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          // fragment_main has three variants: the w800dp and w600dp width folders and the default
          // folder, each mapped to a separate binding class.
          if("layout-w800dp/fragment_main_0".equals(tag)) {
            return new FragmentMainW800dpBinding(component, view);
          }
          if("layout-w600dp/fragment_main_0".equals(tag)) {
            return new FragmentMainW600dpBinding(component, view);
          }
          if("layout/fragment_main_0".equals(tag)) {
            return new MainNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTS: {
          if("layout/fragment_payments_0".equals(tag)) {
            return new FragmentPaymentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if("layout/fragment_qr_code_0".equals(tag)) {
            return new FragmentQrCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTORE: {
          if("layout/fragment_restore_0".equals(tag)) {
            return new FragmentRestoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new CollapsingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKSBYCATEGORY: {
          if("layout/fragment_tasks_by_category_0".equals(tag)) {
            return new GridScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasks_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEAPP: {
          if("layout/fragment_update_app_0".equals(tag)) {
            return new ToolbarScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYBACKUPRESTORE: {
          if("layout/fragment_verify_backup_restore_0".equals(tag)) {
            return new LoadingStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLTASKINSTANCES: {
          if("layout/item_all_task_instances_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_task_instances is invalid. Received: " + tag);
        }
        // The label is LAYOUT_ITEMAPPICKER (22), which the static block maps from
        // R.layout.item_app_picker.
        case  LAYOUT_ITEMAPPICKER: {
          if("layout/item_app_picker_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_picker is invalid. Received: " + tag);
        }
        // The label is LAYOUT_ITEMAPP (21), mapped from R.layout.item_app.
        case  LAYOUT_ITEMAPP: {
          if("layout/item_app_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSEMPTYVIEW: {
          if("layout/item_events_empty_view_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_events_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTHISTORY: {
          if("layout/item_payment_history_0".equals(tag)) {
            return new DetailCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case above either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      // A missing tag on a known layout throws, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; 0 gives "_all" and 1 gives
    // "viewModel".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value used for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id, with a missing key mapped to 0, so callers can compare against 0
    // without a null check.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds the two binding variable names; the capacity of 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds 28 tags for 24 layouts: fragment_intro_page and fragment_login each add one extra
     * variant and fragment_main adds two, so 24 + 1 + 1 + 2 = 28.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_overlay_popup_0", R.layout.activity_overlay_popup);
      sKeys.put("layout/dialog_common_info_0", R.layout.dialog_common_info);
      sKeys.put("layout/fragment_app_intro_0", R.layout.fragment_app_intro);
      sKeys.put("layout/fragment_app_picker_0", R.layout.fragment_app_picker);
      sKeys.put("layout/fragment_backup_file_picker_0", R.layout.fragment_backup_file_picker);
      sKeys.put("layout/fragment_changelog_0", R.layout.fragment_changelog);
      sKeys.put("layout/fragment_dynamic_settings_0", R.layout.fragment_dynamic_settings);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // Both fragment_intro_page tags map to the same R.layout id, so getLayoutId cannot tell them
      // apart; getDataBinder separates the two variants by the tag string itself.
      sKeys.put("layout-land/fragment_intro_page_0", R.layout.fragment_intro_page);
      sKeys.put("layout/fragment_intro_page_0", R.layout.fragment_intro_page);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-land/fragment_login_0", R.layout.fragment_login);
      // All three fragment_main tags resolve to R.layout.fragment_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into local number 12.
      sKeys.put("layout-w800dp/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout-w600dp/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_payments_0", R.layout.fragment_payments);
      sKeys.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_restore_0", R.layout.fragment_restore);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_tasks_by_category_0", R.layout.fragment_tasks_by_category);
      sKeys.put("layout/fragment_update_app_0", R.layout.fragment_update_app);
      sKeys.put("layout/fragment_verify_backup_restore_0", R.layout.fragment_verify_backup_restore);
      sKeys.put("layout/item_all_task_instances_0", R.layout.item_all_task_instances);
      // item_app and item_app_picker have separate R.layout ids here, matching their separate
      // local numbers 21 and 22.
      sKeys.put("layout/item_app_0", R.layout.item_app);
      sKeys.put("layout/item_app_picker_0", R.layout.item_app_picker);
      sKeys.put("layout/item_events_empty_view_0", R.layout.item_events_empty_view);
      sKeys.put("layout/item_payment_history_0", R.layout.item_payment_history);
    }
  }
}
