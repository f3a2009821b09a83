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
    private final ArrayList<String> listCountry;
    private final ArrayList<Integer> listFlag;

    public GridviewAdapter(Context context, ArrayList<String> listCountry, ArrayList<Integer> listFlag) {
        this.context = context;
        this.listCountry = listCountry;
        this.listFlag = listFlag;
    }

    @Override
    public int getCount() {
        return listCountry.size();
    }

    @Override
    public String getItem(int position) {
        return listCountry.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_row, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.imageView1)).setImageResource(listFlag.get(position));
        ((TextView) convertView.findViewById(R.id.textView1)).setText(listCountry.get(position));
        return convertView;
    }
}
