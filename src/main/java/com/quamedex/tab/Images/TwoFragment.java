/*
 * An empty subclass that behaves exactly as its parent OneFragment does.
 */
package com.quamedex.tab.Images;

public class TwoFragment extends OneFragment {
}
