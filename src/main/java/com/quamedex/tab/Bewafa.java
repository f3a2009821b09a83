package com.quamedex.tab;

// A reader with its own data: the string-array "bewafa".
public class Bewafa extends Love {
}
