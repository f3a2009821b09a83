package com.quamedex.tab.Images;

/**
 * An unchanged OneFragment tab whose list comes from <server>/FourFragment.json.
 */
public class FourFragment extends OneFragment {
}
