/*
 * Keeps the items shown in a list that always matches what the adapter has notified. setObjects
 * copies the new list, diffs it against the old one synchronously using the diff callback given at
 * construction, swaps the list and only then dispatches the changes. getItem and getItemCount read
 * that same list.
 */
package com.Synovel.common.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shown items in objects; a new list is diffed against the old one with the given
 * callback on the calling thread, so objects and the notified changes always agree.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseDiffCallBack<T> diffCallBack;
    /**
     * Replaced as a whole by setObjects and never changed in place by this class.
     */
    private List<T> objects = new ArrayList<>();

    public BaseAdapter(BaseDiffCallBack<T> diffCallBack) {
        this.diffCallBack = diffCallBack;
    }

    public BaseAdapter() {
        // Without a callback, items are the same only when equal, so an edited item is notified as
        // removed and inserted.
        this(new BaseDiffCallBack<>());
    }

    @NonNull
    public List<T> getObjects() {
        // This is the adapter's own list, so changes made through it are not diffed or notified.
        return objects;
    }

    public void setObjects(@NonNull List<? extends T> newObjects) {
        final List<T> oldObjects = objects;
        // Copying keeps later edits to the caller's list from changing the adapter's data behind
        // RecyclerView's back.
        final List<T> updated = new ArrayList<>(newObjects);
        // The diff runs on the calling thread, and dispatching to the adapter must happen on the
        // main thread, so long lists hold up that thread for the whole diff.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldObjects.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return diffCallBack.areItemsTheSame(oldObjects.get(oldPosition), updated.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return diffCallBack.areContentsTheSame(oldObjects.get(oldPosition), updated.get(newPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                return diffCallBack.getChangePayload(oldObjects.get(oldPosition), updated.get(newPosition));
            }
        });
        // The swap comes before dispatchUpdatesTo, so rebinds caused by the notifications already
        // read the new items through getItem.
        objects = updated;
        result.dispatchUpdatesTo(this);
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
