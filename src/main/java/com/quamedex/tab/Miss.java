package com.quamedex.tab;

// A reader with its own data: the string-array "miss".
public class Miss extends Love {
}
