/*
 * Wraps a root view that must itself be a NavigationView and exposes it as navigationView; bind
 * throws NullPointerException for null and ClassCastException for any other view type.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

public final class NavigationBinding {
   private final NavigationView rootView;
   public final NavigationView navigationView;

   private NavigationBinding(NavigationView rootView, NavigationView navigationView) {
      this.rootView = rootView;
      this.navigationView = navigationView;
   }

   public static NavigationBinding bind(View rootView) {
      if(rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         NavigationView view = (NavigationView)rootView;
         return new NavigationBinding(view, view);
      }
   }
}
