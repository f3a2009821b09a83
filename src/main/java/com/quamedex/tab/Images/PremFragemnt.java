/*
 * Loads the list as OneFragment does but shows its items with ShayriAdapter instead of
 * RecyclerViewAdapter.
 */
package com.quamedex.tab.Images;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PremFragemnt extends OneFragment {

    @Override
    RecyclerView.Adapter<?> adapter(List<GetDataAdapter> items) {
        return new ShayriAdapter(items, getActivity());
    }
}
