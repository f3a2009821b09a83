package com.quamedex.tab;

// A reader with its own data: the string-array "attidudestatus".
public class Attidudestatus extends Love {
}
