package com.quamedex.tab;

// A reader with its own data: the string-array "birthday".
public class Birthday extends Love {
}
