/*
 * Binds a list of drawable resource ids to rows inflated from item_recy_image, setting each id on
 * the row's ImageView. Every image tap goes to the listener given through setOnItemClickListener,
 * along with the holder's current adapter position. The click handler calls that listener with no
 * null check, so it has to be set before the first tap.
 */
package com.example.dell_1.cloud;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each drawable id of datas in an ImageView and reports taps to the OnItemClickListener.
 */
public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so the item count and the bound images follow whatever the
     * caller's list holds at bind time.
     */
    private ArrayList<Integer> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyAdapter(Context context, ArrayList<Integer> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recy_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.imageView.setImageResource(datas.get(position));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than capturing the bound one;
                // HomeTabTest taps child 1 of a list and expects the toast for index 1.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
        }
    }
}
