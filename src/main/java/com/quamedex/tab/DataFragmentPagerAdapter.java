package com.quamedex.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class DataFragmentPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Contact> users;
    public DataFragmentPagerAdapter(FragmentManager fm, ArrayList<Contact> users) {
        super(fm);
        this.users = users;
    }
    @Override
    public Fragment getItem(int position) {

        return PageFragment1.newInstance(users.get(position));
    }
    @Override
    public int getCount() {

        return users.size();
    }
}
