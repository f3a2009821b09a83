package com.quamedex.tab;

// A reader with its own data: the string-array "lifestatus".
public class lifestatus extends Love {
}
