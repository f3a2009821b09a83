package com.quamedex.tab;

// A reader with its own data: the string-array "judai".
public class Judai extends Love {
}
