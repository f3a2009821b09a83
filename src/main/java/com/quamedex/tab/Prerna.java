package com.quamedex.tab;

// A reader with its own data: the string-array "prerna".
public class Prerna extends Love {
}
