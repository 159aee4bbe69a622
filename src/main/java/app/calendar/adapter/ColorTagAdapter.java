/*
 * Shows a list of Range items in a RecyclerView with three row kinds, chosen by each item's end
 * value: an ad slot, a color tag row and a plain color row. Binding fills each row from its Range,
 * draws its color from the start value and attaches a click listener that carries the row's
 * position. selectItem leaves at most the chosen row enabled and refreshes only the rows whose
 * state it touched.
 */
package app.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;

import java.util.List;

import app.databinding.AdsItemBinding;
import app.databinding.ColorItemBinding;
import app.databinding.ColorTagItemBinding;
import app.event.model.Range;
import app.picker.callback.RangeListener;
import app.ui.holder.DeleteItemClickListener;
import app.ui.holder.EventItemHolder;
import app.ui.holder.ProductItemHolder;
import app.ui.holder.ProductListItemHolder;
import app.ui.holder.RemoveItemClickListener;
import app.util2.AppUtils;

public class ColorTagAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The adapter reads this list and changes it in place; selectItem flips the enabled flags on
     * its Range objects.
     */
    public List<Range> items;
    public RangeListener listener;

    @Override
    public int getItemCount() {
        // Dereferences items directly, so the list must be non-null once the adapter is attached;
        // only selectItem guards against null.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The Range's end field doubles as the view type, so a Range whose end is 100 is drawn as
        // an ad row, not as a color.
        return this.items.get(i).end;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ColorTagItemBinding colorTagItemBinding;
        RecyclerView.ViewHolder colorTagViewHolder;
        // View type 100 is the ad slot, 1 a color tag, anything else a plain color
        if (i == 100) {
            AdsItemBinding adsItemBinding = (AdsItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.ads_item, viewGroup, false);
            // Each ad holder gets its own ad view, built once here and reused on every bind of
            // that holder.
            colorTagViewHolder = new EventItemHolder(adsItemBinding, this.context, AppUtils.createAdView(this.context));
        } else {
            if (i == 1) {
                colorTagItemBinding = (ColorTagItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.color_tag_item, viewGroup, false);
                colorTagViewHolder = new ProductListItemHolder(colorTagItemBinding, this.context, this);
            } else {
                ColorItemBinding colorItemBinding = (ColorItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.color_item, viewGroup, false);
                colorTagViewHolder = new ProductItemHolder(colorItemBinding, this.context, this);
            }
        }
        return colorTagViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Range range = this.items.get(i);
        if (viewHolder instanceof ProductItemHolder) {
            ProductItemHolder productItemHolder = (ProductItemHolder) viewHolder;
            productItemHolder.binding.setItem(range);
            ColorItemBinding colorItemBinding = productItemHolder.binding;
            TextView textView = colorItemBinding.tvColor;
            // The start value is passed as both colors of the bordered drawable. Plain colors use
            // the text_color size and tags use text_color_tag.
            int i2 = range.start;
            textView.setBackground(AppUtils.createBorderedDrawable(i2, i2, AppUtils.getDimensionPixels(productItemHolder.context, R.dimen.text_color)));
            // The position i is captured at bind time. After inserts or removals, rows must be
            // rebound through notify calls, or their listeners keep stale positions.
            colorItemBinding.itemLayout.setOnClickListener(new RemoveItemClickListener(productItemHolder, range, i));
        } else if (!(viewHolder instanceof EventItemHolder)) {
            if (viewHolder instanceof ProductListItemHolder) {
                ProductListItemHolder productListItemHolder = (ProductListItemHolder) viewHolder;
                productListItemHolder.binding.setItem(range);
                ColorTagItemBinding colorTagItemBinding = productListItemHolder.binding;
                TextView textView2 = colorTagItemBinding.tvColor;
                int i3 = range.start;
                textView2.setBackground(AppUtils.createBorderedDrawable(i3, i3, AppUtils.getDimensionPixels(productListItemHolder.context, R.dimen.text_color_tag)));
                colorTagItemBinding.itemLayout.setOnClickListener(new DeleteItemClickListener(productListItemHolder, range, i));
            }
        } else {
            EventItemHolder eventItemHolder2 = (EventItemHolder) viewHolder;
            AdsItemBinding adsItemBinding = eventItemHolder2.binding;
            // An ad row has no Range to show, so its binding item is cleared.
            adsItemBinding.setItem(null);
            // The ad view is removed before it is added again. Re-adding a view that already
            // has a parent throws IllegalStateException.
            eventItemHolder2.binding.adContainer.removeAllViews();
            eventItemHolder2.binding.adContainer.addView(eventItemHolder2.adView);
        }
    }

    public ColorTagAdapter(Context context, List<Range> list, RangeListener rangeListener) {
        this.context = context;
        this.items = list;
        this.listener = rangeListener;
    }

    public void selectItem(int i) {
        // With a null list nothing is selected or notified.
        if (this.items == null) {
            return;
        }
        // Example: enabled flags false, true, false and i = 2 disable and notify row 1, enable and
        // notify row 2, and leave row 0 alone. An i outside the list only disables rows.
        int i2 = 0;
        // Only the newly selected row and rows that were selected before are refreshed
        while (i2 < this.items.size()) {
            Range range = this.items.get(i2);
            if (i2 != i) {
                // Rows that were already off are skipped, so only rows whose state changes get notifyItemChanged.
                if (range.enabled) {
                    this.items.get(i2).enabled = false;
                    notifyItemChanged(i2);
                }
            } else {
                range.enabled = true;
                // The chosen row is notified even when it was already enabled.
                notifyItemChanged(i2);
            }
            i2++;
        }
    }
}
