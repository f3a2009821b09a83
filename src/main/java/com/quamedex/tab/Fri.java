package com.quamedex.tab;

// A reader with its own data: the string-array "fri".
public class Fri extends Love {
}
