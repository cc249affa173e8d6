/*
 * Binds a list of file paths to a RecyclerView grid. Each row inflates an image item, and Glide
 * loads the file at that position into it. The adapter reads the list passed to it directly, so
 * any change to that list needs a matching notify call before the next layout.
 */
package com.soldeza.anonymous_wallpaper2023.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soldeza.anonymous_wallpaper2023.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of downloaded wallpapers, one image row per file path.
 */
public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.MyHoder> {
    public Context context;
    /**
     * Absolute file paths, one per row. The field holds the caller's list itself, so changes made
     * outside show up on the next bind.
     */
    public ArrayList<String> list;
    public MyDownloadAdapterListener listener;

    public interface MyDownloadAdapterListener {
    }

    public static final class MyHoder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MyHoder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView);
        }
    }

    public DownloadAdapter(Context context, ArrayList<String> arrayList, MyDownloadAdapterListener listener) {
        this.context = context;
        this.list = arrayList;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(MyHoder myHoder, int i) {
        // Glide loads the file off the main thread and cancels any earlier load on the same
        // ImageView, so a recycled row shows its new path rather than the old image.
        Glide.with(context).load(new File(this.list.get(i))).into(myHoder.imageView);
    }

    @Override
    public final MyHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHoder(LayoutInflater.from(this.context).inflate(R.layout.image_item_layout, viewGroup, false));
    }
}
