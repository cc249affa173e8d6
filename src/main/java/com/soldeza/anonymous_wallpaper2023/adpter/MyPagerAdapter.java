package com.soldeza.anonymous_wallpaper2023.adpter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Page count follows the backing list directly, so the list must not change size without notifying
 * the adapter.
 */
public final class MyPagerAdapter extends PagerAdapter {
    public AppCompatActivity activity;
    public ArrayList<String> list;

    public MyPagerAdapter(AppCompatActivity appCompatActivity, ArrayList<String> arrayList) {
        this.activity = appCompatActivity;
        this.list = arrayList;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.list.size();
    }
}
