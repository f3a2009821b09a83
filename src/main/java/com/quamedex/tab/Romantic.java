package com.quamedex.tab;

// A reader with its own data: the string-array "romantic".
public class Romantic extends Love {
}
