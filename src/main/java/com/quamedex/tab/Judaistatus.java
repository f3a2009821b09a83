package com.quamedex.tab;

// A reader with its own data: the string-array "judaistatus".
public class Judaistatus extends Love {
}
