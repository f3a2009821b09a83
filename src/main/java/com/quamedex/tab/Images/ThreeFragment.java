/*
 * Adds no members, so all of its behavior is inherited from OneFragment.
 */
package com.quamedex.tab.Images;

public class ThreeFragment extends OneFragment {
}
