package com.quamedex.tab;

// A reader with its own data: the string-array "intzar".
public class Intzar extends Love {
}
