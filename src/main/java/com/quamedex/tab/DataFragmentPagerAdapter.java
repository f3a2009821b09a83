package com.quamedex.tab;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

// ShayriAdapter for the readers' lists of Contact; the list is complete before it is handed on.
public class DataFragmentPagerAdapter extends ShayriAdapter {
    public DataFragmentPagerAdapter(FragmentManager fm, ArrayList<Contact> users) {
        super(fm, new ArrayList<Shayrigetter>(users));
    }
}
