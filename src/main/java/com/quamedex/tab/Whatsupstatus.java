package com.quamedex.tab;

// A reader with its own data: the string-array "whatsupstatus".
public class Whatsupstatus extends Love {
}
