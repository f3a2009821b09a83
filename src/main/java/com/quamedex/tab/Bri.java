package com.quamedex.tab;

// A reader with its own data: the string-array "bri".
public class Bri extends Love {
}
