/*
 * Shows the billing item details in a RecyclerView. onCreateViewHolder inflates donate_view_holder
 * through data binding and wraps it in a ViewHolder. onBindViewHolder gives that binding the item
 * at the row's position and installs a click listener that passes the same item to callback. The
 * list is kept as given, so its size and order are what getItemCount and the positions read.
 */
package app.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import app.databinding.DonateViewHolderBinding;

import com.valvotra.worksmanager.R;

import java.util.List;

/**
 * The donation list: one donate_view_holder row per item, showing its title and price; tapping a
 * row hands its item to the callback.
 */
public class SkuDetailsAdapter extends RecyclerView.Adapter<SkuDetailsAdapter.ViewHolder> {

    /** Told which donation item was tapped. */
    public interface ItemListener {
        void onItemClick(SkuDetails skuDetails);
    }

    public Context context;
    public List<SkuDetails> items;
    public ItemListener callback;

    public SkuDetailsAdapter(Context context, List<SkuDetails> items, ItemListener callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        DonateViewHolderBinding binding = (DonateViewHolderBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.donate_view_holder, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SkuDetails skuDetails = items.get(position);
        holder.binding.donateItem.setItem(skuDetails);
        // A new listener is set on every bind, replacing the one for the row's earlier item, so a
        // recycled row always reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(skuDetails);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach donateItem without looking up views again.
         */
        public final DonateViewHolderBinding binding;

        public ViewHolder(DonateViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
