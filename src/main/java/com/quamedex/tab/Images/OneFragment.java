/*
 * onCreateView returns a bare RecyclerView at once and queues a JSON-array request on the shared
 * Volley queue. When the response arrives, each object becomes a GetDataAdapter, and the adapter
 * hook sets the list on the view. Subclasses change the URL only through their class name and the
 * display only through adapter().
 */
package com.quamedex.tab.Images;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.quamedex.tab.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// A tab: loads its list (<server>/<class name>.json) from the server and shows it. The tabs that
// differ only in their data subclass this one.
public class OneFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.recyclerview, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final String server = getString(R.string.server_url);
        JsonArrayRequest request = new JsonArrayRequest(server + getClass().getSimpleName() + ".json",
                response -> {
                    List<GetDataAdapter> items = new ArrayList<>();
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject json = response.optJSONObject(i);
                        GetDataAdapter item = new GetDataAdapter();
                        item.setImageTitleName(json.optString("image_title"));
                        // image_url is relative to the server, so "images/a.png" becomes server +
                        // "images/a.png".
                        item.setImageServerUrl(server + json.optString("image_url"));
                        items.add(item);
                    }
                    // The adapter is set only on success; after an error the list keeps no adapter
                    // and shows nothing.
                    recyclerView.setAdapter(adapter(items));
                },
                error -> Log.e("OneFragment", "list not loaded", error));
        ServerImageParseAdapter.getInstance(getActivity()).getRequestQueue().add(request);
        return recyclerView;
    }

    /**
     * The only hook subclasses override; it is called once per successful load, with the list in
     * server order.
     */
    RecyclerView.Adapter<?> adapter(List<GetDataAdapter> items) {
        return new RecyclerViewAdapter(items, getActivity());
    }
}
