package com.quamedex.tab;

// A reader with its own data: the string-array "dil".
public class Dil extends Love {
}
