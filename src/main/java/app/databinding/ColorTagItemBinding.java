package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for color_tag_item, one swatch of the Tags palette. Its views (root, itemLayout, tvColor)
 * and its Range item are those of ColorItemBinding.
 */
public class ColorTagItemBinding extends ColorItemBinding {

    public ColorTagItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
