package com.quamedex.tab;

// A reader with its own data: the string-array "gmstatus".
public class Gmstatus extends Love {
}
