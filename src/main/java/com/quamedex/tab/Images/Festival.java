package com.quamedex.tab.Images;

/**
 * An unchanged OneFragment tab whose list comes from <server>/Festival.json.
 */
public class Festival extends OneFragment {
}
