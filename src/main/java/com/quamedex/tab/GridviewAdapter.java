/*
 * Feeds a grid from two parallel lists: position i takes its title from listTitle and its drawable
 * resource id from listImage. getCount follows listTitle only, so listImage must hold at least as
 * many entries, or getView fails on the missing index. Each cell is inflated from gridview_row
 * only when no recycled view is passed in. Its image and text are then overwritten for the new
 * position.
 */
package com.quamedex.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

// The status grid's cells: image and title. getItem returns the very String of the list.
public class GridviewAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> listTitle;
    /**
     * Drawable resource ids that match listTitle index by index.
     */
    private final ArrayList<Integer> listImage;

    public GridviewAdapter(Context context, ArrayList<String> listTitle, ArrayList<Integer> listImage) {
        this.context = context;
        this.listTitle = listTitle;
        this.listImage = listImage;
    }

    @Override
    public int getCount() {
        return listTitle.size();
    }

    @Override
    public String getItem(int position) {
        return listTitle.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the lists keep their order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old content until the two setters below replace it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_row, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.imageView1)).setImageResource(listImage.get(position));
        ((TextView) convertView.findViewById(R.id.textView1)).setText(listTitle.get(position));
        return convertView;
    }
}
