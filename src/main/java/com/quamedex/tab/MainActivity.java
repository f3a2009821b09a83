package com.quamedex.tab;

// A reader with its own data: the string-array "mainactivity".
public class MainActivity extends Love {
}
