/*
 * Holds an icon view and two text views as public final fields, plus a protected item model that
 * subclass setters fill. Subclasses pass the views they find through the constructor, which stores
 * each one once.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import item.ItemViewModel;

public abstract class IconTextItemBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    protected ItemViewModel itemModel;

    protected IconTextItemBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.ImageView iconView, android.widget.TextView titleView,
            android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
