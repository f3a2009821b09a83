package com.quamedex.tab;

// A reader with its own data: the string-array "iskshayri".
public class IskShayri extends Love {
}
