package com.quamedex.tab;

// A reader with its own data: the string-array "motivationstatus".
public class Motivationstatus extends Love {
}
