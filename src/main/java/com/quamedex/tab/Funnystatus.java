package com.quamedex.tab;

// A reader with its own data: the string-array "funnystatus".
public class Funnystatus extends Love {
}
