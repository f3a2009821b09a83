package com.quamedex.tab;

// A reader with its own data: the string-array "lovestatus".
public class Lovestatus extends Love {
}
