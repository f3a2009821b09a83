package com.quamedex.tab.Images;

/**
 * Loads <server>/GMGIF.json and, as PremFragemnt does, shows it with ShayriAdapter.
 */
public class GMGIF extends PremFragemnt {
}
