/*
 * Generic RecyclerView adapter that inflates one layout for every row and hands each item to the
 * subclass's bindItem. Its holder caches child views by id, so repeated binds skip findViewById,
 * and it offers chainable setters for text and visibility. setItems swaps the data and refreshes
 * every row.
 */
package app.voice.reading;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ListRecyclerAdapter<D> extends RecyclerView.Adapter<ListRecyclerAdapter.ItemViewHolder> {

    public List<D> items;

    public int layoutId;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public SparseArray<View> views = new SparseArray<>();

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /** Looks up a child view once and caches it by id. */
        public <V extends View> V findView(int viewId) {
            // A null from findViewById is cached as well, but it reads back as a miss, so an id
            // that is absent from the row is searched again on each call.
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }

        public ItemViewHolder setText2(int viewId, String text) {
            TextView view = findView(viewId);
            view.setText(text);
            return this;
        }

        public ItemViewHolder setVisible(int viewId, boolean gone) {
            View view = findView(viewId);
            // Passing true hides the view with GONE; passing false makes it VISIBLE.
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
            return this;
        }
    }

    public ListRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
        items = new ArrayList<>();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layoutId, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // position must be within getItemCount, which is the size of the current items list.
        bindItem(holder, items.get(position));
    }

    public void setItems(List<D> items) {
        // Null empties the current list in place. A non-null list is kept by reference, so later
        // edits by the caller reach the adapter but need their own notify call to redraw.
        if (items == null) {
            this.items.clear();
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public abstract void bindItem(ItemViewHolder holder, D data);

    @Override
    public int getItemCount() {
        return items.size();
    }

}
