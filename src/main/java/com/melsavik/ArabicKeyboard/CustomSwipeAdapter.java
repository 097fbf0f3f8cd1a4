/*
 * Supplies a list-style view with one image per drawable resource ID in the given array, where
 * each position maps to one array entry. getCount, getItem and getView all index the same array,
 * so its length sets the number of items.
 */
package com.melsavik.ArabicKeyboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class CustomSwipeAdapter extends BaseAdapter {
    private Context ctx;
    private int[] image_resources;

    @Override
    public long getItemId(int i) {
        // Every position reports the same ID, 0.
        return 0;
    }

    public CustomSwipeAdapter(Context ctx, int[] image_resources) {
        this.image_resources = image_resources;
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return this.image_resources.length;
    }

    @Override
    public Object getItem(int i) {
        return this.image_resources[i];
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new ImageView is built on every call and the passed-in view is ignored, so each item
        // is a fresh 400 by 250 pixel image, center-cropped.
        ImageView imageView = new ImageView(this.ctx);
        imageView.setImageResource(this.image_resources[i]);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new AbsListView.LayoutParams(400, 250));
        return imageView;
    }
}
