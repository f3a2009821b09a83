/*
 * Feeds a pager with one PageFragment1 per Shayrigetter in the list it is given, and reports the
 * list size as the page count.
 */
package com.quamedex.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ShayriAdapter extends FragmentPagerAdapter {
    ArrayList<Shayrigetter> users;
    public ShayriAdapter(FragmentManager fm, ArrayList<Shayrigetter> users) {
        super(fm);
        this.users = users;
    }
    @Override
    public Fragment getItem(int position) {

        // A new fragment is built per request from the entry at that position, which must lie
        // within the list.
        return PageFragment1.newInstance(users.get(position));
    }
    @Override
    public int getCount() {

        return users.size();
    }
}
