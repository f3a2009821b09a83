package com.quamedex.tab;

// A reader with its own data: the string-array "gn".
public class GN extends Love {
}
